package app.developer2

/**
 * The rows of a developer options screen, in display order.
 */
data class DeveloperOptions(
    val items: List<DeveloperItem>,
) {

    /**
     * One row: what kind of control it is, its title, and what it does when used (null for rows
     * that do nothing, such as headers and plain switches).
     */
    data class DeveloperItem(
        val kind: Kind,
        val title: String,
        val action: ItemAction?,
    ) {
        enum class Kind {
            HEADER,
            BUTTON,
            SWITCH,
            DIALOG,
            NAVIGATE,
        }
    }

    sealed class ItemAction {

        /**
         * A button labelled [name].
         */
        data class NamedAction(val name: String) : ItemAction()

        /**
         * A dialog titled [title] in which one of [choices] is picked.
         */
        data class DialogAction(val title: String, val choices: List<Choice>) : ItemAction() {

            /**
             * A choice shown as [label] that stands for [value].
             */
            data class Choice(val label: String, val value: String)
        }
    }
}
