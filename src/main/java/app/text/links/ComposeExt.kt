/*
 * Adds Modifier extensions for test tags, clicks with an optional themed ripple, and modifiers
 * applied only when a value is present. withComponentTestTag hands the component's label to
 * withTestTag, which writes it into the semantics tree. clickableWithLsRippleEffect and
 * conditionalParamIsNotNull are built with composed, so each call site can read the theme,
 * remember state and run a composable lambda.
 */
package app.text.links

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import eu.ralravik.multiplatform.components.UIComponentModel
import ui.theme.LsTheme

/**
 * A null label turns into an empty tag through orEmpty.
 */
infix fun Modifier.withComponentTestTag(
    componentModel: UIComponentModel,
): Modifier = withTestTag(componentModel.label.orEmpty())

@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.withTestTag(
    testTag: String,
): Modifier = semantics {
    // Lets UI automation tools see the test tag as a resource id.
    testTagsAsResourceId = true
    this.testTag = testTag
}

fun Modifier.clickableWithLsRippleEffect(
    enabled: Boolean = true,
    withRipple: Boolean = true,
    bounded: Boolean = true,
    onClick: () -> Unit,
): Modifier = composed {
    // A null indication keeps the element clickable but shows no visual response to a press.
    val indication = if (withRipple) {
        ripple(bounded = bounded, color = LsTheme.colors.content.inverse)
    } else {
        null
    }
    // remember keeps one interaction source for this call site across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    clickable(
        interactionSource = interactionSource,
        indication = indication,
        enabled = enabled,
        onClick = onClick,
    )
}

fun <T : Any> Modifier.conditionalParamIsNotNull(
    param: T?,
    modifier: @Composable Modifier.(T) -> Modifier,
): Modifier = composed {
    // With a null param the receiver comes back unchanged, so the chain goes on as if nothing was
    // added.
    if (param != null) {
        then(modifier.invoke(this, param))
    } else {
        this
    }
}

/**
 * The same, with the modifier it extends passed first.
 */
@JvmName("conditionalParamIsNotNullOf")
fun <T : Any> conditionalParamIsNotNull(
    modifier: Modifier,
    param: T?,
    block: @Composable Modifier.(T) -> Modifier,
): Modifier = modifier.conditionalParamIsNotNull(param, block)

/**
 * Passing false for enabled means the empty onClick is never called.
 */
fun Modifier.clickableNoOp(): Modifier = clickable(false, onClick = {})
