/*
 * Sets esports' sport and menu translation keys and menu size 13, without touching the participant
 * image name.
 */
package app.sport.config

import app.feature2.Feature
import app.sports.settings.SettingsBundleBuilder

class EsportsConfig : Feature() {
    override fun configure(builder: SettingsBundleBuilder) {
        builder.namesBuilder
            .sport("TRANS_SPORT_ESPORTS")
            .menu("TRANS_MENU_ESPORTS")
        builder.menuBuilder
            .size = 13
    }
}
