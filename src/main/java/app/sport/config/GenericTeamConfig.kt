/*
 * Sets menu size -1 and participant image name "team" but leaves namesBuilder untouched, unlike
 * the per-sport configs.
 */
package app.sport.config

import app.feature2.Feature
import app.sports.settings.SettingsBundleBuilder

class GenericTeamConfig : Feature() {
    override fun configure(builder : SettingsBundleBuilder) {
        builder.menuBuilder
            .size = -1
        builder.participantImageBuilder
            .name = "team"
    }
}
