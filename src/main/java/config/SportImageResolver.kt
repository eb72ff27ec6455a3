/*
 * Finds a participant image placeholder for one sport by asking the factory for the config under
 * its default settings, and uses UNKNOWN when that config is unsupported.
 */
package config

import eu.ralravik.multiplatform.repository.model.image.Image

class SportImageResolver(
    val sportId: Int,
    val configResolver: ConfigFactory
) {

    fun resolvePlaceholder(): Image.Placeholder {
        return configResolver
            .createFor(Settings.defaultFor(sportId))
            .let {
                if (configResolver.isSupported(it)) {
                    it.participantImagePlaceholder
                } else {
                    Image.Placeholder.UNKNOWN
                }
            }
    }
}
