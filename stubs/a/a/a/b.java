// Stand-in for the wheel widget library's change listener that the app names a.a.a.b; no registry
// serves it.
package a.a.a;

/**
 * Listener of a wheel {@link h}: drag started, drag ended and current item changed.
 */
public interface b {

    /**
     * called when the user starts dragging the wheel
     */
    void a(h wheel);

    /**
     * called when the user stops dragging the wheel
     */
    void b(h wheel);

    /**
     * called when the current item of the wheel changes
     */
    void a(h wheel, int oldValue, int newValue);
}
