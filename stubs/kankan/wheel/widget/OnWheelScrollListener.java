// Stand-in for the listener of the wheel widget library kankan.wheel; no registry serves the library.
package kankan.wheel.widget;

/**
 * Listener of a {@link WheelView}: drag started, drag ended and current item changed.
 */
public interface OnWheelScrollListener {

    /**
     * called when the user starts dragging the wheel
     */
    void onScrollingStarted(WheelView wheel);

    /**
     * called when the user stops dragging the wheel
     */
    void onScrollingFinished(WheelView wheel);

    /**
     * called when the current item of the wheel changes
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
