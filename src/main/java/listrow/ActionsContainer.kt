package listrow

import app.config.AppConfigHolder
import footer.DescriptionFooterModel
import resources.BackgroundColor
import valvano.components.model.BaseTestModel

/**
 * A settings list row with its leading part (content and label) and the content on its right,
 * such as a switch, on the row background; an enabled row without a footer unless given.
 * [leftContent] and [rightContent] are the two parts as the row component reads them.
 */
data class ActionsContainer(
    val listRowLeading: ListRowLeading,
    val rightContentModel: RightContentModel,
    val backgroundColor: BackgroundColor = AppConfigHolder.colors.background,
    val state: State = State.ENABLED,
    val footer: DescriptionFooterModel? = null,
) : BaseTestModel() {

    val leftContent: ListRowLeading get() = listRowLeading

    val rightContent: RightContentModel get() = rightContentModel

    /** A disabled row is drawn faded. */
    enum class State {
        ENABLED,
        DISABLED,
    }
}
