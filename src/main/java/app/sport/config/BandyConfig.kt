/*
 * Sets bandy's sport and menu translation keys and menu size 4, leaving the participant image name
 * unset.
 */
package app.sport.config

import app.feature2.Feature
import app.sports.settings.SettingsBundleBuilder

class BandyConfig : Feature() {
    override fun configure(builder: SettingsBundleBuilder) {
        builder.namesBuilder
            .sport("TRANS_SPORT_BANDY")
            .menu("TRANS_MENU_BANDY")
        builder.menuBuilder
            .size = 4
    }
}
