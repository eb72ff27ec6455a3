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
import app.news.NewsStyleConfig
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

/**
 * Builds the team news list for one participant, so every click is tracked as team news with this
 * sportId and participantId.
 */
class NewsRowFactory(
    private val sportId: Int,
    private val participantId: String
) {
    /**
     * Style is chosen once per factory from the screen density.
     */
    private val styleConfig: NewsStyleConfig =
        ImageSizeCategory().sizeCategory(App.getContext().resources.displayMetrics.densityDpi)

    fun buildRowDelegates(node: Node2): ItemSource {
        val itemBinder = NewsItemBinder(
            sourceType = FrameBuffer.TEAM_NEWS,
            analytics = PreferencesHolder.getListener(),
            navigator = App.getInstanceForContext().navigatorProvider.get(),
            sportId = sportId,
            participantId = participantId,
            myTeamsChecker = { MyTeamsStorage.getInstance().containsTeamId(it) },
        )
        // Event and more rows open the event via EventClickListener with the clicked eventId.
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

        // Each row type must be registered with a view manager before build; a node type with no
        // registration has no view to render.
        val viewDispatcherBuilder = NodeViewDispatcherBuilder()

        val itemRow = newsRowBindings.itemBinding
        val itemViewManager = ConvertManagerHolder(
            NewsItemViewHolder::class.java,
            LayoutIds.newsItemRow,
            ActionConsumer(itemRow.binder, itemRow.treeNodeFiller),
        ).viewManager
        viewDispatcherBuilder.register(itemRow.nodeType, itemViewManager)

        val eventRow = newsRowBindings.eventBinding
        val eventViewManager = ConvertManagerHolder(
            NewsEventViewHolder::class.java,
            LayoutIds.newsEventRow,
            ActionConsumer(eventRow.binder, eventRow.treeNodeFiller),
        ).viewManager
        viewDispatcherBuilder.register(eventRow.nodeType, eventViewManager)

        val moreRow = newsRowBindings.moreBinding
        val moreViewManager = ConvertManagerHolder(
            NewsMoreViewHolder::class.java,
            LayoutIds.newsMoreRow,
            ActionConsumer(moreRow.binder, moreRow.treeNodeFiller),
        ).viewManager
        viewDispatcherBuilder.register(moreRow.nodeType, moreViewManager)

        // Delimiter rows are registered here because NewsRowSpacing inserts ROW_DELIMITER nodes
        // between news rows.
        val delimiterRow = NodeRow(
            NodeType.ROW_DELIMITER,
            TreeNodeFiller(RowDelimiterBinder()),
            DelimiterViewBinder(),
        )
        val delimiterViewManager = ConvertManagerHolder(
            DelimiterViewHolder::class.java,
            RawIds.delimiter,
            ActionConsumer(delimiterRow.binder, delimiterRow.treeNodeFiller),
        ).viewManager
        viewDispatcherBuilder.register(delimiterRow.nodeType, delimiterViewManager)

        val nodeTree = newsRowBindings.buildBindings(node)
        val dispatcherSource = ViewDispatcherSource(
            viewDispatcherBuilder.build(),
            true,
        )
        // NewsRowSpacing is applied through the node transformer, so spacing is added when the row
        // list is built rather than in the source tree.
        return ItemSourceImpl(
            nodeTree = nodeTree,
            dispatcherSource = dispatcherSource,
            nodeTransformer = NodeRowBuilder(NewsRowSpacing()),
            callbacks = null,
        )
    }
}
