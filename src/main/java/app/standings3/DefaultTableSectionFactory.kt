/*
 * Builds the display models that surround the stats table: a titled header with a tinted arrow
 * icon, a footer line that pairs a stat label with its description, and a row of tertiary tabs.
 * The tab row has an overall tab plus one tab for each team found among the mapped participants
 * passed in. Which tab is active is worked out from the selected tab id.
 */
package app.standings3

import valvano.components.headers.HeadersCTAComponentModel2
import valvano.components.model.AttributedImageModel
import valvano.components.model.AttributedTextModel
import headers.competition.HeadersListMainComponentModel2
import stats.BaseTabData
import footer.DescriptionFooterModel
import tabs.tertiary.TabsTertiaryComponentModel
import tabs.tertiary.TabsTertiaryItemComponentModel
import resources.Icon2
import theme.ColorScheme
import app.typography.EventPlayersStatsTextStyle
import images.ImageSize
import padding.PaddingStyle

class DefaultTableSectionFactory : EpsComponentFactory {

    /**
     * The arrow is tinted with the scheme's iconColor at the fixed 20 size, and tabId carries the
     * sub-stat id into the header.
     */
    override fun buildHeader(
        arrowImage: Icon2,
        subStatTitle: String,
        subStatId: String,
        colors: ColorScheme,
    ): HeadersListMainComponentModel2 = HeadersListMainComponentModel2(
        title = subStatTitle,
        tabId = subStatId,
        headersCta = HeadersCTAComponentModel2.Icon2(
            icon = ImageSize(
                imageModel = AttributedImageModel(
                    arrowImage,
                    colors.iconColor,
                ),
                size = ImageSize.Size.SIZE_20,
            ),
        ),
        bottomDivider = PaddingStyle(PaddingStyle.Variant.PRIMARY_9_PADDING),
    )

    override fun buildSubStat(
        description: String,
        statLabel: String,
        colors: ColorScheme,
        textStyle: EventPlayersStatsTextStyle,
    ): DescriptionFooterModel {
        // For the label "Goals" and the description "Scored", the text reads "Goals - Scored". The
        // attribute restyles the "Goals -" prefix in the bold style, and both parts use
        // accentColor.
        val combined = "$statLabel - $description"
        return DescriptionFooterModel(
            textModels = listOf(
                AttributedTextModel(
                    text = combined,
                    textStyle = textStyle.finderRegular14x20,
                    color = colors.accentColor,
                    attributes = listOf(
                        AttributedTextModel.Attribute(
                            text = "$statLabel -",
                            color = colors.accentColor,
                            textStyle = textStyle.finderBold14x20,
                        ),
                    ),
                ),
            ),
            backgroundColor = colors.backgroundColor,
        )
    }

    override fun buildTabs(
        baseData: BaseTabData,
        mappedParticipants: List<MappedParticipantInfo>,
        selectedTab: String,
        overallTrans: String,
        baseTabId: String,
    ): TabsTertiaryComponentModel {
        // A team gets a tab only if at least one mapped participant has its teamId, and these tabs
        // keep the order of baseData.tabs.
        val visibleTabs = baseData.tabs.filter { tab ->
            mappedParticipants.any { it.teamId == tab.teamId }
        }
        val allTabs = buildList {
            // The overall tab always comes first and uses baseTabId as its id. Its title is
            // uppercased in the same way as the team tabs.
            add(
                TabsTertiaryItemComponentModel(
                    title = overallTrans.uppercase(),
                    tabId = baseTabId,
                    // The overall tab stays selected when the selected team has no listed participants.
                    isActive = selectedTab == baseTabId || visibleTabs.none { it.teamId == selectedTab },
                ),
            )
            visibleTabs.forEach { tab ->
                add(
                    TabsTertiaryItemComponentModel(
                        title = tab.name.uppercase(),
                        tabId = tab.teamId,
                        isActive = selectedTab == tab.teamId,
                    ),
                )
            }
        }
        return TabsTertiaryComponentModel(
            items = allTabs,
            hasDivider = false,
        )
    }
}
