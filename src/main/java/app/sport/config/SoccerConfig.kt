/*
 * Sets soccer's sport and menu translation keys and menu size 29, without touching the participant
 * image name.
 */
package app.sport.config

import app.feature2.Feature
import app.sports.settings.SettingsBundleBuilder

class SoccerConfig : Feature() {
    override fun configure(builder: SettingsBundleBuilder) {
        builder.namesBuilder
            .sport("TRANS_SPORT_SOCCER")
            .menu("TRANS_MENU_SOCCER")
        builder.menuBuilder
            .size = 29
    }
}
