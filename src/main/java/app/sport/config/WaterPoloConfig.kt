/*
 * Sets water polo's sport and menu translation keys and menu size 33, without touching the
 * participant image name.
 */
package app.sport.config

import app.feature2.Feature
import app.sports.settings.SettingsBundleBuilder

class WaterPoloConfig : Feature() {
    override fun configure(builder: SettingsBundleBuilder) {
        builder.namesBuilder
            .sport("TRANS_SPORT_WATER_POLO")
            .menu("TRANS_MENU_WATER_POLO")
        builder.menuBuilder
            .size = 33
    }
}
