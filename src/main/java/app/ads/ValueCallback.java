/*
 * Callback delivering a text result together with a single boolean flag.
 */
package app.ads;

public interface ValueCallback {
    void onResult(String text, boolean toggle);
}
