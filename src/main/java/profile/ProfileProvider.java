/*
 * An interface with no methods, so it imposes no obligations.
 */
package profile;

public interface ProfileProvider {
}
