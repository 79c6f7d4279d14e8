/*
 * An empty interface; HeaderSourceWrapper implements it and also holds another HeaderSource.
 */
package header;

public interface HeaderSource {
}
