/*
 * Sets mixed martial arts' sport and menu translation keys, which use the MMA form, menu size 22,
 * and the NameSource.DEFAULT participant image name.
 */
package app.sport.config

import app.feature2.Feature
import app.sports.settings.SettingsBundleBuilder
import names2.NameSource

class MixedMartialArtsConfig : Feature() {
    override fun configure(builder: SettingsBundleBuilder) {
        builder.namesBuilder
            .sport("TRANS_SPORT_MMA")
            .menu("TRANS_MENU_MMA")
        builder.menuBuilder
            .size = 22
        builder.participantImageBuilder
            .name = NameSource.DEFAULT.name
    }
}
