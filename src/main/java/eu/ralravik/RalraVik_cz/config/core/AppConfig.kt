/*
 * Exposes general app settings from one ConfigFactory, using three kinds of source. String and
 * integer resources are read once while the object is constructed. Remote config and local storage
 * values are built lazily on first read. Two in-memory string holders start empty and change only
 * through their setters. So resource-backed getters return a value that stays the same for the
 * object's lifetime, while remote-backed getters call get() and return the current value on every
 * read.
 */
package eu.ralravik.RalraVik_cz.config.core

import app.config.AppSettings
import app.config.ObservableValue
import app.config.StateHolder
import app.feature.ResourceIds2
import app.feature.StringIds2
import app.config5.ConfigKey

class AppConfig(
    private val factory: ConfigFactory,
    appNameProvider: BuildType = BuildType()
) : AppSettings {

    override val name: String
        get() = _appName

    /**
     * The label resource depends on the build type; with the default BuildType() it is the release
     * label.
     */
    private val _appName = factory.getStringResource(appNameProvider.getBuildTypeLabelRes())

    override val primaryUrl: String
        get() = _primaryUrl

    private val _primaryUrl = factory.getStringResource(ResourceIds2.primaryUrl)

    override val secondaryUrl: String
        get() = _secondaryUrl

    private val _secondaryUrl = factory.getStringResource(ResourceIds2.secondaryUrl)

    private val _fallbackUrl = factory.getStringResource(ResourceIds2.fallbackUrl)

    override val retryCount: Int
        get() = _retryCount

    private val _retryCount = factory.getIntegerResource(StringIds2.retryCount)

    override val cacheDays: Int
        get() = _cacheDays

    private val _cacheDays = factory.getParsedIntResource(ResourceIds2.cacheDays)

    override val preferenceFirst: String
        get() = preferenceFirstSetting.get()

    /**
     * Its starting value is the empty string given to createStaticStringValue; after that it
     * changes only through setPreferenceFirst.
     */
    private val preferenceFirstSetting: StateHolder<String> by lazy { createPreferenceFirst() }

    override val preferenceSecond: String
        get() = preferenceSecondSetting.get()

    private val preferenceSecondSetting: StateHolder<String> by lazy { createPreferenceSecond() }

    /**
     * Stored locally under the key CALENDAR_RANGE, with calendarRangeDefault as the default
     * resource.
     */
    override val calendarRange: StateHolder<Int> by lazy { createCalendarRange() }

    private val _firstTitle = factory.getStringResource(ResourceIds2.firstTitle)

    private val _secondTitle = factory.getStringResource(ResourceIds2.secondTitle)

    override val maxRetries: Int
        get() = _maxRetries

    private val _maxRetriesBase = factory.getParsedIntResource(ResourceIds2.maxRetriesBase)

    private val _maxRetries = factory.getIntegerResource(StringIds2.maxRetries)

    override val dialogRemoteText: String
        get() = dialogRemoteSetting.get()

    private val dialogRemoteSetting: ObservableValue<String> by lazy { createDialogRemote() }

    override val leagueInfoUrlText: String
        get() = leagueInfoUrlSetting.get()

    private val leagueInfoUrlSetting: ObservableValue<String> by lazy { createLeagueInfoUrl() }

    override val lsidSyncTime: ObservableValue<Int> by lazy { createLsidSyncTime() }

    /**
     * The search's shortest query; a shorter one loads the top results instead.
     */
    override val minQueryLength: Int
        get() = _minQueryLength

    private val _minQueryLength = factory.getIntegerResource(StringIds2.minQueryLength)

    /**
     * This one is initialised in its own declaration rather than through a getter and backing
     * field, but it is still read once at construction.
     */
    override val midnightRefreshDelay: Int = factory.getIntegerResource(StringIds2.midnightRefreshDelay)

    override fun setPreferenceFirst(value: String) {
        preferenceFirstSetting.set(value)
    }

    override fun setPreferenceSecond(value: String) {
        preferenceSecondSetting.set(value)
    }


    /**
     * Both remote texts go through createEmptyStringConfigAlt and pass no default, unlike
     * lsidSyncTime below.
     */
    private fun createLeagueInfoUrl() =
        factory.createEmptyStringConfigAlt(ConfigKey.LEAGUE_LIST_INFO_BOX_URL)

    /**
     * The default is passed as a string while the property is typed ObservableValue<Int>, so the
     * holder this call returns is an integer holder.
     */
    private fun createLsidSyncTime() =
        factory.createStringConfig(ConfigKey.LSID_SYNC_TIME, "604800")


    private fun createCalendarRange() =
        factory.createIntStorage("CALENDAR_RANGE", ResourceIds2.calendarRangeDefault)

    private fun createDialogRemote(): ObservableValue<String> =
        factory.createEmptyStringConfigAlt(ConfigKey.DIALOG_REMOTE)

    private fun createPreferenceSecond(): StateHolder<String> =
        factory.createStaticStringValue("")

    private fun createPreferenceFirst(): StateHolder<String> =
        factory.createStaticStringValue("")
}
