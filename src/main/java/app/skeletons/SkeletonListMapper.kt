/*
 * Builds placeholder component lists for the loading states of player statistics screens. create
 * casts its item to MappableItem, and createSkeletonState picks one of three fixed layouts by the
 * item's type and wraps it in a ComponentList. Each layout is a secondary tabs skeleton followed
 * by table header and row skeletons, with a divider component inserted through insertDividers.
 */
package app.skeletons

import app.ads.analytics.insertDividers
import components.ComponentList
import divider.DividerStyle
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.repository.model.skeletons.headers.tableView.HeadersTableViewSkeletonModel
import eu.ralravik.multiplatform.repository.model.skeletons.table.playerStatistics.TablePlayerStatisticsCompactRowSkeletonModel
import eu.ralravik.multiplatform.repository.model.skeletons.table.playerStatistics.TablePlayerStatisticsRowSkeletonModel
import eu.ralravik.multiplatform.repository.model.skeletons.tabs.secondary.TabsSecondaryItemSkeletonModel
import playerstatistics.CompactStatisticsModel
import playerstatistics.MappableItem
import playerstatistics.PlayerStatisticsLoadingModelDefaults
import playerstatistics.PlayerStatisticsModel

class SkeletonListMapper: MappableComponentFactory {
    /**
     * Throws ClassCastException for items that are not a MappableItem.
     */
    override fun create(item: Any): Any {
        return createSkeletonState(item as MappableItem)
    }

    /**
     * Three sections, each a header plus four compact rows: only the first section's rows carry
     * additionalData, and the last section uses 4 for both the header and the rows'
     * rightContentCount instead of 5.
     */
    fun buildPlayerStatsSkeleton(): List<UIComponentModel> = buildList<UIComponentModel> {
        add(TabsSecondaryItemSkeletonModel(2))
        add(HeadersTableViewSkeletonModel(5))
        repeat(4) { add(TablePlayerStatisticsCompactRowSkeletonModel(additionalData = true, rightContentCount = 5)) }
        add(HeadersTableViewSkeletonModel(5))
        repeat(4) { add(TablePlayerStatisticsCompactRowSkeletonModel(additionalData = false, rightContentCount = 5)) }
        add(HeadersTableViewSkeletonModel(4))
        repeat(4) { add(TablePlayerStatisticsCompactRowSkeletonModel(additionalData = false, rightContentCount = 4)) }
    }.insertDividers(DividersSeparatorComponentModel(DividerStyle.PRIMARY_NO_PADDING), 0)

    /**
     * One header and eight full player rows under the tabs skeleton.
     */
    fun buildPlayerRowsSkeleton(): List<UIComponentModel> = buildList<UIComponentModel> {
        add(TabsSecondaryItemSkeletonModel(3))
        add(HeadersTableViewSkeletonModel(3))
        repeat(8) { add(TablePlayerStatisticsRowSkeletonModel) }
    }.insertDividers(DividersSeparatorComponentModel(DividerStyle.PRIMARY_NO_PADDING), 0)

    fun buildCompactSkeleton(): List<UIComponentModel> = buildList<UIComponentModel> {
        add(TabsSecondaryItemSkeletonModel(2))
        add(HeadersTableViewSkeletonModel(5))
        repeat(7) { add(TablePlayerStatisticsCompactRowSkeletonModel(additionalData = false, rightContentCount = 5)) }
    }.insertDividers(DividersSeparatorComponentModel(DividerStyle.PRIMARY_NO_PADDING), 0)

    /**
     * The when has no else branch, so it has to cover every MappableItem subtype, and a new
     * subtype needs its own branch here.
     */
    fun createSkeletonState(
        dataModel: MappableItem,
    ): ComponentList = ComponentList(
        when (dataModel) {
            is PlayerStatisticsLoadingModelDefaults -> buildPlayerRowsSkeleton()
            is CompactStatisticsModel -> buildCompactSkeleton()
            is PlayerStatisticsModel -> buildPlayerStatsSkeleton()
        },
    )

    companion object
}
