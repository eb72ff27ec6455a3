/*
 * Sets Aussie rules' sport and menu translation keys and menu size 2, without touching the
 * participant image name.
 */
package app.sport.config

import app.feature2.Feature
import app.sports.settings.SettingsBundleBuilder

class AussieRulesConfig : Feature() {
    override fun configure(builder: SettingsBundleBuilder) {
        builder.namesBuilder
            .sport("TRANS_SPORT_AUSSIE_RULES")
            .menu("TRANS_MENU_AUSSIE_RULES")
        builder.menuBuilder
            .size = 2
    }
}
