/*
 * Read-only view of a logo's name, ids and image URL.
 */
package logos;

public interface LogoData {
    String getName();

    int getFavoriteId();

    int getFeatureId();

    String getImageUrl();
}
