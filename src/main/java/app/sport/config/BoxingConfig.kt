/*
 * Sets boxing's sport and menu translation keys, menu size 9, and a participant image name taken
 * from NameSource.DEFAULT.
 */
package app.sport.config

import app.feature2.Feature
import app.sports.settings.SettingsBundleBuilder
import names2.NameSource

class BoxingConfig : Feature() {
    override fun configure(builder: SettingsBundleBuilder) {
        builder.namesBuilder
            .sport("TRANS_SPORT_BOXING")
            .menu("TRANS_MENU_BOXING")
        builder.menuBuilder
            .size = 9
        builder.participantImageBuilder
            .name = NameSource.DEFAULT.name
    }
}
