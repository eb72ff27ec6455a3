/*
 * Supplies the match history model factory. It maps each node type to the converter or handler
 * that processes it, and that map is passed to the injected tree parser. Both the builder factory
 * and the parser are resolved lazily through Koin on first use. convert narrows the factory's
 * generic result to MatchHistory.
 */
package matchhistory

import app.match.nodes.FinishModelNodeHandler
import app.match.nodes.MatchHistory
import app.match.nodes.ScoreHandler
import app.match.nodes.ScoreTextNodeHandler
import app.match.nodes.ServiceParticipantNodeHandler
import app.match.nodes.ValueHandler
import app.tree.model.ModelFactory
import app.tree.model.ModelNode
import app.tree.model.NodeTreeConverter
import app.tree.model.NodeType
import app.tree.model.NoOpConverter
import app.tree.model.TextConverter
import app.tree.model.ValueConverter
import duel.detail.TabModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

internal class MatchHistoryComponent(val rowPointsEnabled: Boolean) : ModelFactory, KoinComponent {

    override val builderFactory: () -> MatchHistory.MatchHistoryBuilder by inject(named("MatchHistoryBuilder"))
    /**
     * LinkedHashMap keeps insertion order, so iterating nodes yields the types in the order they
     * are put below.
     */
    val nodes: Map<NodeType, Any> = createNodeMap()
    /**
     * The parser receives nodes as its injection parameter when first read.
     */
    override val treeConverter: NodeTreeConverter by inject(named("MatchHistoryNodeParser")) {
        parametersOf(nodes)
    }

    override fun convert(node: ModelNode): MatchHistory {
        // The cast throws ClassCastException if the inherited convert returns anything other than
        // a MatchHistory.
        return super.convert(node) as MatchHistory
    }

    private fun createNodeMap() = LinkedHashMap<NodeType, Any>().apply {
        put(NodeType.ROOT, TextConverter())
        put(NodeType.GROUP, NoOpConverter())
        put(NodeType.TABLE, FinishModelNodeHandler())
        put(NodeType.HEADER, ValueHandler())
        put(NodeType.ROW_SCORE, ServiceParticipantNodeHandler())
        put(NodeType.ROW_CURRENT, ServiceParticipantNodeHandler())
        // ROW_POINTS is the only entry that depends on rowPointsEnabled: true selects
        // ScoreTextNodeHandler, false selects ScoreHandler.
        put(
            NodeType.ROW_POINTS,
            if (rowPointsEnabled) ScoreTextNodeHandler()
            else ScoreHandler()
        )
        put(NodeType.MENU, NoOpConverter())
        put(NodeType.TAB, ValueConverter { TabModel.Builder { MatchHistory.Group.GroupBuilder() } })
    }

    companion object
}
