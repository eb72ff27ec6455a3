/*
 * Sets darts' sport and menu translation keys, menu size 12, and a participant image name taken
 * from NameSource.DEFAULT.
 */
package app.sport.config

import app.feature2.Feature
import app.sports.settings.SettingsBundleBuilder
import names2.NameSource

class DartsConfig : Feature() {
    override fun configure(builder: SettingsBundleBuilder) {
        builder.namesBuilder
            .sport("TRANS_SPORT_DARTS")
            .menu("TRANS_MENU_DARTS")
        builder.menuBuilder
            .size = 12
        builder.participantImageBuilder
            .name = NameSource.DEFAULT.name
    }
}
