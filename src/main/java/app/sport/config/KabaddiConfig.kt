/*
 * Sets kabaddi's sport and menu translation keys and menu size 21, without touching the
 * participant image name.
 */
package app.sport.config

import app.feature2.Feature
import app.sports.settings.SettingsBundleBuilder

class KabaddiConfig : Feature() {
    override fun configure(builder: SettingsBundleBuilder) {
        builder.namesBuilder
            .sport("TRANS_SPORT_KABADDI")
            .menu("TRANS_MENU_KABADDI")
        builder.menuBuilder
            .size = 21
    }
}
