package unnamed;

/**
 * A remote address as a model; the registry's UriModel loader opens it over HTTP.
 */
public class UriModel {
    /**
     * Kept as given; nothing here parses or checks it.
     */
    public final String url;

    public UriModel(String url) {
        this.url = url;
    }
}
