/*
 * Assembles the list source for a team news feed. It creates the item, event and more binders with
 * `TEAM_NEWS` and this factory's sport and participant ids, then hands them to `NewsRowBindings`.
 * For each row kind it registers a view manager under that row's node type, adding a delimiter row
 * built locally. All registration happens before `build()` freezes the dispatcher. The node tree,
 * dispatcher and `NewsRowSpacing` are then combined into an `ItemSourceImpl`.
 */
package news.rows

import config.ConfigRegistry
import app.core2.PreferencesHolder
import app.eventdetail4.ConvertManagerHolder
import app.eventdetail4.DelimiterViewBinder
import app.eventdetail4.ItemSource
import app.eventdetail4.ItemSourceImpl
import app.eventdetail4.NodeRowBuilder
import app.eventdetail4.NodeViewDispatcherBuilder
import app.eventdetail5.ViewDispatcherSource
import app.feature.LayoutIds
import app.feature.MyTeamsStorage
import imageloading.ImageSizeCategory
import app.news.NewsRowBindings
import app.news.NewsImageSize
import app.participant.ConfigTextProvider
import app.resources3.RawIds
import app.tournament.ui.EventClickListener
import app.tree.NodeRow
import app.tree.TreeNodeFiller
import event.binding.ActionConsumer
import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.view.event.detail.news.NewsEventViewHolder
import eu.ralravik.RalraVik_cz.view.event.detail.news.NewsItemViewHolder
import eu.ralravik.RalraVik_cz.view.event.detail.news.NewsMoreViewHolder
import eu.ralravik.RalraVik_cz.view.event.detail.table.DelimiterViewHolder
import layout.binding.RowDelimiterBinder
import nodes.Node2
import nodes.NodeType

class NewsRowFactory(
    private val sportId: Int,
    private val participantId: String
) {
    /**
     * Computed once per factory from the screen density at construction, so the app context must
     * already be available. It is shared by every source this factory builds.
     */
    private val styleConfig: NewsImageSize =
        ImageSizeCategory().sizeCategory(App.getContext().resources.displayMetrics.densityDpi)

    fun buildRowDelegates(node: Node2): ItemSource {
        // The analytics listener and navigator are read fresh on each build. Each followed-team
        // check queries the `MyTeamsStorage` singleton at bind time.
        val itemBinder = NewsItemBinder(
            sourceType = NewsListType.TEAM_NEWS,
            analytics = PreferencesHolder.currentListener,
            navigator = App.getInstanceForContext().navigator,
            sportId = sportId,
            participantId = participantId,
            myTeamsChecker = { MyTeamsStorage.getInstance().containsTeamId(it) },
        )
        // The event and "more" rows both open an `EventClickListener` for this sport and the
        // clicked event id, with the same fixed null and "" extra arguments.
        val eventBinder = NewsEventBinder(
            onMoreClickListener = {
                EventClickListener(sportId, it, null, "")
            }
        )
        val moreBinder = NewsMoreBinder(
            onMoreClickListener = {
                EventClickListener(sportId, it, null, "")
            }
        )
        val configTextProvider = ConfigTextProvider(ConfigRegistry, sportId)
        val newsRowBindings = NewsRowBindings(
            itemBinder,
            eventBinder,
            moreBinder,
            configTextProvider,
            styleConfig,
        )

        val viewDispatcherBuilder = NodeViewDispatcherBuilder()

        // Each row kind follows the same steps: a view holder class, a layout, and an
        // `ActionConsumer` over the row's data and filler. The resulting view manager is
        // registered under the row's node type so the dispatcher can pick it per node.
        val itemRow = newsRowBindings.getItemBinding()
        val itemViewManager = ConvertManagerHolder(
            NewsItemViewHolder::class.java,
            LayoutIds.newsItemRow,
            ActionConsumer(itemRow.data, itemRow.filler),
        ).viewManager
        viewDispatcherBuilder.register(itemRow.nodeType, itemViewManager)

        val eventRow = newsRowBindings.getEventBinding()
        val eventViewManager = ConvertManagerHolder(
            NewsEventViewHolder::class.java,
            LayoutIds.newsEventRow,
            ActionConsumer(eventRow.data, eventRow.filler),
        ).viewManager
        viewDispatcherBuilder.register(eventRow.nodeType, eventViewManager)

        val moreRow = newsRowBindings.getMoreBinding()
        val moreViewManager = ConvertManagerHolder(
            NewsMoreViewHolder::class.java,
            LayoutIds.newsMoreRow,
            ActionConsumer(moreRow.data, moreRow.filler),
        ).viewManager
        viewDispatcherBuilder.register(moreRow.nodeType, moreViewManager)

        // The delimiter row is built here rather than taken from `NewsRowBindings`. It renders the
        // `ROW_DELIMITER` rows that `NewsRowSpacing` inserts between news rows.
        val delimiterRow = NodeRow(
            NodeType.ROW_DELIMITER,
            TreeNodeFiller(RowDelimiterBinder()),
            DelimiterViewBinder(),
        )
        val delimiterViewManager = ConvertManagerHolder(
            DelimiterViewHolder::class.java,
            RawIds.delimiter,
            ActionConsumer(delimiterRow.data, delimiterRow.filler),
        ).viewManager
        viewDispatcherBuilder.register(delimiterRow.nodeType, delimiterViewManager)

        // Converts the incoming node into the tree of rows the source will display.
        val nodeTree = newsRowBindings.buildBindings(node)
        val dispatcherSource = ViewDispatcherSource(
            viewDispatcherBuilder.build(),
            true,
        )
        // `NodeRowBuilder` applies `NewsRowSpacing` between neighbouring rows, so spacing rows
        // appear without being part of `nodeTree`.
        return ItemSourceImpl(
            nodeTree,
            dispatcherSource,
            NodeRowBuilder(NewsRowSpacing()),
            null,
        )
    }
}
