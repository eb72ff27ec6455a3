/*
 * Builds the settings screen's component list. Each data call reads a fresh config item, turns it
 * into a SettingsModel and builds the given sections in order, flattening them into one
 * ComponentList. A section becomes a header, a separator and then its row components, and a
 * section whose rows are all filtered out adds nothing. Rows are filtered by the loading, premium
 * and betting flags and by impressum. Section titles come from the string resources of the Config
 * injected through Koin.
 */
package app.base3

import app.ads.analytics.insertDividers
import components.ComponentList
import config.Settings2
import divider.DividerStyle
import app.di.resolvers.OddsFormatter
import app.language.LanguageRepository
import app.settings.AppSettings
import settings.Config
import app.settings3.RowsUseCase
import app.settings4.SettingsItem
import app.settings4.SettingsSection
import eu.ralravik.multiplatform.components.UIComponentModel as ComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.headers.list.main.HeadersListMainComponentModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.base3.StubContract as Dimens
import app.base3.SettingsContract.SettingsModel

class SettingsViewModel(
    private val configurationModel: () -> ConfigModel,
    private val oddsFormatter: OddsFormatter,
    private val defaultSportConfigResolver: DefaultSportConfigResolverBase,
    private val appLanguages: LanguageRepository,
    private val rowsUseCase: RowsUseCase
) : SettingsContract, KoinComponent {

    /**
     * Used only for string lookups in settingsTitle. The state parameter of data shadows it there.
     */
    private val state: Config by inject()

    override fun data(model: List<SettingsSection>, state: Dimens.State): ComponentList {
        // The provider is invoked on every call, so each rebuild sees the current config item.
        val settingsModel = createModel(configurationModel().configItem())
        return ComponentList(model.map { buildSection(settingsModel, it) }.flatten())
    }

    /**
     * The title serves both as header text and as the separator's tag.
     */
    fun buildSection(settingsModel: SettingsModel, section: SettingsSection): List<ComponentModel> {
        return mutableListOf<ComponentModel>().apply {
            // mapNotNull drops rows that buildRow rejects, including those for which rowsUseCase
            // returns null.
            val rowModels = section.items
                .mapNotNull { buildRow(it, settingsModel) }
                .flatten()
            if (rowModels.isNotEmpty()) {
                val title = sectionTitle(section, settingsModel.isPremium)
                add(HeadersListMainComponentModel(title))
                add(createSeparator(title))
                addAll(rowModels)
            }
        }
    }

    fun buildRow(
        settingsRow: SettingsItem,
        settingsModel: SettingsModel
    ): List<ComponentModel>? {
        val isLoading = settingsModel.isLoading
        val isPremium = settingsModel.isPremium
        val actionRows =
            listOf(SettingsItem.HIDE_BETTING_CONTENT, SettingsItem.REDEEM_CODE)
        val oddsRows =
            listOf(SettingsItem.ODDS_FORMAT, SettingsItem.SHOW_ODDS_IN_THE_LIST_OF_GAME)
        // HIDE_BETTING_CONTENT survives only while the model is loading.
        val isBlockedBetting =
            isLoading.not() && settingsRow == SettingsItem.HIDE_BETTING_CONTENT
        // && binds tighter than ||. For example, with isLoading true, isPremium true and
        // isBettingEnabled false, the condition is (true && false) || false, which is false, so
        // the odds row is kept.
        val isBlockedOdds =
            oddsRows.contains(settingsRow) &&
                (isPremium && settingsModel.isBettingEnabled || isLoading.not())
        // Non-premium users lose both action rows, whatever the loading state.
        val isBlockedRedemption = isPremium.not() && actionRows.contains(settingsRow)
        val impressum = settingsModel.impressum
        // Always true for rows other than IMPRESSUM, so this check only filters that one row.
        val isImpressum = !impressum.isNullOrEmpty() || settingsRow != SettingsItem.IMPRESSUM
        return if (!isBlockedBetting && !isBlockedRedemption && !isBlockedOdds && isImpressum) {
            if (settingsRow == SettingsItem.PREMIUM_OFFER) {
                val items = settingsModel.premiumOffers
                items.map { PremiumOfferItemBuilder().build(it) }
                    .insertDividers(createSeparator(settingsRow.name), 0)
            } else {
                // A null result from rowsUseCase makes the whole row null and drops it. Otherwise
                // the row is followed by a separator tagged with the item's name.
                rowsUseCase(settingsRow to settingsModel)?.let { listOf(it, createSeparator("${settingsRow.name}")) }
            }
        } else null
    }

    /**
     * Every separator uses PRIMARY_NO_PADDING, and s is stored as its tag (a section title or an
     * item name).
     */
    fun createSeparator(s: String) = DividersSeparatorComponentModel(DividerStyle.PRIMARY_NO_PADDING, s)

    /**
     * The when covers every SettingsSection, and only FLASHSCORE_PLUS depends on premium status.
     */
    fun sectionTitle(section: SettingsSection, isPremiumUser: Boolean): String {
        return when (section) {
            SettingsSection.OTHER -> settingsTitle { settingsOther }
            SettingsSection.BETTING_ODDS -> settingsTitle { settingsBettingOdds }
            SettingsSection.FLASHSCORE_PLUS -> settingsTitle {
                if (isPremiumUser) settingsFlashscorePlusActive else settingsFlashscorePlus
            }
            SettingsSection.PREMIUM_OFFERS -> settingsTitle { settingsPremiumOffers }
            SettingsSection.PUSH_NOTIFICATIONS -> settingsTitle { settingsPushNotifications }
            SettingsSection.THEME -> settingsTitle { settingsTheme }
            SettingsSection.USER -> settingsTitle { settingsUser }
        }
    }

    /**
     * The lambda picks a resource id from the AppSettings instance, and that id is then resolved
     * to a string.
     */
    fun settingsTitle(appSettings: AppSettings.() -> Int) =
        state.stringResources.getString(appSettings(state.stringResources.appSettings))

    /**
     * item may be null and is passed on unchanged.
     */
    fun createModel(item: ConfigItem?): SettingsModel {
        return Settings2.setInstance(
            item,
            oddsFormatter,
            defaultSportConfigResolver,
            appLanguages
        )
    }
}
