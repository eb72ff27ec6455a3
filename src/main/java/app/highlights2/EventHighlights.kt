/*
 * Supplies the highlights node-handler table and the model builder factory through Koin. The
 * handler map is filled during construction. The tree converter is resolved lazily and receives
 * that map as its parameter.
 */
package app.highlights2

import app.tree.model.ModelFactory
import app.tree.model.NoOpConverter
import app.tree.model.NodeHandler
import app.tree.model.NodeTreeConverter
import app.tree.model.NodeType
import app.tree.model.TextConverter
import duel.detail.EventHighlightsModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

class EventHighlights : ModelFactory, KoinComponent {
    /**
     * The lazy injection runs createNodeParser only on first access, when nodeHandlers is already
     * initialised.
     */
    override val treeConverter: NodeTreeConverter by inject(named("EventHighlightsNodeParser")) { createNodeParser(this) }
    override val builderFactory: () -> EventHighlightsModel.Builder by inject(named("EventHighlightsBuilder"))
    private val nodeHandlers: Map<NodeType, NodeHandler> = createNodeHandlers()

    private fun createNodeHandlers(): Map<NodeType, NodeHandler> {
        val noOp = NoOpConverter()
        // LinkedHashMap keeps the insertion order below whenever the map is iterated.
        val handlers = LinkedHashMap<NodeType, NodeHandler>()
        handlers[NodeType.ROOT] = TextConverter()
        // GROUP and TABLE share one NoOpConverter instance.
        handlers[NodeType.GROUP] = noOp
        handlers[NodeType.TABLE] = noOp
        handlers[NodeType.NODE_HIGHLIGHT] = ContentNodeHandler()
        handlers[NodeType.HEADER] = HeaderHandler()
        return handlers
    }
    companion object {
        /**
         * Passes the whole handler map as the single injection parameter.
         */
        private fun createNodeParser(eventHighlights: EventHighlights): ParametersHolder = parametersOf(eventHighlights.getNodeHandlers())
    }
    fun getNodeHandlers() = nodeHandlers
}
