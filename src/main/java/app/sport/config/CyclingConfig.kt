/*
 * Sets cycling's sport and menu translation keys, menu size 11, and a participant image name taken
 * from NameSource.DEFAULT rather than a literal.
 */
package app.sport.config

import app.feature2.Feature
import app.sports.settings.SettingsBundleBuilder
import names2.NameSource

class CyclingConfig : Feature() {
    override fun configure(builder: SettingsBundleBuilder) {
        builder.namesBuilder
            .sport("TRANS_SPORT_CYCLING")
            .menu("TRANS_MENU_CYCLING")
        builder.menuBuilder
            .size = 11
        builder.participantImageBuilder
            .name = NameSource.DEFAULT.name
    }
}
