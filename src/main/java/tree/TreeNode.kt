/*
 * Dialog tree item exposing its children and payload, with a null title replaced by a default.
 */
package tree

class TreeNode(
    private val titleOrNull: String?,
    val children: List<DialogItem>,
    val payload: Any?
) : DialogItem {
    override val title: String
        get() = titleOrNull ?: ""
    override fun data(): Any? = payload
    override fun childItems(): List<DialogItem> = children
}
