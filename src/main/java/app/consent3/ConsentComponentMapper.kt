/*
 * Turns consent widget state into UI resource descriptions: a compact empty state showing the
 * server error text while loading, and a content model of header and switch rows.
 * contentComponents builds no rows when there is no data, and otherwise delegates to buildItems.
 * buildItems appends a marketing section, then a communication-preferences section unless only the
 * main switch should show. Rows are collected in one mutable list that the add methods fill in
 * order. Every text comes from the injected configuration.
 */
package app.consent3

import app.config.AppConfigHolder
import emptystate.EmptyState
import valvano.service.marketingConsent.MarketingConsentDTO
import headers.competition.HeadersListMainComponentModel2
import listrow.ActionsContainer
import listrow.ListRowLabel
import listrow.ListRowLeading
import listrow.ListRowLeadingContent
import listrow.RightContentModel
import marketingconsent.ConsentCategory.EMAILS
import marketingconsent.ConsentCategory.IN_APP_MESSAGES
import marketingconsent.ConsentCategory.MARKETING_CONSENT
import marketingconsent.ConsentCategory.PUSH_NOTIFICATIONS
import marketingconsent.ConsentCategory.THIRD_PARTIES
import app.consent3.ConsentWidget.State
import marketingconsent.ResourceKey.Content.Placeholder.Items.RowData
import marketingconsent.ResourceKey.Content.Placeholder.Items.RowData.Header
import marketingconsent.ResourceKey.Content.Placeholder.Items.RowData.Switch
import padding.PaddingStyle
import marketingconsent.ConsentCategory
import marketingconsent.ResourceKey
import padding.PaddingStyle.Variant.PRIMARY_NO_PADDING

internal class ConsentComponentMapper(
    private val configuration: MarketingConsentComponentConfiguration,
) : ConsentComponentsFactory {

    // Loading UI: compact empty state showing the server error text
    override fun loadingComponents(): ResourceKey = ResourceKey.Loading(
        content = EmptyState(
            title = configuration.serverErrorTrans,
            logoUrl = AppConfigHolder.instance.config().emptyStateImage,
            size = EmptyState.Size.COMPACT,
        ),
    )

    // Content UI: switch rows once data is present, otherwise no items
    override fun contentComponents(state: State): ResourceKey = ResourceKey.Content(
        placeholder = when {
            // Missing data yields no rows even while loading, but isUpdating still reports the
            // loading flag.
            state.data == null -> ResourceKey.Content.Placeholder.NONE
            else -> {
                ResourceKey.Content.Placeholder.Items(
                    buildItems(state),
                )
            }
        },
        isUpdating = state.isLoading,
    )

    /**
     * Row order is fixed: consent rows first, channel rows after. For example, with marketing
     * true, thirdParties null, hide false and channels present, the result is header, marketing
     * switch, header, then emails, push and in-app switches, six rows in all.
     */
    private fun buildItems(

        state: State,
    ): List<RowData> {
        val items = mutableListOf<RowData>()

        // If consents is null, no consent rows are added, but channel rows can still follow.
        state.data?.consents?.run {
            // The hide flag is passed as isDNSMode, so it also suppresses the third-party switch.
            // With hide true and thirdParties false, only the header and the marketing switch
            // remain.
            addConsentItems(items, marketing, thirdParties, state.hideAllSwitchesButMain)
        }

        if (!state.hideAllSwitchesButMain) {
            state.data?.channels?.run { addChannelItems(items, this) }
        }

        // Returns a read-only copy, so callers cannot change the list that was built.
        return items.toList()
    }

    private fun addConsentItems(
        items: MutableList<RowData>,
        marketing: Boolean,
        thirdParties: Boolean?,
        isDNSMode: Boolean,
    ) {
        items.add(
            createHeader(
                text = configuration.marketingConsentTrans,
            ),
        )
        items.add(
            createSwitchItem(
                label = configuration.getPersonalizedContentTrans,
                category = MARKETING_CONSENT,
                isChecked = marketing,
            ),
        )
        // The third-party switch appears only when its value is known and hide mode is off.
        if (thirdParties != null && !isDNSMode) {
            items.add(
                createSwitchItem(
                    label = configuration.agreeToThirdPartiesTrans,
                    category = THIRD_PARTIES,
                    isChecked = thirdParties,
                ),
            )
        }
    }

    private fun addChannelItems(
        items: MutableList<RowData>,
        channels: MarketingConsentDTO.ChannelsDTO,
    ) {
        items.add(
            createHeader(
                configuration.communicationPreferencesTrans,
            ),
        )
        // Inside this scope the labels resolve to configuration properties.
        with(configuration) {
            items.add(
                createSwitchItem(
                    label = emailsTrans,
                    category = EMAILS,
                    isChecked = channels.emailCampaign,
                ),
            )
            items.add(
                createSwitchItem(
                    label = pushNotificationsTrans,
                    category = PUSH_NOTIFICATIONS,
                    isChecked = channels.pushNotification,
                ),
            )
            items.add(
                createSwitchItem(
                    label = inAppMessagesTrans,
                    category = IN_APP_MESSAGES,
                    isChecked = channels.inAppNotification,
                ),
            )
        }
    }

    /**
     * The header gets an empty tabId, allows multi-line titles, and uses an unpadded divider below
     * it.
     */
    private fun createHeader(text: String): Header {
        return Header(
            HeadersListMainComponentModel2(
                title = text,
                tabId = "",
                isSingleLine = false,
                bottomDivider = PaddingStyle(PRIMARY_NO_PADDING),
            ),
        )
    }

    /**
     * Each switch row carries its ConsentCategory, which is the same type a ToggleSwitch event
     * holds, so a flipped row can be traced back to its consent.
     */
    private fun createSwitchItem(label: String, category: ConsentCategory, isChecked: Boolean): Switch {
        return Switch(
            listRowModel = ActionsContainer(
                listRowLeading = ListRowLeading(
                    size = ListRowLeading.Size.SMALL,
                    listRowLeadingContent = ListRowLeadingContent.None,
                    listRowLabel = ListRowLabel(
                        title = label,
                        description = null,
                        style = ListRowLabel.Style.SUBTLE,
                        titleColor = ListRowLabel.Color.PRIMARY,
                        titleIcon = null,
                        hasTitleEditButton = false,
                    ),
                ),
                rightContentModel = RightContentModel.Switch(
                    isOn = isChecked,
                ),
            ),
            category = category,
        )
    }
}
