/*
 * Sets auto racing's sport and menu translation keys, menu size 23 as in the other motorsport
 * configs, and the literal participant image name "team".
 */
package app.sport.config

import app.feature2.Feature
import app.sports.settings.SettingsBundleBuilder

class AutoRacingConfig : Feature() {
    override fun configure(builder: SettingsBundleBuilder) {
        builder.namesBuilder
            .sport("TRANS_SPORT_MOTORSPORT_AUTO_RACING")
            .menu("TRANS_MENU_MOTORSPORT_AUTO_RACING")
        builder.menuBuilder
            .size = 23
        builder.participantImageBuilder
            .name = "team"
    }
}
