package app.sports.settings

import labels.NamesBuilder
import app.size.SizeBuilder
import names2.NameBuilder

/**
 * Builds a [ConfigResult] bundle from namesBuilder, menuBuilder, and participantImageBuilder.
 */
class SettingsBundleBuilder(
    val namesBuilder: NamesBuilder,
    val menuBuilder: SizeBuilder,
    val participantImageBuilder: NameBuilder,
) {
    /**
     * Returns a [ConfigResult] with the configured values.
     */
    fun build(): ConfigResult = SettingsBundle(
        names = namesBuilder.build(),
        size = menuBuilder.build(),
        nameRow = participantImageBuilder.build(),
    )
}
