/*
 * Sets basketball's sport and menu translation keys and menu size 6, without touching the
 * participant image name.
 */
package app.sport.config

import app.feature2.Feature
import app.sports.settings.SettingsBundleBuilder

class BasketballConfig : Feature() {
    override fun configure(builder: SettingsBundleBuilder) {
        builder.namesBuilder
            .sport("TRANS_SPORT_BASKETBALL")
            .menu("TRANS_MENU_BASKETBALL")
        builder.menuBuilder
            .size = 6
    }
}
