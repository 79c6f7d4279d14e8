/*
 * Declares no methods, so implementing it requires nothing of a class.
 */
package core;

public interface Logger {
}
