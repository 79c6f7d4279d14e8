/*
 * Message callback where onMessage must be implemented and onNotify is optional and empty.
 */
package app.ads;

public abstract class TextCallback {
    public void onNotify(String message) {
    }

    public abstract void onMessage(String message);
}
