/*
 * Turns a table model and a selected index into one flat, ordered list of UI component models for
 * a standings table. map builds the column headers and a qualification legend keyed by id once,
 * and takes the tab titles from the first group. It then emits each group's headers and the rows
 * of the selected form, followed by the legend and the decision footer. Row building goes through
 * private helpers for the order cell, participant, shift, live score and value cells, which share
 * the legend map and the dynamic column list. The asset factory is injected through Koin, so a
 * Koin context must be available when rows are built.
 */
package app.tabs2

import app.analytics2.AnalyticsEvent
import app.assets.AssetsBoundingBoxUseCaseModel
import app.assets.AssetsFactory
import arrows.Arrow
import divider.DividerStyle
import app.draw2.TableModel
import app.imagesource.ImageFactory
import layout.Alignment
import app.model4.TabsComponentFactory
import app.tab.coerceInRangeOrDefault
import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.assets.AssetsBoundingBoxComponentModel
import eu.ralravik.multiplatform.components.badges.BadgesScoreComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.footers.FootersLegendComponentModel
import eu.ralravik.multiplatform.components.footers.FootersLegendHorizontalComponentModel
import eu.ralravik.multiplatform.components.footers.FootersSubtitleComponentModel
import eu.ralravik.multiplatform.components.headers.list.main.HeadersListMainComponentModel
import eu.ralravik.multiplatform.components.headers.tableView.HeadersTableViewComponentModel
import eu.ralravik.multiplatform.components.table.TableOrderComponentModel
import eu.ralravik.multiplatform.components.table.TableStandingsComponentModel
import eu.ralravik.multiplatform.components.table.TableValueComponentModel
import eu.ralravik.multiplatform.components.table.header.TableHeaderItemComponentModel
import eu.ralravik.multiplatform.components.table.participant.TableParticipantGeneralComponentModel
import eu.ralravik.multiplatform.components.table.standings.TableStandingsScoreComponentModel
import eu.ralravik.multiplatform.components.table.standings.TableStandingsShiftComponentModel
import eu.ralravik.multiplatform.components.tabs.tertiary.TabsTertiaryComponentModel
import eu.ralravik.multiplatform.components.tabs.tertiary.TabsTertiaryItemComponentModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * tabAnalyticsEventType is attached to every form tab item, and tabsComponentFactory turns those
 * items into tertiary tab items with the selected one marked.
 */
