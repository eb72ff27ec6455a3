package eu.ralravik.RalraVik_cz.config.core

import app.config.FeatureFlags
import app.config.NewsConfig
import app.config.ObservableValue
import eu.ralravik.RalraVik_cz.R

/**
 * The news section: its switch from the feature flags, its language and the link types and
 * features it shows from the config resources (JSON lists).
 */
internal class NewsConfigImpl(
    private val factory: ConfigFactory,
    private val flags: () -> FeatureFlags,
) : NewsConfig {

    override val newsEnabled: ObservableValue<Boolean>
        get() = flags().newsEnabled

    override val languageId: Int = factory.getParsedIntResource(R.string.news_language_id)

    override val newsTypes: ObservableValue<List<String>> by lazy {
        factory.createCallConfig { factory.getStringListResource(R.string.news_types) }
    }

    override val features: ObservableValue<List<String>> by lazy {
        factory.createCallConfig { factory.getStringListResource(R.string.news_features) }
    }
}
