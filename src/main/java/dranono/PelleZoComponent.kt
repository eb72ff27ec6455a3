/*
 * Supplies the model factory for PelleZo items. It builds a map from node type to handler, gives
 * that map as a parameter to a Koin-injected NodeTreeConverter, and exposes an injected builder
 * factory. Both injected values are resolved lazily, on the first read of treeConverter or
 * builderFactory. The convert override narrows the base conversion result to PelleZo.
 */
package dranono

import app.tree.model.ColumnConverter
import app.tree.model.ModelFactory
import app.tree.model.ModelNode
import app.tree.model.NoOpConverter
import app.tree.model.NodeHandler
import app.tree.model.NodeTreeConverter
import app.tree.model.NodeType
import app.tree.model.TextConverter
import news.event.PelleZo
import news.event.PelleZoNodeParser
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

class PelleZoComponent : ModelFactory, KoinComponent {

    private val builderLazy: Lazy<() -> PelleZo.PelleZoBuilder> = inject(
        qualifier = named("PelleZoBuilder"),
    )

    /**
     * Built once at construction; this same map is the injection parameter when treeConverter is
     * first read.
     */
    val nodeParsers: Map<NodeType, NodeHandler> = createNodeParsers()

    private val nodeParserLazy: Lazy<NodeTreeConverter> = inject(
        qualifier = named("PelleZoNodeParser"),
        parameters = { parametersOf(nodeParsers) },
    )

    /**
     * Resolved with the PelleZoNodeParser qualifier on first read; later reads return that same
     * instance.
     */
    override val treeConverter: NodeTreeConverter get() = nodeParserLazy.value

    override val builderFactory: () -> PelleZo.PelleZoBuilder get() = builderLazy.value

    /**
     * GROUP and TABLE share one NoOpConverter instance; only ROW_NEWS_ITEM nodes become PelleZo
     * items.
     */
    private fun createNodeParsers(): Map<NodeType, NodeHandler> {
        val noOpConverter = NoOpConverter()
        return mutableMapOf<NodeType, NodeHandler>().apply {
            put(NodeType.ROOT, TextConverter())
            put(NodeType.GROUP, noOpConverter)
            put(NodeType.TABLE, noOpConverter)
            put(NodeType.COLUMN, ColumnConverter())
            put(NodeType.ROW_NEWS_ITEM, PelleZoNodeParser())
        }
    }

    /**
     * Throws ClassCastException if the base conversion yields anything other than PelleZo.
     */
    override fun convert(n: ModelNode): PelleZo = super.convert(n) as PelleZo

    companion object

}
