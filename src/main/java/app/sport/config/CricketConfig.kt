/*
 * Sets cricket's sport and menu translation keys and menu size 10, without touching the
 * participant image name.
 */
package app.sport.config

import app.feature2.Feature
import app.sports.settings.SettingsBundleBuilder

class CricketConfig : Feature() {
    override fun configure(builder: SettingsBundleBuilder) {
        builder.namesBuilder
            .sport("TRANS_SPORT_CRICKET")
            .menu("TRANS_MENU_CRICKET")
        builder.menuBuilder
            .size = 10
    }
}
