/*
 * Sets ski jumping's sport and menu translation keys under the winter sports prefix, menu size 34
 * as in WinterSportsConfig, and the NameSource.DEFAULT image name.
 */
package app.sport.config

import app.feature2.Feature
import app.sports.settings.SettingsBundleBuilder
import names2.NameSource

class SkiJumpingConfig : Feature() {
    override fun configure(builder: SettingsBundleBuilder) {
        builder.namesBuilder
            .sport("TRANS_SPORT_WINTER_SPORTS_SKI_JUMPING")
            .menu("TRANS_MENU_WINTER_SPORTS_SKI_JUMPING")
        builder.menuBuilder
            .size = 34
        builder.participantImageBuilder
            .name = NameSource.DEFAULT.name
    }
}
