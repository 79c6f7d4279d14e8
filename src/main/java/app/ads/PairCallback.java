/*
 * Callback reporting a boolean state change, passing the new value before the previous one.
 */
package app.ads;

public interface PairCallback {
    void onChanged(boolean newState, boolean oldState);
}
