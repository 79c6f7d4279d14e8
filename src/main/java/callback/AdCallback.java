/*
 * Listener for three points in an ad's playback: finished, paused and resumed.
 */
package callback;

public interface AdCallback {
    void onAdFinished();

    void onAdPaused();

    void onAdResumed();
}
