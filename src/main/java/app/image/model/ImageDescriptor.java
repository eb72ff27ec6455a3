/*
 * Read-only view of a named image: count, multi-resolution image and url.
 */
package app.image.model;

import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage;

public interface ImageDescriptor {
    String getName();

    int getCount();

    MultiResolutionImage getImage();

    String getUrl();
}
