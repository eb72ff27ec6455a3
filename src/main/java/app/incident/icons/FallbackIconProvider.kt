/*
 * Resolves an icon for an incident type from its own map first and, only when the map has no
 * entry, asks an optional next provider, so providers can be chained. The nested Builder collects
 * the map and the next provider and wraps them into a provider on build.
 */
package app.incident.icons

import valvano.components.model.AttributedImageModel
import sport.incidents.IncidentType
import settings.Drawable2

class FallbackIconProvider(
    private val iconByIncidentType: Map<IncidentType, AttributedImageModel>,
    private val fallback: IconProvider?,
) : IconProvider {

    /**
     * Returns null only when the map misses and either there is no next provider or that provider
     * also returns null.
     */
    override fun mapValue(eventIncidentType: IncidentType): AttributedImageModel? {
        return iconByIncidentType[eventIncidentType]
            ?: fallback?.mapValue(eventIncidentType)
    }

    /**
     * Only incident types have icons here; any other enum gives null.
     */
    override fun map(enumObject: Enum<*>): AttributedImageModel? =
        (enumObject as? IncidentType)?.let { mapValue(it) }

    class Builder(private val drawable: Drawable2) {

        val icons = mutableMapOf<IncidentType, AttributedImageModel>()

        var fallback: IconProvider? = null

        fun build(): IconProvider {
            // The builder's own mutable map is passed by reference, so entries added to icons
            // after build still show up in the built provider.
            return FallbackIconProvider(iconByIncidentType = icons, fallback = fallback)
        }

    }

}
