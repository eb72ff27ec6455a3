/*
 * Sets netball's sport and menu translation keys and menu size 24, without touching the
 * participant image name.
 */
package app.sport.config

import app.feature2.Feature
import app.sports.settings.SettingsBundleBuilder

class NetballConfig : Feature() {
    override fun configure(builder: SettingsBundleBuilder) {
        builder.namesBuilder
            .sport("TRANS_SPORT_NETBALL")
            .menu("TRANS_MENU_NETBALL")
        builder.menuBuilder
            .size = 24
    }
}
