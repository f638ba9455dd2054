/*
 * Extends AdView with methods to set options, load a URL, HTML or JavaScript, expose the listener,
 * and destroy the view or check whether it is destroyed.
 */
package unnamed;

public interface AdViewController extends AdView {

    void setAdOptions(AdOptions adOptions);

    void loadUrl(String url);

    void loadHtml(String html);

    void loadJavascript(String javascript);

    AdListener getAdListener();

    boolean isDestroyed();

    void destroy();

}
