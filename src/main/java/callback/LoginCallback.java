package callback;

/**
 * Told when the sign-in gate lets a feature through.
 */
public interface LoginCallback {
    void onSuccess();
}
