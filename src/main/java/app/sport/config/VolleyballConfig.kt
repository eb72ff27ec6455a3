/*
 * Sets volleyball's sport and menu translation keys and menu size 32, without touching the
 * participant image name.
 */
package app.sport.config

import app.feature2.Feature
import app.sports.settings.SettingsBundleBuilder

class VolleyballConfig : Feature() {
    override fun configure(builder: SettingsBundleBuilder) {
        builder.namesBuilder
            .sport("TRANS_SPORT_VOLLEYBALL")
            .menu("TRANS_MENU_VOLLEYBALL")
        builder.menuBuilder
            .size = 32
    }
}
