/*
 * Sets rugby union's sport and menu translation keys and menu size 27, without touching the
 * participant image name.
 */
package app.sport.config

import app.feature2.Feature
import app.sports.settings.SettingsBundleBuilder

class RugbyUnionConfig : Feature() {
    override fun configure(builder: SettingsBundleBuilder) {
        builder.namesBuilder
            .sport("TRANS_SPORT_RUGBY_UNION")
            .menu("TRANS_MENU_RUGBY_UNION")
        builder.menuBuilder
            .size = 27
    }
}
