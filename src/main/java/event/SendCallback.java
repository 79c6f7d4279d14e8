/*
 * Declares no callback methods, so implementers gain only the type.
 */
package event;

public interface SendCallback {
}
