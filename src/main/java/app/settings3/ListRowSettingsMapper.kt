/*
 * Turns one pair of row type and settings model into a list-row component model, or null when the
 * row is hidden. mapModel casts its input and passes it to mapPairToModel, which drops rows
 * excluded by settings.rows or by shouldShowRow. createSettingsModel then builds three separate
 * models from the same SettingsModel: left, right and configuration. It hands each model to its
 * injected use case. The disabled, clickableWholeRow and highlighted flags come from small rules
 * based on when. The mapper keeps no mutable state, so each result depends only on the input.
 */
package app.settings3

import app.base3.SettingsContract.SettingsModel
import app.settings4.SettingsItem as SettingsRowType
import eu.ralravik.multiplatform.components.listRow.ListRowSettingsComponentModel

class ListRowSettingsMapper(
    private val leftContentUseCase: ListRowLeftContentUseCase,
    private val rightContentUseCase: ListRowRightContentUseCase,
    private val configurationUseCase: ListRowConfigurationUseCase,
) : RowsUseCase {

    /**
     * The input must be a Pair of a row type and a SettingsModel. Because of type erasure, the
     * cast only checks that the input is a Pair; a null or non-Pair input throws at the cast.
     */
    override fun mapModel(input: Any?): ListRowSettingsComponentModel? {
        return mapPairToModel(
            dataModel = input as Pair<SettingsRowType, SettingsModel>,
        )
    }

    private fun mapPairToModel(
        dataModel: Pair<SettingsRowType, SettingsModel>,
    ): ListRowSettingsComponentModel? {
        // Both checks must pass. For example, CHANGE_LANGUAGE with a single entry in sections is
        // hidden even when it is not listed in rows.
        val (rowType, settings) = dataModel
        // Rows whose id is listed in the settings are never shown
        val shouldShowRow = !settings.rows.contains(rowType) && shouldShowRow(rowType, settings)
        return if (shouldShowRow) {
            createSettingsModel(rowType, settings)
        } else {
            null
        }
    }

    private fun createSettingsModel(
        rowType: SettingsRowType,
        settings: SettingsModel,
    ): ListRowSettingsComponentModel {
        // Each use case gets its own model, built separately from the same settings.
        return ListRowSettingsComponentModel(
            leftContent = leftContentUseCase.buildLeftContent(createLeftContentModel(rowType, settings)),
            rightContent = rightContentUseCase.buildRightContent(createRightContentModel(rowType, settings)),
            disabled = isDisabledRow(rowType, settings),
            clickableWholeRow = isEnabledForRow(rowType),
            highlighted = isSubscriptionInactive(rowType, settings),
            configuration = configurationUseCase.createContent(createConfigurationModel(rowType, settings))
        )
    }

    /**
     * Highlighting reads the same isPremium flag that configuration receives as
     * hasActiveSubscription. So the highlighted subscription row is exactly the one that navigates
     * to the subscription page.
     */
    private fun isSubscriptionInactive(rowType: SettingsRowType, settings: SettingsModel) = rowType == SettingsRowType.SUBSCRIPTION && !settings.isPremium

    /**
     * Each Model field is filled from the SettingsModel field named beside it. A change here
     * changes what ListRowConfigurationUseCaseImpl reads for that row.
     */
    private fun createConfigurationModel(rowType: SettingsRowType, settings: SettingsModel): ListRowConfigurationUseCaseImpl.Model {
        return ListRowConfigurationUseCaseImpl.Model(
            rowType = rowType,
            hideBettingContent = settings.isBettingEnabled,
            showOddsInList = settings.isSubscribed,
            oddsFormat = settings.pushTitle,
            sortByTypes = settings.oddsFormat,
            projectId = settings.count,
            allowedLanguages = settings.sections,
            defaultSportId = settings.selectedTab,
            faqUrl = settings.themeName,
            gdprAndJournalismUrl = settings.versionName,
            termOfUseUrl = settings.appVersion,
            privacyPolicyUrl = settings.privacyPolicyUrl,
            impressumUrl = settings.impressum,
            impressumLabel = settings.email,
            colorScheme = settings.sportConfig,
            hasActiveSubscription = settings.isPremium,
        )
    }

    /**
     * The username is taken from settings.country, the same field that decides whether the
     * logged-in or the not-logged-in row is shown.
     */
    private fun createLeftContentModel(rowType: SettingsRowType, settings: SettingsModel): LeftContentMapper.Model {
        return LeftContentMapper.Model(
            rowType = rowType,
            defaultSportIcon = settings.bettingOdds,
            username = settings.country,
            hasActiveSubscription = settings.isPremium,
            impressumLabel = settings.email,

            )
    }

    /**
     * oddsEnabled comes from settings.isDarkMode, the same flag that isDisabledRow uses to disable
     * the odds rows.
     */
    private fun createRightContentModel(
        rowType: SettingsRowType,
        settings: SettingsModel,
    ) = RightContentMapper.Model(
        rowType = rowType,
        showOddsInList = settings.isSubscribed,
        oddsFormatName = settings.otherTitle,
        defaultSportName = settings.userName,
        orderByMatches = settings.premiumTitle,
        appLanguage = settings.appLanguage,
        version = settings.settingsTitle,
        colorScheme = settings.sportConfig,
        oddsEnabled = settings.isDarkMode,
        hideBettingContent = settings.isBettingEnabled
    )

    /**
     * Rows not listed here are always shown. USER_LOGGED_IN and USER_NOT_LOGGED_IN test opposite
     * conditions on settings.country, so unless rows excludes them, exactly one of the two
     * appears.
     */
    private fun shouldShowRow(rowType: SettingsRowType, settings: SettingsModel) =
            when (rowType) {
                // When isRedeemAvailable is false, this row is shown and NOTIFICATIONS_SETTINGS is
                // disabled by isDisabledRow.
                SettingsRowType.NOTIFICATIONS_PUSH_DISABLED -> !settings.isRedeemAvailable
                SettingsRowType.USER_LOGGED_IN -> settings.country.isNotEmpty()
                SettingsRowType.USER_NOT_LOGGED_IN -> settings.country.isEmpty()
                SettingsRowType.SUBSCRIPTION -> settings.isNotificationsOn
                SettingsRowType.PREMIUM_OFFER -> settings.premiumOffers.isNotEmpty()
                // The same sections list becomes allowedLanguages in the configuration model, so
                // the picker is offered only when there are at least two entries.
                SettingsRowType.CHANGE_LANGUAGE -> settings.sections.size > 1
                else -> true
            }

    /**
     * Feeds clickableWholeRow. VERSION also has null configuration, and
     * SHOW_ODDS_IN_THE_LIST_OF_GAME still carries its switch action.
     */
    private fun isEnabledForRow(rowType: SettingsRowType) =
            when (rowType) {
                SettingsRowType.VERSION -> false
                SettingsRowType.SHOW_ODDS_IN_THE_LIST_OF_GAME -> false
                else -> true
            }

    /**
     * The two odds rows are disabled whenever isDarkMode is false; every row not named here is
     * never disabled.
     */
    private fun isDisabledRow(rowType: SettingsRowType, settings: SettingsModel) =
            when (rowType) {
                SettingsRowType.SHOW_ODDS_IN_THE_LIST_OF_GAME,
                SettingsRowType.ODDS_FORMAT -> !settings.isDarkMode
                SettingsRowType.NOTIFICATIONS_SETTINGS -> !settings.isRedeemAvailable
                else -> false
            }
}
