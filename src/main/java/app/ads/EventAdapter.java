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

    /**
     * The privacy dialog's hooks. Each defaults to the hook above for the same button, so an
     * adapter overriding only onOpen/onClose/onPause/onResume serves the same dialog.
     */
    public void onDisagree() {
        onOpen();
    }

    public void onPolicyClick() {
        onClose();
    }

    public void onAgreementClick() {
        onPause();
    }

    public void onAgree() {
        onResume();
    }
}
