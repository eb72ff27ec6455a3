/*
 * Sets motorsport's sport and menu translation keys, menu size 23 shared with the auto and moto
 * racing configs, and image name "team".
 */
package app.sport.config

import app.feature2.Feature
import app.sports.settings.SettingsBundleBuilder

class MotorsportConfig : Feature() {
    override fun configure(builder: SettingsBundleBuilder) {
        builder.namesBuilder
            .sport("TRANS_SPORT_MOTORSPORT")
            .menu("TRANS_MENU_MOTORSPORT")
        builder.menuBuilder
            .size = 23
        builder.participantImageBuilder
            .name = "team"
    }
}
