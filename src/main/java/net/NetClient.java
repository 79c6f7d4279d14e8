/*
 * Declares no methods; it is a bare type with no contract.
 */
package net;

public interface NetClient {
}
