/*
 * Sets the winter sports sport and menu translation keys, menu size 34 reused by each winter
 * discipline config, and the NameSource.DEFAULT image name.
 */
package app.sport.config

import app.feature2.Feature
import app.sports.settings.SettingsBundleBuilder
import names2.NameSource

class WinterSportsConfig : Feature() {
    override fun configure(builder: SettingsBundleBuilder) {
        builder.namesBuilder
            .sport("TRANS_SPORT_WINTER_SPORTS")
            .menu("TRANS_MENU_WINTER_SPORTS")
        builder.menuBuilder
            .size = 34
        builder.participantImageBuilder
            .name = NameSource.DEFAULT.name
    }
}
