package listrow

import app.config.AppConfigHolder
import icons.ActionIconModel
import valvano.components.model.AttributedTextModel
import valvano.components.model.BaseTestModel

/** The labels of a list row, as their component names them. */
typealias ListRowLabelsModel = ListRowLabel

/**
 * The text of a list row: a title with an optional description below it, the label style and the
 * title colour, an optional icon after the title and whether the title shows an edit button.
 * The labels component reads the title and the description ([subtitle]) as styled text, and the
 * title icon as the [badge] after the text.
 */
class ListRowLabel(
    title: String,
    val description: String?,
    val style: Style,
    val titleColor: Color,
    val titleIcon: ActionIconModel?,
    val hasTitleEditButton: Boolean,
) : BaseTestModel() {

    val title: AttributedTextModel = AttributedTextModel(title, style.textStyle(), titleColor.color())

    val subtitle: AttributedTextModel? = description?.let { AttributedTextModel(it, style.textStyle(), titleColor.color()) }

    /** Titles are not cut to one line. */
    val singleLine: Boolean get() = false

    val badge: ActionIconModel? get() = titleIcon

    enum class Style {
        SUBTLE;

        fun textStyle() = AppConfigHolder.instance.textStyle()
    }

    enum class Color {
        PRIMARY;

        fun color() = AppConfigHolder.colors.text
    }

    override fun equals(other: Any?): Boolean =
        other is ListRowLabel && title == other.title && description == other.description && style == other.style &&
            titleColor == other.titleColor && titleIcon == other.titleIcon && hasTitleEditButton == other.hasTitleEditButton

    override fun hashCode(): Int = listOf(title, description, style, titleColor, titleIcon, hasTitleEditButton).hashCode()
}
