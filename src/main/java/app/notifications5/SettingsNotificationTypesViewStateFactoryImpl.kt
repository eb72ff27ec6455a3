/*
 * Builds one sport's screen component list from its stored notification flags plus the pending
 * unsynced preferences. The rows use case produces the section rows and dividers are inserted
 * between them. The rows are prefixed with a header named after the sport. A secondary tab bar is
 * added too, but only when the sport's config enables player notifications. The bar's selected
 * index follows the state's tab.
 */
package app.notifications5

import app.ads.analytics.insertDividers
import app.model4.TabsComponentFactory
import app.navigation6.NotificationPreference
import app.navigation6.toMap
import config.ConfigFactory
import config.Settings
import divider.DividerStyle
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.headers.list.main.HeadersListMainComponentModel
import eu.ralravik.multiplatform.components.tabs.secondary.TabsSecondaryComponentModel
import eu.ralravik.multiplatform.components.tabs.secondary.TabsSecondaryItemComponentModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import settings.Config

class SettingsNotificationTypesViewStateFactoryImpl(
    private val sportConfigResolver: ConfigFactory,
    private val sectionRowsUseCase: NotificationsContract,
    private val tabsComponentFactory: TabsComponentFactory
) : TabStateContract, KoinComponent {
    /**
     * Injected from Koin lazily, on first use.
     */
    private val stringResolver: Config by inject()

    override fun data(
        model: Map<Int, Boolean>,
        state: SettingsNotificationTypesStore.State
    ): SettingsNotificationTypesViewState =
        buildViewState(model, state)

    private fun buildViewState(
        model: Map<Int, Boolean>,
        state: SettingsNotificationTypesStore.State
    ): SettingsNotificationTypesViewState {
        val sportId = state.sportId
        // Per-sport config supplies both the header name and the flag that enables player tabs.
        val config = sportConfigResolver.createFor(Settings.forSport(sportId))

        // Stored flags and pending preferences are passed separately; the use case decides how
        // they combine.
        val sectionRows = sectionRowsUseCase.map(
            NotificationsContract.Model(
                sportId = sportId,
                listNotifications = model,
                pendingNotifications = state.pendingNotifications.toMap()
            )
        )
        val dividerModel = DividersSeparatorComponentModel(DividerStyle.PRIMARY_NO_PADDING)
        val sectionRowsWithDividers = sectionRows.insertDividers(dividerModel, 0)

        // Titles and the selected index both follow NotificationsTab.entries order, the same order
        // setActualTab uses. The result is null when player notifications are disabled, which
        // leaves out the tab bar.
        val tabs = tabsComponentFactory.createTabItemsFromTitles(
            buildTabTitles(),
            NotificationsTab.entries.indexOf(state.actualTab),
            TabsSecondaryItemComponentModel::class
        ).takeIf { config.notifications.playerEnabled }

        // The header and tabs are shown only when there are section rows to display
        val components: List<UIComponentModel> = sectionRowsWithDividers.takeIf { it.isNotEmpty() }?.let { rows ->
            buildList<UIComponentModel> {
                add(
                    HeadersListMainComponentModel(
                        title = stringResolver.stringResources.getString(config.names.name),
                        separator = DividersSeparatorComponentModel(DividerStyle.PRIMARY_NO_PADDING)
                    )
                )
                tabs?.let {
                    add(
                        TabsSecondaryComponentModel(
                            items = it as List<TabsSecondaryItemComponentModel>,
                            separator = DividersSeparatorComponentModel(DividerStyle.PRIMARY_NO_PADDING),
                        )
                    )
                }
                addAll(rows)
            }
        } ?: emptyList()
        // The selected tab is reported even when the component list is empty.
        return SettingsNotificationTypesViewState(selectedTab = state.actualTab, components)
    }

    /**
     * The when covers every tab with no else branch, so adding a NotificationsTab entry will not
     * compile until it gets a title.
     */
    fun buildTabTitles(): List<String> =
        NotificationsTab.entries.map { tab ->
            when (tab) {
                NotificationsTab.TEAMS -> stringResolver.stringResources.getString(stringResolver.stringResources.participantNotificationsTitle)
                NotificationsTab.PLAYERS -> stringResolver.stringResources.getString(stringResolver.stringResources.playerNotificationsTitle)
            }
        }
}
