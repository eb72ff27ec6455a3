/*
 * Gathers odds and responsible-gambling settings from three sources: resource values, remote
 * config values created lazily per key, and the local Settings2 store for the odds format. The
 * boolean gates chain: isOddsEnabled needs the remote flag to be true and the underage value to be
 * false, and isGambleEnabled adds a resource flag on top. The nested gambleConfig receives
 * isOddsEnabled back as a provider. Remote-backed getters call get() on every read, while
 * supportedTypes is read once at construction.
 */
package eu.ralravik.RalraVik_cz.config.core

import app.config.GambleConfig
import app.config.ObservableValue
import app.config.OddsSettings
import app.config.StateHolder
import app.events2.AffIdResult
import app.events2.JallaNixType
import app.feature.ResourceIds2
import app.settings.sort.Settings2
import app.url.DebugMode
import app.config5.ConfigKey

class OddsConfig(
    private val factory: ConfigFactory,
    private val isUnderageProvider: ObservableValue<Boolean>,
    debugMode: DebugMode,
    private val settings: Settings2 = Settings2.instance
) : OddsSettings {

    override val supportedTypes: List<String> = factory.getStringListResource(ResourceIds2.supportedOddsTypes)

    override val oddsBookmakerId: ObservableValue<String> by lazy { createBookmakerId() }

    override val mainBookmakersList: List<String>
        get() = mainBookmakers.get()

    private val mainBookmakers: ObservableValue<List<String>> by lazy { createMainBookmakers() }

    private val oddsEnabled: ObservableValue<Boolean> by lazy { createOddsEnabled() }

    private val oddsFormatHolder: StateHolder<String> by lazy { createOddsFormat() }

    override val oddsFormatValue: String
        get() = oddsFormatHolder.get()

    override fun setOddsFormat(value: String) {
        oddsFormatHolder.set(value)
    }

    private val gambleBody: ObservableValue<String> by lazy { createGambleBody() }

    private val gambleType: ObservableValue<String> by lazy { createGambleType() }

    private val gambleUrl: ObservableValue<String> by lazy { createGambleUrl() }

    private val gambleSummaryPlacement: ObservableValue<String> by lazy { createGambleSummaryPlacement() }

    override val gambleTitles: ObservableValue<List<String>> by lazy { createGambleTitles() }

    override val gambleBodyText: String
        get() = gambleBody.get()

    override val gambleSummaryText: String
        get() = gambleUrlText()

    override val gambleTypeValue: JallaNixType
        get() = JallaNixType.parse(gambleType.get())

    override val jallaNix: ObservableValue<String> by lazy { createJallaNix() }

    /**
     * Example: a true remote flag with a true underage value gives false. Only a true remote flag
     * with a false underage value gives true.
     */
    override val isOddsEnabled: Boolean
        get() = oddsEnabled.get() && !isUnderageProvider.get()

    /**
     * The resource is read on every access, after the odds check. When odds are off it is not read
     * at all, because && short-circuits.
     */
    override val isGambleEnabled: Boolean
        get() = isOddsEnabled && factory.getBooleanResource(ResourceIds2.gambleEnabled)

    override val summaryPlacement: AffIdResult
        get() = AffIdResult.parse(gambleSummaryPlacement.get()).let { placement ->
            if (placement == AffIdResult.ODDS && gambleConfig.isSummaryGamblingTextEnabled()) {
                AffIdResult.ODDS_2
            } else {
                placement
            }
        }


    private fun createBookmakerId() =
        factory.createEmptyStringConfigAlt(ConfigKey.ODDS_BOOKMAKER_ID)

    private fun createMainBookmakers() =
        factory.createEmptyConfig(ConfigKey.ODDS_MAIN_BOOKMAKERS)

    override val bookmakerNamesMap: Map<String?, String?>
        get() = factory.getMapResource(ResourceIds2.bookmakerNames, String::class.java) as Map<String?, String?>

    override val eventTemplates: Map<String, String>
        get() = factory.getMapResource(ResourceIds2.oddsEventTemplates, String::class.java) as Map<String, String>

    private fun createOddsEnabled() =
        factory.createBooleanConfig(ConfigKey.ODDS_ENABLE, ResourceIds2.oddsEnabledDefault)

    private fun createOddsFormat(): StateHolder<String> =
        factory.createValueHolder { readOddsFormat() }

    private fun readOddsFormat(): String =
        settings.getString(Settings2.SettingKey.ODDS_FORMAT).orEmpty()


    private fun gambleUrlText(): String {
        return gambleUrl.get()
    }

    private fun createJallaNix() =
        factory.createEmptyStringConfigAlt(ConfigKey.GAMBLE_RESPONSIBLY)

    private fun createGambleSummaryPlacement() =
        factory.createEmptyStringConfigAlt(ConfigKey.GAMBLE_RESPONSIBLY_SUMMARY_PLACEMENT_TYPE)

    private fun createGambleTitles() =
        factory.createEmptyConfig(ConfigKey.GAMBLE_RESPONSIBLY_TITLES)

    private fun createGambleBody() =
        factory.createEmptyStringConfigAlt(ConfigKey.GAMBLE_RESPONSIBLY_BODY)

    private fun createGambleType() =
        factory.createEmptyStringConfigAlt(ConfigKey.GAMBLE_RESPONSIBLY_TYPE)

    private fun createGambleUrl() =
        factory.createEmptyStringConfigAlt(ConfigKey.GAMBLE_RESPONSIBLY_URL)

    override val gambleConfig: GambleConfig by lazy { createGambleConfig(debugMode) }

    private fun createGambleConfig(debugMode: DebugMode): GambleConfig =
        DetailFeatureConfig(
            factory = factory,
            oddsEnabledProvider = factory.createCallConfig { isOddsEnabled },
            isUnderageProvider = isUnderageProvider,
            debugMode = debugMode
        )

}
