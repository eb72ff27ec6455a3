/*
 * Sets beach soccer's sport and menu translation keys and menu size 7, without touching the
 * participant image name.
 */
package app.sport.config

import app.feature2.Feature
import app.sports.settings.SettingsBundleBuilder

class BeachSoccerConfig : Feature() {
    override fun configure(builder: SettingsBundleBuilder) {
        builder.namesBuilder
            .sport("TRANS_SPORT_BEACH_SOCCER")
            .menu("TRANS_MENU_BEACH_SOCCER")
        builder.menuBuilder
            .size = 7
    }
}
