/*
 * Declares nothing to implement and serves only as a common type.
 */
package data;

public interface DataSource {
}
