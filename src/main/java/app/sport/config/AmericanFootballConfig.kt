/*
 * Sets American football's sport and menu translation keys and menu size 1, without touching the
 * participant image name.
 */
package app.sport.config

import app.feature2.Feature
import app.sports.settings.SettingsBundleBuilder

class AmericanFootballConfig : Feature() {
    override fun configure(builder: SettingsBundleBuilder) {
        builder.namesBuilder
            .sport("TRANS_SPORT_AMERICAN_FOOTBALL")
            .menu("TRANS_MENU_AMERICAN_FOOTBALL")
        builder.menuBuilder
            .size = 1
    }
}
