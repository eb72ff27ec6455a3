package eu.ralravik.RalraVik_cz.config.core

import app.config.FeatureFlags
import app.config.ObservableValue
import app.config.PushNotificationsConfig
import eu.ralravik.RalraVik_cz.R

/**
 * Push notifications: push updating is supported while the feature flags name servers for it;
 * the servers and health-check subject come from the feature flags, the rest from the config
 * resources.
 */
internal class PushNotificationsConfigImpl(
    private val factory: ConfigFactory,
    private val flags: () -> FeatureFlags,
) : PushNotificationsConfig {

    override val host: Boolean
        get() = flags().pushUpdatingServers.get().isNotEmpty()

    override val defaultItems: ObservableValue<List<String>>
        get() = flags().pushUpdatingServers

    override val defaultTitle: ObservableValue<String>
        get() = flags().pushUpdatingHealthCheckSubject

    override val settings: PushNotificationsConfig.Settings = object : PushNotificationsConfig.Settings {
        override val newNotificationsFeature: Boolean =
            factory.getBooleanResource(R.string.new_notifications_feature)
    }

    override fun tokenRegistration(): Boolean = factory.getBooleanResource(R.string.multiple_push_tokens)
}