class TabsTableComponentMapper(
    private val imageFactory: ImageFactory,
    private val tabAnalyticsEventType: AnalyticsEvent.AnalyticsEventType,
    private val tabsComponentFactory: TabsComponentFactory,
) : IndexedDrawContract, KoinComponent {

    /**
     * Resolved through Koin on first access and used only to turn a participant's image source
     * into an asset component for each standings row.
     */
    private val imageLoader: AssetsFactory by inject()

    /**
     * Output order is an optional tab bar, then for each group its headers, a gap divider, the
     * column headers and its rows, and finally the legend and the decision footer. The tab
     * selection and the form shown in every group both come from dataModel.index.
     */
    override fun map(dataModel: IndexedDrawContract.IndexedModel): List<EmptyConfigUIComponentModel> {
        val content = mutableListOf<EmptyConfigUIComponentModel>()
        val tableHeaders = createTableHeaders(dataModel.model)
        val legendMap = buildLegendMap(dataModel.model.qualifications)
        val formNames = extractNonEmptyNames(dataModel.model.groups)
        // The tab list comes only from the first group's forms with non-empty titles, yet the
        // matching position in the first group also picks the form in every group at the standings
        // step, so all groups are expected to list their forms in the same order.
        val formIndex = dataModel.index.coerceInRangeOrDefault(formNames.indices)
        // Maps the tab position back to a position in the full form list. For example, with
        // first-group titles ["", "Home", "Away"] and index 1, formNames is ["Home", "Away"], the
        // titled entries are (1, Home) and (2, Away), and getOrNull(1) gives position 2. With no
        // titled forms it falls back to formIndex.
        val formPosition = dataModel.model.groups.firstOrNull()?.forms?.withIndex()
            ?.filter { it.value.title.isNotEmpty() }?.getOrNull(formIndex)?.index ?: formIndex
        // form tabs
        if (formNames.isNotEmpty()) {
            // Each tab id is the form title behind a fixed prefix, so two forms with the same
            // title produce the same id.
            val tabItems = formNames.map {
                TabsComponentFactory.TabItem(
                    analyticsEventType = tabAnalyticsEventType,
                    id = "TABLE_FORM_$it",
                    title = it
                )
            }
            content += TabsTertiaryComponentModel(
                items = tabsComponentFactory.createTabItems(
                    tabItems,
                    formIndex,
                    TabsTertiaryItemComponentModel::class
                ) as List<TabsTertiaryItemComponentModel>
            )
        }
        dataModel.model.groups.forEachIndexed { groupIndex, group ->
            // division type header
            group.divisionType?.let {
                // The primary separator is added only above the first group. If that group has
                // both a division type and a name, two separators are emitted.
                if (groupIndex == 0) content += DividersSeparatorComponentModel(DividerStyle.PRIMARY_NO_PADDING)
                content += HeadersListMainComponentModel(it, null, null)
            }
            // division name header
            group.groupName?.let {
                if (groupIndex == 0) content += DividersSeparatorComponentModel(DividerStyle.PRIMARY_NO_PADDING)

                // A named group with no division type that is not in a division gets a plain list
                // header. Any other named group gets the table-view header in ADDITIONAL style.
                if (isSubtitleOnly(group)) {
                    content += HeadersListMainComponentModel(it)
                } else {
                    content += createHeadersTableView(it)
                }
            }
            // column headers
            content += DividersSeparatorComponentModel(DividerStyle.GAP_NO_PADDING)
            // The same header instance built before the loop is appended again for every group.
            content += tableHeaders
            // standings rows
            val forms = group.forms
            // Throws if a group has fewer forms than formPosition + 1. With no titled forms the index
            // still has to be valid here.
            val formStandings = forms[formPosition].standings
            // Every row, including the last one of a group, is followed by a primary separator, so
            // a separator always sits between a group's last row and the next group's headers.
            formStandings.forEach {
                content += createStandingsRow(it, legendMap, dataModel.model.dynamicColumns)
                content += DividersSeparatorComponentModel(DividerStyle.PRIMARY_NO_PADDING)
            }
        }
        // legend
        if (legendMap.values.isNotEmpty()) {
            content += createLegendHorizontal(legendMap.values)
        }
        // decision text
        if (dataModel.model.decisions.isNotEmpty()) {
            // The decisions value is passed to the footer unchanged, and the footer is skipped
            // when it is empty.
            content += FootersSubtitleComponentModel(dataModel.model.decisions)
        }
        return content
    }

    /**
     * Builds the group-name header as a single leading item that wraps its content, with 16
     * padding on the value side.
     */
    private fun createHeadersTableView(title: String): HeadersTableViewComponentModel = HeadersTableViewComponentModel(
        startItems = listOf(
            TableHeaderItemComponentModel(
                title,
                TableHeaderItemComponentModel.Width.WrapContent,
                Alignment.LEADING,
                valueSidePadding = 16
            )
        ),
        style = HeadersTableViewComponentModel.Style.ADDITIONAL
    )

    /**
     * A column titled exactly "#" gets a fixed width of 32 and is centered, while other fixed
     * columns wrap and lead. Each dynamic column takes its title from first and its width from
     * second parsed as an Int, so a pair ("Pts", "40") gives a centered header 40 wide. A
     * non-numeric width throws NumberFormatException.
     */
    private fun createTableHeaders(model: TableModel): EmptyConfigUIComponentModel = HeadersTableViewComponentModel(
        startItems = model.columns.map {
            if (it == "#") {
                TableHeaderItemComponentModel(
                    it, TableHeaderItemComponentModel.Width.Fixed(32),
                    Alignment.CENTER
                )
            } else {
                TableHeaderItemComponentModel(
                    it,
                    TableHeaderItemComponentModel.Width.WrapContent,
                    Alignment.LEADING
                )
            }
        },
        endItems = model.dynamicColumns.map {
            TableHeaderItemComponentModel(
                it.first,
                TableHeaderItemComponentModel.Width.Fixed(it.second.toInt()),
                Alignment.CENTER
            )
        }
    )

    /**
     * Each triple becomes a color-marker legend using its title (third) and color (second). The id
     * in first is not used here.
     */
    private fun createLegendHorizontal(list: Collection<Triple<String, Int, String>>): FootersLegendHorizontalComponentModel =
        FootersLegendHorizontalComponentModel(
            list.map {
                FootersLegendComponentModel.Legend(
                    it.third,
                    FootersLegendComponentModel.Legend.Marker.ColorMarker(it.second)
                )
            }
        )

    /**
     * The first participant id serves as both the row id and the image lookup key, so
     * participantIds must not be empty. The rank gets a trailing dot (rank 3 gives "3."), and its
     * color comes from the legend entry for the row's qualificationId, or null when there is no
     * match.
     */
    private fun createStandingsRow(
        model: TableModel.Standing,
        legendColorMap: Map<String, Triple<String, Int, String>>,
        dynamicColumn: List<Pair<String, String>>
    ): TableStandingsComponentModel {
        return TableStandingsComponentModel(
            participantId = model.participantIds.first(),
            order = TableOrderComponentModel(
                text = model.rank.toString() + ".",
                type = TableOrderComponentModel.Type.STANDINGS,
                color = legendColorMap[model.qualificationId]?.second
            ),
            participant = TableParticipantGeneralComponentModel(
                image = imageLoader.create(
                    AssetsBoundingBoxUseCaseModel(
                        imageFactory.getParticipantImageSourceOrDefault(
                            participantId = model.participantIds.first(),
                            participantImage = model.participantImage
                        ),
                        AssetsBoundingBoxComponentModel.Size.M
                    )
                ),
                title = model.participantName,
                shift = createStandingsShift(model.livePositionChange),
                type = TableParticipantGeneralComponentModel.Type.GENERAL
            ),
            score = createStandingsScore(
                model.liveEventId,
                model.liveScore,
                model.liveScoreStatus
            ),
            rightContent = createTableValues(model.data, model.liveData, dynamicColumn),
            isActive = model.isSelected,
        )
    }

    /**
     * Builds one value cell per data entry, sized by the dynamic column at the same index. Data
     * must therefore have no more entries than dynamicColumn, or indexing throws. Every cell is
     * created with highlighting off.
     */
    private fun createTableValues(
        data: List<String>,
        liveData: List<String>,
        dynamicColumn: List<Pair<String, String>>
    ): List<TableValueComponentModel> {
        val retVal = mutableListOf<TableValueComponentModel>()
        data.forEachIndexed { index, item ->
            retVal.add(
                TableValueComponentModel(
                    text = item,
                    width = dynamicColumn[index].second.toInt(),
                    isHighlighted = false,
                    type = resolveValueStyle(liveData, index, item)
                )
            )
        }
        return retVal
    }

    private fun isSubtitleOnly(group: TableModel.Group): Boolean {
        return group.groupName != null && group.divisionType == null && !group.isInDivision
    }

    /**
     * The status is passed to fromValue as is, including when it is null.
     */
    private fun toBadgeScoreStyle(value: Int?): BadgesScoreComponentModel.Type = value.let {
        BadgesScoreComponentModel.Type.fromValue(it)
    }

    private fun resolveValueStyle(
        liveData: List<String>,
        index: Int,
        item: String
    ): TableValueComponentModel.Type =
        if (liveData.size > index && liveData[index] == item) {
            TableValueComponentModel.Type.LIVE
        } else {
            TableValueComponentModel.Type.PRIMARY
        }

    /**
     * A null change produces no shift component. Zero is not treated as up, so it yields a DOWN
     * arrow, the text "0" and positive false. For example, 2 gives UP "+2" and -3 gives DOWN "-3".
     */
    private fun createStandingsShift(change: Int?): TableStandingsShiftComponentModel? = change?.let {
        val isUp = change > 0
        TableStandingsShiftComponentModel(
            arrow = if (isUp) {
                Arrow.UP
            } else {
                Arrow.DOWN
            },
            value = if (isUp) {
                "+$change"
            } else {
                change.toString()
            },
            positive = isUp
        )
    }

    private fun createStandingsScore(
        tiebreak: String?,
        liveScore: String?,
        scoreStatus: Int?
    ): TableStandingsScoreComponentModel? = liveScore?.let {
        TableStandingsScoreComponentModel(
            badge = BadgesScoreComponentModel(it, toBadgeScoreStyle(scoreStatus)),
            liveEventId = tiebreak
        )
    }

    // key: qualification id; value: (id, color, title)
    private fun buildLegendMap(qualifications: List<TableModel.Qualification>): Map<String, Triple<String, Int, String>> {
        val retVal = mutableMapOf<String, Triple<String, Int, String>>()
        qualifications.forEach {
            // A duplicate qualification id overwrites the earlier value but keeps its original
            // position in the map.
            retVal[it.id] = Triple(it.id, it.color, it.title)
        }
        return retVal
    }

    /**
     * Collects non-empty form titles from the first group only, keeping their order. An empty
     * group list yields an empty list, which suppresses the tab bar in map.
     */
    private fun extractNonEmptyNames(groups: List<TableModel.Group>): List<String> {
        val retVal = mutableListOf<String>()
        if (groups.isNotEmpty()) {
            groups[0].forms.forEach {
                if (it.title.isNotEmpty()) {
                    retVal.add(it.title)
                }
            }
        }
        return retVal
    }

    companion object
}
