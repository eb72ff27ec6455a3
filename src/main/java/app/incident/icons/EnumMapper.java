/*
 * Declares one mapping from any enum constant to an AttributedImageModel.
 */
package app.incident.icons;

import valvano.components.model.AttributedImageModel;

public interface EnumMapper {

    public AttributedImageModel map(Enum enumObject);
}
