/*
 * Defines the set of actions the settings screen can raise, as one sealed interface with a data
 * class for each action that carries input and a data object for each action that carries none.
 * Because the interface is sealed, every implementation sits in this module and package, so a
 * `when` over it can be exhaustive.
 */
package app.navigation6

import eu.ralravik.multiplatform.navigation.ContactFormInputSubject
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage
import sorting.MatchSortType

sealed interface SettingsAction {
    data class SearchResultModel(val participantId: String, val participantName: String, val isPlayerInTeam: Boolean, val sportId: Int, val sportName: String, val image: MultiResolutionImage): SettingsAction
    data class SelectSport(val sportId: Int): SettingsAction
    data class ShowModal(val type: PickerState): SettingsAction
    data class SetLanguage(val projectId: Int): SettingsAction
    data class SetOrderMatchesBy(val sortByType: MatchSortType): SettingsAction
    data class SetOddsFormat(val format: String): SettingsAction
    data object SubscriptionSettings: SettingsAction
    data class SetPrimarySport(val sportId: Int): SettingsAction
    data class SportFavoriteAction(val sportId: Int, val action: FavoriteAction): SettingsAction
    data object OpenNotificationsSoundSettings: SettingsAction
    data class MatchNotificationSwitch(val currentValue: Boolean): SettingsAction
    data class BreakingNewsNotificationSwitch(val currentValue: Boolean): SettingsAction
    data class SwitchHideBettingContent(val currentValue: Boolean): SettingsAction
    data class SwitchShowOdds(val currentValue: Boolean): SettingsAction
    data class SetUIMode(val currentValue: Int): SettingsAction

    /**
     * The list can be turned into a map with the `toMap` extension, keyed by `notificationId`; if
     * an id repeats, the later entry's `isEnabled` wins.
     */
    data class NotificationChangePreferences(val notifications: List<NotificationPreference>): SettingsAction
    data class SetColorScheme(val schemeType: ColorSchemeType): SettingsAction
    /**
     * `key` is declared in the body, not the constructor, so it is the same for every instance and
     * is left out of `equals`, `hashCode`, `copy` and `toString`.
     */
    data class NotificationGeneralSwitch(val value: Boolean): SettingsAction { val key = "mute_all" }
    data object RedeemCode: SettingsAction
    data class SetContactFormTopic(val topic: ContactFormInputSubject): SettingsAction
}
