/*
 * Sets hockey's sport and menu translation keys and menu size 19, without touching the participant
 * image name.
 */
package app.sport.config

import app.feature2.Feature
import app.sports.settings.SettingsBundleBuilder

class HockeyConfig : Feature() {
    override fun configure(builder: SettingsBundleBuilder) {
        builder.namesBuilder
            .sport("TRANS_SPORT_HOCKEY")
            .menu("TRANS_MENU_HOCKEY")
        builder.menuBuilder
            .size = 19
    }
}
