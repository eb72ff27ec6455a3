/*
 * Sets horse racing's sport and menu translation keys, menu size 20, and a participant image name
 * taken from NameSource.DEFAULT rather than a literal.
 */
package app.sport.config

import app.feature2.Feature
import app.sports.settings.SettingsBundleBuilder
import names2.NameSource

class HorseRacingConfig : Feature() {
    override fun configure(builder: SettingsBundleBuilder) {
        builder.namesBuilder
            .sport("TRANS_SPORT_HORSE_RACING")
            .menu("TRANS_MENU_HORSE_RACING")
        builder.menuBuilder
            .size = 20
        builder.participantImageBuilder
            .name = NameSource.DEFAULT.name
    }
}
