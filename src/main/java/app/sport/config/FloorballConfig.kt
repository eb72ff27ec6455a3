/*
 * Sets floorball's sport and menu translation keys and menu size 15, without touching the
 * participant image name.
 */
package app.sport.config

import app.feature2.Feature
import app.sports.settings.SettingsBundleBuilder

class FloorballConfig : Feature() {
    override fun configure(builder: SettingsBundleBuilder) {
        builder.namesBuilder
            .sport("TRANS_SPORT_FLOORBALL")
            .menu("TRANS_MENU_FLOORBALL")
        builder.menuBuilder
            .size = 15
    }
}
