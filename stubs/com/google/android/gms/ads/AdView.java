// Stand-in for the Google Mobile Ads banner view: no ad network is reached, so it shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.AdRequestBuilder;

/**
 * An empty banner: a load request gets no ad, and there is nothing to pause, resume or free.
 */
public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty; the real one fetches ads.
     */
    public void loadAd(AdRequestBuilder request) {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
