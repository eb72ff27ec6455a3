/*
 * Resolves an Image.Placeholder to a boxed Integer size; ImageSlotFunction carries one into the
 * network image call.
 */
package app.ui.compose;

import eu.ralravik.multiplatform.repository.model.image.Image;

public interface ImageSizeResolver {
    Integer resolveSize(Image.Placeholder size);
}
