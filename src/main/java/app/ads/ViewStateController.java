/*
 * View state hooks that do nothing by default; refreshVisible simply forwards to setVisible.
 */
package app.ads;

public abstract class ViewStateController {
    public void refreshVisible(boolean visible) {
        setVisible(visible);
    }

    public void setVisible(boolean visible) {
    }

    /**
     * Deactivating hides the view through setVisible(false); activating changes nothing by
     * default.
     */
    public void setActive(boolean active) {
        if (!active)
            setVisible(false);
    }

    public void reset() {
    }

    public void showMessage(String message) {
    }
}
