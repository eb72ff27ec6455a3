/*
 * Marker interface with no methods; ItemResolver.createKey returns instances of it.
 */
package app.loading;

public interface ItemKey {
}
