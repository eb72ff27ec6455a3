/*
 * Sets table tennis' sport and menu translation keys, menu size 30, and a participant image name
 * taken from NameSource.DEFAULT rather than a literal.
 */
package app.sport.config

import app.feature2.Feature
import app.sports.settings.SettingsBundleBuilder
import names2.NameSource

class TableTennisConfig : Feature() {
    override fun configure(builder: SettingsBundleBuilder) {
        builder.namesBuilder
            .sport("TRANS_SPORT_TABLE_TENNIS")
            .menu("TRANS_MENU_TABLE_TENNIS")
        builder.menuBuilder
            .size = 30
        builder.participantImageBuilder
            .name = NameSource.DEFAULT.name
    }
}
