/*
 * Sets rugby league's sport and menu translation keys and menu size 26, without touching the
 * participant image name.
 */
package app.sport.config

import app.feature2.Feature
import app.sports.settings.SettingsBundleBuilder

class RugbyLeagueConfig : Feature() {
    override fun configure(builder: SettingsBundleBuilder) {
        builder.namesBuilder
            .sport("TRANS_SPORT_RUGBY_LEAGUE")
            .menu("TRANS_MENU_RUGBY_LEAGUE")
        builder.menuBuilder
            .size = 26
    }
}
