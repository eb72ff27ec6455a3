/*
 * Sets golf's sport and menu translation keys, menu size 17, and a participant image name taken
 * from NameSource.DEFAULT.
 */
package app.sport.config

import app.feature2.Feature
import app.sports.settings.SettingsBundleBuilder
import names2.NameSource

class GolfConfig : Feature() {
    override fun configure(builder: SettingsBundleBuilder) {
        builder.namesBuilder
            .sport("TRANS_SPORT_GOLF")
            .menu("TRANS_MENU_GOLF")
        builder.menuBuilder
            .size = 17
        builder.participantImageBuilder
            .name = NameSource.DEFAULT.name
    }
}
