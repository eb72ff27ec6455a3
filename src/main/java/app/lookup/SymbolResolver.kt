/*
 * Turns a player-transfers query result into a SearchResult, with one item per transfer and an
 * optional child for its "from" and "to" sides. resolveTree walks the transfers and
 * resolveAlternative builds each item. The two sides have different image types, so they are first
 * wrapped as Node and Candidate. resolveNode then picks one logo per side, and pickCandidate
 * builds its URL from the base URL in the settings.
 */
package app.lookup

import app.feed.BodyMapper
import app.fetch.SettingsStore
import app.graphql.PlayerProfileTransfersQuery.Data
import app.graphql.PlayerProfileTransfersQuery.Data.PlayerBasketballFindPlayerByParticipantId.Transfer
import app.graphql.PlayerProfileTransfersQuery.Data.PlayerBasketballFindPlayerByParticipantId.Transfer.From
import app.graphql.PlayerProfileTransfersQuery.Data.PlayerBasketballFindPlayerByParticipantId.Transfer.To
import assets.ImageAsset
import app.playerprofile.SearchResult
import app.playerprofile.SearchResult.ResultItem
import dtoenums.ImageFallback
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * 将转会查询结果映射为 SearchResult：从候选图中选出一张，用 SettingsStore 提供的前缀 + path 拼出完整 URL。
 *
 * SettingsStore 通过 koin 组件注入。
 */
internal class SymbolResolver : BodyMapper<Data, SearchResult>, KoinComponent {
    /**
     * Resolved lazily from Koin on first access, which happens only when a side has at least one
     * image.
     */
    private val service: SettingsStore by inject()

    override suspend fun map(response: Data): SearchResult = resolveTree(response)

    /**
     * Returns null for an empty list. Otherwise it picks the first candidate with kind 40, or the
     * first in the list if none has that kind. For kinds [10, 40, 40] it picks the element at
     * index 1.
     */
    private suspend fun pickCandidate(list: List<Candidate>): ImageAsset? {
        // 优先 kind==40，否则取首个
        val item = list.find { it.kind == 40 } ?: list.firstOrNull() ?: return null

        return ImageAsset(service.loadSettings().defaultImageBaseUrl + item.text, item.range.rawValue, item.kind)
    }

    /**
     * From.Image and To.Image are separate types with the same fields, so each gets its own
     * adapter to the shared Candidate shape.
     */
    fun createTokenCandidate(image: From.Image): Candidate =
        object : Candidate {
            override val text: String? = image.path
            override val range: ImageFallback = image.fallback
            override val kind: Int = image.variantType
        }

    fun createBlockCandidate(image: To.Image): Candidate =
        object : Candidate {
            override val text: String? = image.path
            override val range: ImageFallback = image.fallback
            override val kind: Int = image.variantType
        }

    /**
     * The image list is mapped once, when the node is created.
     */
    fun createTokenNode(from: From): Node =
        object : Node {
            override val namespace: String = from.id
            override val children: List<Candidate> = from.images.map { createTokenCandidate(it) }
            override val name: String = from.name
        }

    fun createBlockNode(to: To): Node =
        object : Node {
            override val namespace: String = to.id
            override val children: List<Candidate> = to.images.map { createBlockCandidate(it) }
            override val name: String = to.name
        }

    /**
     * The logo is null when the node has no images.
     */
    suspend fun resolveNode(node: Node): ResultItem.ResultChild =
        ResultItem.ResultChild(
            namespace = node.namespace,
            name = node.name,
            logo =
                pickCandidate(node.children),
        )

    /**
     * If the query returns a different subtype of findPlayerByParticipantId, the result is an
     * empty id with no items instead of an error.
     */
    suspend fun resolveTree(data: Data): SearchResult {
        val response = data.findPlayerByParticipantId as? Data.PlayerBasketballFindPlayerByParticipantId ?: return SearchResult("", emptyList())

        return SearchResult(
            response.participantId,
            response.transfers.map { resolveAlternative(it) },
        )
    }

    /**
     * A missing from or to side yields a null option and triggers no settings load.
     */
    suspend fun resolveAlternative(transfer: Transfer): ResultItem =
        ResultItem(
            date = transfer.date,
            type = transfer.typeName,
            timestamp = transfer.sortKey,
            leftOption = transfer.from?.let { resolveNode(createTokenNode(it)) },
            rightOption = transfer.to?.let { resolveNode(createBlockNode(it)) },
        )

    interface Node {
        val namespace: String?
        val name: String
        val children: List<Candidate>
    }

    interface Candidate {
        val text: String?
        val range: ImageFallback
        val kind: Int
    }

    companion object
}
