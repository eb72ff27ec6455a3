/*
 * Wires the statistics model factory: the builder factory and tree converter come from Koin by
 * name, and the converter receives a map from node type to parser built at construction. convert
 * delegates to the inherited conversion and casts its result.
 */
package statistics2

import app.tree.model.ModelFactory
import app.tree.model.ModelNode
import app.tree.model.NoOpConverter
import app.tree.model.NodeTreeConverter
import app.tree.model.NodeType
import app.tree.model.TextConverter
import app.tree.model.ValueConverter
import duel.detail.EventStatistics
import duel.detail.TabModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

/**
 * Factory of business logic for group statistics
 */
class StatisticsFeature : ModelFactory, KoinComponent {
    override val builderFactory: () -> EventStatistics.EventStatisticsBuilder by inject(named("StatisticsBuilder"))

    /**
     * Built eagerly so it already exists when the lazy treeConverter injection passes it as a
     * parameter.
     */
    val parsers: Map<NodeType, Any> = createParsers()

    override val treeConverter: NodeTreeConverter by inject(named("StatisticsNodeParser")) { parametersOf(parsers) }

    override fun convert(node: ModelNode): EventStatistics {
        // Throws ClassCastException if the inherited conversion yields anything other than
        // EventStatistics.
        return super.convert(node) as EventStatistics
    }

    private fun createParsers(): Map<NodeType, Any> {
        val noOp = NoOpConverter()
        val targeted = LinkedHashMap<NodeType, Any>()
        targeted[NodeType.ROOT] = TextConverter()
        targeted[NodeType.GROUP] = GroupNodeParser()
        // Table and menu nodes share one no-op converter instance.
        targeted[NodeType.TABLE] = noOp
        targeted[NodeType.MENU] = noOp
        // Each tab builder creates new statistics group builders as its children.
        targeted[NodeType.TAB] = ValueConverter { TabModel.Builder { EventStatistics.Group.StatisticsGroupBuilder() } }
        return targeted
    }

    companion object
}
