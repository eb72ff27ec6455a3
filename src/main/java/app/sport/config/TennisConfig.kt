/*
 * Sets tennis' sport and menu translation keys, menu size 31, and a participant image name taken
 * from NameSource.DEFAULT.
 */
package app.sport.config

import app.feature2.Feature
import app.sports.settings.SettingsBundleBuilder
import names2.NameSource

class TennisConfig : Feature() {
    override fun configure(builder: SettingsBundleBuilder) {
        builder.namesBuilder
            .sport("TRANS_SPORT_TENNIS")
            .menu("TRANS_MENU_TENNIS")
        builder.menuBuilder
            .size = 31
        builder.participantImageBuilder
            .name = NameSource.DEFAULT.name
    }
}
