/*
 * An empty interface that carries a type and no behaviour.
 */
package core;

public interface NetworkConfig {
}
