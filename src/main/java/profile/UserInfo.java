/*
 * Declares no members; implementing it adds only the type.
 */
package profile;

public interface UserInfo {
}
