/*
 * An interface with no members, usable only as a type tag.
 */
package core;

public interface LegacyConfig {
}
