/*
 * Empty marker interface with no members, so implementers have nothing to provide.
 */
package app.draw;

public interface FavouritesTag {
}
