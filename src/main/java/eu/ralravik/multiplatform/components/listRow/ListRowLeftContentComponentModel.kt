package eu.ralravik.multiplatform.components.listRow

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

/**
 * Left part of a list row: the leading content and the labels, indented by the indent step.
 */
data class ListRowLeftContentComponentModel(
    val leadingContent: ListRowLeadingContentComponentModel,
    val labels: ListRowLabelsComponentModel,
    val indent: Indent = Indent.NONE,
) : EmptyConfigUIComponentModel {

    /**
     * Start offset of the content in dp.
     */
    enum class Indent(val width: Int) {
        NONE(0),
        SINGLE(16),
        DOUBLE(32),
    }
}
