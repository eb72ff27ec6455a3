package eu.ralravik.RalraVik_cz.config.core

import app.config.ObservableValue
import app.config.OddsSettings
import app.config.ProjectConfig
import app.config.RemoteSource
import app.config.WebConfig
import eu.ralravik.RalraVik_cz.R

/**
 * The project as the app's code reads it, from the project type config, the web addresses and
 * the odds settings.
 */
internal class ProjectConfigImpl(
    private val factory: ConfigFactory,
    private val remoteSource: RemoteSource,
    private val webConfig: () -> WebConfig,
    private val oddsSettings: () -> OddsSettings,
) : ProjectConfig {

    override val id: Int
        get() = remoteSource.getTypeId()

    override val projectId: Int
        get() = id

    /**
     * A project configured without a parent is its own parent.
     */
    override fun parentId(): Int = id

    override fun name(): String = remoteSource.getName()

    override fun getType(): Int = remoteSource.getType()

    /**
     * Odds feeds are asked for the configured bookmaker; 0 (no bookmaker) leaves the sub id out.
     */
    override val subId: Int
        get() = oddsSettings().oddsBookmakerId.get().toIntOrNull() ?: 0

    override val key: String
        get() = remoteSource.getName()

    override val projectTypeSupplier: ProjectConfig.ProjectTypeSupplier =
        ProjectConfig.ProjectTypeSupplier { remoteSource.getType() }

    override val settings: RemoteSource
        get() = remoteSource

    override val urls: ProjectConfig.Urls = object : ProjectConfig.Urls {
        override val shareHost: String
            get() = webConfig().sharedHost
    }

    override val values: ProjectConfig.Values = object : ProjectConfig.Values {
        override val projectId: Int
            get() = id
        override val firstUrl: ObservableValue<String>
            get() = webConfig().feedRootUrl
        override val secondUrl: ObservableValue<String>
            get() = webConfig().mirrorFeedRootUrl
        override val thirdUrl: ObservableValue<String>
            get() = webConfig().primaryFeedRootUrl
        override val countryId: String = factory.getStringResource(R.string.country_id)
        override val appsi: String = factory.getStringResource(R.string.appsi)
    }
}
