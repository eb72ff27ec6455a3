/*
 * Sets snooker's sport and menu translation keys, menu size 28, and a participant image name taken
 * from NameSource.DEFAULT rather than a literal.
 */
package app.sport.config

import app.feature2.Feature
import app.sports.settings.SettingsBundleBuilder
import names2.NameSource

class SnookerConfig : Feature() {
    override fun configure(builder: SettingsBundleBuilder) {
        builder.namesBuilder
            .sport("TRANS_SPORT_SNOOKER")
            .menu("TRANS_MENU_SNOOKER")
        builder.menuBuilder
            .size = 28
        builder.participantImageBuilder
            .name = NameSource.DEFAULT.name
    }
}
