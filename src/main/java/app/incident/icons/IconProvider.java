/*
 * Adds to the enum-to-image mapping a second method that maps an IncidentType directly to an
 * AttributedImageModel.
 */
package app.incident.icons;

import valvano.components.model.AttributedImageModel;

import sport.incidents.IncidentType;

public interface IconProvider
extends EnumMapper {
    public AttributedImageModel mapValue(IncidentType incidentType);
}
