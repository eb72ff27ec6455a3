package eu.ralravik.multiplatform.components.badges

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

/**
 * One result of a team's form: the letter shown and the result it stands for.
 */
data class BadgesFormComponentModel(
    val text: String,
    val result: FormResult,
    val showIcon: Boolean = false,
) : EmptyConfigUIComponentModel {

    enum class FormResult {
        WIN,
        DRAW,
        LOSE,
        NEXT,
        EMPTY,
    }
}
