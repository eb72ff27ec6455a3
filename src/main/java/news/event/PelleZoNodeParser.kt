/*
 * Copies one node's item properties onto the shared item builder of a PelleZoBuilder, then commits
 * that item. The handler is always enabled.
 */
package news.event

import app.tree.model.ModelNode
import app.tree.model.NodeHandler
import app.tree.model.NodeKey

class PelleZoNodeParser : NodeHandler {

    override fun isEnabled() = true
    /**
     * Any builder that is not a PelleZoBuilder makes this cast throw ClassCastException.
     */
    override fun convert(node: ModelNode, modelBuilder: Any) = populateBuilder(node, modelBuilder as PelleZo.PelleZoBuilder)

    fun populateBuilder(
        node: ModelNode,
        modelBuilder: PelleZo.PelleZoBuilder,
    ) {
        (node.properties[NodeKey.ID.key] as String?)?.let {
            modelBuilder.itemBuilder.setId(it)
        }
        (node.properties[NodeKey.PUBLISHED.key] as String?)?.let {
            modelBuilder.itemBuilder.setPublishedTS(it)
        }
        (node.properties[NodeKey.TITLE.key] as String?)?.let {
            modelBuilder.itemBuilder.setTitle(it)
        }
        (node.properties[NodeKey.PROVIDER_NAME.key] as String?)?.let {
            modelBuilder.itemBuilder.setPublisher(it)
        }
        (node.properties[NodeKey.LINK.key] as String?)?.let {
            modelBuilder.itemBuilder.setLink(it)
        }
        (node.properties[NodeKey.PROVIDER_ID.key] as String?)?.let {
            modelBuilder.itemBuilder.setPublisherId(it)
        }
        (node.properties[NodeKey.FS_NEWS_ARTICLE_ID.key] as String?)?.let {
            modelBuilder.itemBuilder.setArticleId(it)
        }
        // Each call ends one item, so a node without an id, title or link makes this call throw.
        modelBuilder.addCurrentItem()
    }
}
