/*
 * Supplies the player statistics tree converter and model builder factory from Koin through named
 * qualifiers, and registers which node handler serves each node type. The parser is injected with
 * the handler map as a parameter, so the map is passed in when the parser is first resolved. Both
 * injections are lazy and resolve on the first read of their property.
 */
package app.stats

import duel.detail.TabModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import playerstatistics.PlayerStatisticsModel.ParagraphContent
import app.tree.model.ModelFactory
import app.tree.model.NoOpConverter
import app.tree.model.NodeHandler
import app.tree.model.NodeTreeConverter
import app.tree.model.NodeType
import app.tree.model.TextConverter
import app.tree.model.TextModelBuilder
import app.tree.model.ValueConverter

class StatisticsModelFactory : ModelFactory, KoinComponent {

    private val builder: Lazy<() -> TextModelBuilder<Any>> = inject(
        qualifier = named(name = "PlayerStatisticsBuilder")
    )

    /**
     * Resolves the parser only on first access, and later reads reuse the same instance.
     */
    override val treeConverter: NodeTreeConverter get() {
        return parser.value
    }

    override val builderFactory: () -> TextModelBuilder<Any> get() {
        return builder.value
    }

    /**
     * This is initialized before parser is declared, so the map is already filled when the
     * parser's parameters are evaluated.
     */
    val handlers: Map<NodeType, NodeHandler> = createHandlers()

    private fun createHandlers(): Map<NodeType, NodeHandler> {
        return mutableMapOf<NodeType, NodeHandler>().apply {
            put(key = NodeType.ROOT, value = TextConverter())
            put(key = NodeType.GROUP, value = GroupNodeHandler())
            put(key = NodeType.MENU, value = NoOpConverter())
            // TAB nodes build a tab model whose children are paragraph content builders, which is
            // the type GroupNodeHandler casts each current child to.
            put(key = NodeType.TAB, value = ValueConverter { TabModel.Builder { ParagraphContent.Builder() } })
        }
    }

    /**
     * The parameters lambda runs when the lazy value is first resolved and passes the handler map
     * built during construction.
     */
    private val parser: Lazy<NodeTreeConverter> = inject(
        qualifier = named(name = "PlayerStatisticsParser"),
        parameters = { parametersOf(handlers) })

    companion object
}
