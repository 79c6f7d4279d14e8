/*
 * Lifecycle base class whose start and stop hooks do nothing unless overridden.
 */
package app.ads;

public abstract class ActionHandler {
    public void onStart() {
    }

    public void onStop() {
    }
}
