/*
 * Sets handball's sport and menu translation keys and menu size 18, without touching the
 * participant image name.
 */
package app.sport.config

import app.feature2.Feature
import app.sports.settings.SettingsBundleBuilder

class HandballConfig : Feature() {
    override fun configure(builder: SettingsBundleBuilder) {
        builder.namesBuilder
            .sport("TRANS_SPORT_HANDBALL")
            .menu("TRANS_MENU_HANDBALL")
        builder.menuBuilder
            .size = 18
    }
}
