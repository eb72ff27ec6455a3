/*
 * Sets beach volleyball's sport and menu translation keys, menu size 8, and a participant image
 * name taken from NameSource.DEFAULT rather than a literal.
 */
package app.sport.config

import app.feature2.Feature
import app.sports.settings.SettingsBundleBuilder
import names2.NameSource

class BeachVolleyballConfig : Feature() {
    override fun configure(builder: SettingsBundleBuilder) {
        builder.namesBuilder
            .sport("TRANS_SPORT_BEACH_VOLLEYBALL")
            .menu("TRANS_MENU_BEACH_VOLLEYBALL")
        builder.menuBuilder
            .size = 8
        builder.participantImageBuilder
            .name = NameSource.DEFAULT.name
    }
}
