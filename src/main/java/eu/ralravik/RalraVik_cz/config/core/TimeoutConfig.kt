/*
 * Provides network timeout values from remote config. Each holder is built lazily on first read
 * and queried on every access, so the getters return whatever the holder yields at that moment.
 * Each integer setting takes its default as a string read from resources, while the adaptive
 * on/off flag passes a boolean resource id.
 */
package eu.ralravik.RalraVik_cz.config.core

import app.config.ObservableValue
import app.config.TimeoutSettings
import app.feature.ResourceIds2
import app.config5.ConfigKey

class TimeoutConfig(
    factory: ConfigFactory
) : TimeoutSettings {

    override val readTimeout: Int
        get() = readTimeoutSetting.get()

    /**
     * Declared after the getter that uses it. This works because the getter has no backing field
     * and only reaches the delegate when called, after construction.
     */
    private val readTimeoutSetting: ObservableValue<Int> by lazy { createReadTimeout(factory) }

    override val readTimeoutLong: Int
        get() = readTimeoutLongSetting.get()

    private val readTimeoutLongSetting: ObservableValue<Int> by lazy { createReadTimeoutLong(factory) }


    override val connectTimeout: Int
        get() = connectTimeoutSetting.get()

    private val connectTimeoutSetting: ObservableValue<Int> by lazy { createConnectTimeout(factory) }

    override val isAdaptiveEnabled: Boolean
        get() = adaptiveEnabledSetting.get()

    private val adaptiveEnabledSetting: ObservableValue<Boolean> by lazy { createAdaptiveEnabled(factory) }

    override val adaptiveLimit: Int
        get() = adaptiveLimitSetting.get()

    private val adaptiveLimitSetting: ObservableValue<Int> by lazy { createAdaptiveLimit(factory) }

    override val connectTimeoutLong: Int
        get() = connectTimeoutLongSetting.get()

    private val connectTimeoutLongSetting: ObservableValue<Int> by lazy { createConnectTimeoutLong(factory) }

    private fun createConnectTimeoutLong(factory: ConfigFactory) =
        factory.createStringConfig(ConfigKey.TIMEOUT_CONNECT_LONG, factory.getStringResource(ResourceIds2.connectTimeoutLongDefault))

    private fun createConnectTimeout(factory: ConfigFactory) =
        factory.createStringConfig(ConfigKey.TIMEOUT_CONNECT, factory.getStringResource(ResourceIds2.connectTimeoutDefault))

    private fun createReadTimeoutLong(factory: ConfigFactory) =
        factory.createStringConfig(ConfigKey.TIMEOUT_READ_LONG, factory.getStringResource(ResourceIds2.readTimeoutLongDefault))

    private fun createReadTimeout(factory: ConfigFactory) =
        factory.createStringConfig(ConfigKey.TIMEOUT_READ, factory.getStringResource(ResourceIds2.readTimeoutDefault))

    private fun createAdaptiveEnabled(factory: ConfigFactory) =
        factory.createBooleanConfig(ConfigKey.TIMEOUTS_ADAPTIVE_ENABLED, ResourceIds2.adaptiveTimeoutsEnabledDefault)

    private fun createAdaptiveLimit(factory: ConfigFactory) =
        factory.createStringConfig(ConfigKey.TIMEOUTS_ADAPTIVE_LIMIT_KBS, factory.getStringResource(ResourceIds2.adaptiveTimeoutsLimitDefault))
}
