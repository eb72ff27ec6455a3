/*
 * Sets baseball's sport and menu translation keys and menu size 5, without touching the
 * participant image name.
 */
package app.sport.config

import app.feature2.Feature
import app.sports.settings.SettingsBundleBuilder

class BaseballConfig : Feature() {
    override fun configure(builder: SettingsBundleBuilder) {
        builder.namesBuilder
            .sport("TRANS_SPORT_BASEBALL")
            .menu("TRANS_MENU_BASEBALL")
        builder.menuBuilder
            .size = 5
    }
}
