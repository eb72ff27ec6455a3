/*
 * Supplies the pre-match odds parser and builder factory from Koin. The parser is given a map from
 * node type to handler: root, group and table nodes use a no-op handler, bookmaker nodes fill rows
 * and odd nodes fill cells.
 */
package odds.prematch

import app.layout.EventSummaryOdds
import app.tree.model.ModelFactory
import app.tree.model.NoOpConverter
import app.tree.model.NodeHandler
import app.tree.model.NodeTreeConverter
import app.tree.model.NodeType
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

class PreMatchOddsComponent : ModelFactory, KoinComponent {
    /**
     * by inject is lazy, so mappers, which is initialised later in the class body, is already set
     * when treeConverter is first read.
     */
    override val treeConverter: NodeTreeConverter by inject(named("PreMatchOddsParser")) {
        parametersOf(mappers)
    }

    override val builderFactory: () -> EventSummaryOdds.Builder by inject(named("PreMatchOddsBuilder"))

    val mappers = createMappers()

    private fun createMappers(): Map<NodeType, NodeHandler> {
        // One NoOpConverter instance is shared by all three structural node types.
        val noOpConverter = NoOpConverter()
        return mapOf(
            NodeType.ROOT to noOpConverter,
            NodeType.GROUP to noOpConverter,
            NodeType.TABLE to noOpConverter,
            NodeType.NODE_BOOKMAKER_ODDS to BookmakerOddsMapper(),
            NodeType.NODE_ODD to OddOutcomeMapper(),
        )
    }

    companion object
}
