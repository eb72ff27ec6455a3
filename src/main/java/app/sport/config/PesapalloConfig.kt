/*
 * Sets pesapallo's sport and menu translation keys and menu size 25, without touching the
 * participant image name.
 */
package app.sport.config

import app.feature2.Feature
import app.sports.settings.SettingsBundleBuilder

class PesapalloConfig : Feature() {
    override fun configure(builder: SettingsBundleBuilder) {
        builder.namesBuilder
            .sport("TRANS_SPORT_PESAPALLO")
            .menu("TRANS_MENU_PESAPALLO")
        builder.menuBuilder
            .size = 25
    }
}
