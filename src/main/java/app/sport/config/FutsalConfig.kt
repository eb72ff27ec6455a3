/*
 * Sets futsal's sport and menu translation keys and menu size 16, without touching the participant
 * image name.
 */
package app.sport.config

import app.feature2.Feature
import app.sports.settings.SettingsBundleBuilder

class FutsalConfig : Feature() {
    override fun configure(builder: SettingsBundleBuilder) {
        builder.namesBuilder
            .sport("TRANS_SPORT_FUTSAL")
            .menu("TRANS_MENU_FUTSAL")
        builder.menuBuilder
            .size = 16
    }
}
