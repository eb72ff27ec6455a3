/*
 * Sets badminton's sport and menu translation keys, menu size 3, and a participant image name
 * taken from NameSource.DEFAULT rather than a literal.
 */
package app.sport.config

import app.feature2.Feature
import app.sports.settings.SettingsBundleBuilder
import names2.NameSource

class BadmintonConfig : Feature() {
    override fun configure(builder: SettingsBundleBuilder) {
        builder.namesBuilder
            .sport("TRANS_SPORT_BADMINTON")
            .menu("TRANS_MENU_BADMINTON")
        builder.menuBuilder
            .size = 3
        builder.participantImageBuilder
            .name = NameSource.DEFAULT.name
    }
}
