// Stand-in for com.sothree.slidinguppanel.SlidingUpPanelLayout (AndroidSlidingUpPanel), whose library needs the old support libraries.
package com.sothree.slidinguppanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A frame whose last child is the panel: collapsed it shows only its top, expanded it covers the
 * frame. Each change of state moves the panel and tells the listeners.
 */
public class SlidingUpPanelLayout extends FrameLayout {

    /**
     * The real enum also has ANCHORED, HIDDEN and DRAGGING.
     */
    public enum PanelState { EXPANDED, COLLAPSED }

    public interface PanelSlideListener {
        void onPanelSlide(View panel, float slideOffset);

        void onPanelStateChanged(View panel, PanelState previousState, PanelState newState);
    }

    private final List<PanelSlideListener> listeners = new ArrayList<>();
    private PanelState state = PanelState.COLLAPSED;
    /** Height of the part of the panel that shows while collapsed */
    private final int panelHeight;

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        panelHeight = (int) (68 * context.getResources().getDisplayMetrics().density);
    }

    /** Adds a panel slide listener. */
    public void addPanelSlideListener(PanelSlideListener listener) {
        listeners.add(listener);
    }

    public void setPanelState(PanelState newState) {
        if (newState == state) return;
        PanelState previous = state;
        state = newState;
        // Jumps at once, where the real panel slides with animation.
        View panel = movePanel();
        for (PanelSlideListener listener : new ArrayList<>(listeners)) {
            listener.onPanelSlide(panel, newState == PanelState.EXPANDED ? 1f : 0f);
            listener.onPanelStateChanged(panel, previous, newState);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        movePanel();
    }

    private View movePanel() {
        View panel = getChildAt(getChildCount() - 1);
        panel.setTranslationY(state == PanelState.EXPANDED ? 0 : Math.max(0, panel.getHeight() - panelHeight));
        return panel;
    }
}
