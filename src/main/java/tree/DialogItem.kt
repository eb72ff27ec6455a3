package tree

/**
 * One entry of a list dialog: the text it shows, the value it stands for, and the entries nested
 * under it (empty for a leaf).
 */
interface DialogItem {
    val title: String

    fun data(): Any?

    fun childItems(): List<DialogItem>
}
