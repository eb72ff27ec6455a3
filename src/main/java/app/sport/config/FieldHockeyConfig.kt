/*
 * Sets field hockey's sport and menu translation keys and menu size 14, without touching the
 * participant image name.
 */
package app.sport.config

import app.feature2.Feature
import app.sports.settings.SettingsBundleBuilder

class FieldHockeyConfig : Feature() {
    override fun configure(builder: SettingsBundleBuilder) {
        builder.namesBuilder
            .sport("TRANS_SPORT_FIELD_HOCKEY")
            .menu("TRANS_MENU_FIELD_HOCKEY")
        builder.menuBuilder
            .size = 14
    }
}
