/*
 * No members are declared, so any class can implement this type.
 */
package core;

public interface NetInfo {
}
