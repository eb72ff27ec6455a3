/*
 * Attaches a test tag through a semantics block, taking it either from a BaseTestModel's testId or
 * as a given string.
 */
package components.utils.extensions

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import valvano.components.model.BaseTestModel

fun Modifier.testTag(
    componentModel: BaseTestModel,
): Modifier = testTagWithId(componentModel.testId())

fun Modifier.testTagWithId(testTag: String): Modifier =
    this.semantics {
        setTestTagSemantics(testTag)
    }

@OptIn(ExperimentalComposeUiApi::class)
private fun SemanticsPropertyReceiver.setTestTagSemantics(testTag: String) {
    // Exposes the tag as a resource id so UI Automator tests can find it. This API is
    // experimental, which is why the opt-in is needed.
    testTagsAsResourceId = true
    this.testTag = testTag
}
