package listrow

/**
 * A list row with its leading part (content and label) and the content on its right, such as a
 * switch.
 */
data class ActionsContainer(
    val listRowLeading: ListRowLeading,
    val rightContentModel: RightContentModel,
)
