package app.ads;

/**
 * Every lifecycle hook is a no-op, so subclasses override only what they use.
 */
public abstract class EventAdapter {
    public EventAdapter() {
    }

    public void onOpen() {
    }

    public void onClose() {
    }

    public void onPause() {
    }

    public void onResume() {
    }
}
