/*
 * Declares no methods; it only names a type that others can implement.
 */
package core;

public interface HeaderListener {
}
