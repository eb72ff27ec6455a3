/*
 * Creates the three news row setups once, each pairing a node type with a filler around its binder
 * and an optional view, and assembles them into a tree for each root node. Because the rows are
 * built in init and reused, every tree from one instance shares the same stateful binders.
 */
package app.news

import app.clock.DefaultClockFactory
import nodes.NodeType
import app.time2.TimeFormatterProvider
import app.tree.NodeRow
import app.tree.NodeTree
import app.tree.NodeTreeBuilder
import app.tree.NodeTreeFactory
import app.tree.TreeNodeFiller
import app.tree.RowSetup
import nodes.Node2

class NewsRowBindings(
    itemView: NewsItemBinding?,
    eventView: NewsEventBinding?,
    moreView: NewsMoreBinding?,
    stageNameGetter: TextProvider,
    preferredImageVariant: NewsImageSize
) : NodeTreeFactory {
    private val newsItemBinding: RowSetup
    private val newsEventBinding: RowSetup
    private val newsMoreBinding: RowSetup

    init {
        // both binders share the same clock and formatter instances
        val clock = DefaultClockFactory.instance
        val timeFormatters = TimeFormatterProvider.instance

        // Views may be null and are handed to the rows as given.
        newsItemBinding = NodeRow(
            NodeType.ROW_NEWS_ITEM,
            TreeNodeFiller(
                NewsItemBinder(
                    clock,
                    timeFormatters,
                    preferredImageVariant)),
            itemView
        )

        newsEventBinding = NodeRow(
            NodeType.ROW_NEWS_EVENT,
            TreeNodeFiller(NewsEventBinder(
                clock,
                timeFormatters,
                stageNameGetter)),
            eventView
        )

        newsMoreBinding = NodeRow(
            NodeType.ROW_NEWS_MORE,
            TreeNodeFiller(NewsMoreBinder()),
            moreView
        )
    }


    /**
     * Each call builds a new tree over the given root with rows added in item, event, more order,
     * all backed by the same row objects.
     */
    override fun buildBindings(node: Node2): NodeTree {
        return NodeTreeBuilder()
            .setRoot(node)
            .addRow(newsItemBinding)
            .addRow(newsEventBinding)
            .addRow(newsMoreBinding)
            .build()
    }

    /**
     * Returns the same row instance that every built tree uses.
     */
    fun getItemBinding(): RowSetup {
        return newsItemBinding
    }

    fun getEventBinding(): RowSetup {
        return newsEventBinding
    }

    fun getMoreBinding(): RowSetup {
        return newsMoreBinding
    }

}
