package eu.ralravik.RalraVik_cz.config.core

import app.config.AbTestSettings
import app.config.ExperimentsConfig
import app.config.ObservableValue

/**
 * The experiment variants, from the A/B test settings: the homepage test decides the main screen
 * and the matches tab title, the favourite notifications test the follow prompt.
 */
internal class ExperimentsConfigImpl(private val abTests: () -> AbTestSettings) : ExperimentsConfig {

    override val mainScreenVariant: ObservableValue<String>
        get() = abTests().homepageAb

    override val matchesTabTitle: ObservableValue<String>
        get() = abTests().homepageAb

    override fun followPromptVariant(): ObservableValue<String> = abTests().favoriteNotificationsAb
}
