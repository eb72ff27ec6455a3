/*
 * Draws a fixed-size shift marker whose content depends on the model variant. A Predecessor shows
 * a straight stroke under a paging actions component rotated 90 degrees. A Successor shows a
 * bracket path drawn on a canvas under the same component rotated 270 degrees. An Empty model
 * draws nothing. Clicks go through helpers that cast the model back to its variant and pass its
 * click data to an optional callback.
 */
package app.ui.drawscore

import actions.ActionsPagingComponent
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.f
import androidx.compose.foundation.layout.h
import androidx.compose.foundation.layout.i
import androidx.compose.foundation.layout.s
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import eu.ralravik.multiplatform.components.actions.ActionsPagingComponentModel
import eu.ralravik.multiplatform.components.eventDetail.widget.draw.DrawShiftComponentModel
import ui.theme.LsTheme

@Composable
fun DrawShiftComponent(model: DrawShiftComponentModel,
                       modifier: Modifier = Modifier,
                       predecessorClicked: ((Pair<Any?, Any?>) -> Unit)? = null,
                       successorClicked: ((Any?) -> Unit)? = null) {
    // Every branch is laid out inside this box, whose size comes from DrawShiftDimensions.
    Box(modifier = modifier.s(DrawShiftDimensions.width, DrawShiftDimensions.height),
            contentAlignment = Alignment.o()) {
        when (model) {
            is DrawShiftComponentModel.Predecessor -> {
                Predecessor(
                        model = model.actionsModel,
                        onClick = { invokePredecessorClicked(predecessorClicked, model) },
                )
            }
            is DrawShiftComponentModel.Successor -> {
                Successor(
                        model = model.actionsModel,
                        onClick = { invokeSuccessorClicked(successorClicked, model) }
                )
            }
            is DrawShiftComponentModel.Empty -> {
            }
        }
    }
}

/**
 * Precondition: model must be a Predecessor, or the as-cast throws ClassCastException; it is only
 * called from the Predecessor branch.
 */
private fun invokePredecessorClicked(predecessorClicked: ((Pair<Any?, Any?>) -> Unit)?, model: DrawShiftComponentModel) {
    // Sends the pair (clickKey, clickArgument); a null callback makes the click do nothing.
    predecessorClicked?.invoke((model as DrawShiftComponentModel.Predecessor).clickKey to model.clickArgument)
}

private fun invokeSuccessorClicked(successorClicked: ((Any?) -> Unit)?, model: DrawShiftComponentModel) {
    // Unlike the predecessor helper, only clickKey is passed, with no argument.
    successorClicked?.invoke((model as DrawShiftComponentModel.Successor).clickKey)
}

@Composable
fun Predecessor(model: ActionsPagingComponentModel,
                onClick: () -> Unit) {
    Box(modifier = Modifier.f(),
            contentAlignment = Alignment.e()) {
        // Declared before ActionsPagingComponent, so the Box draws the component on top of this
        // strokeWidth-thick line.
        Box(modifier = Modifier.h().i(DrawShiftDimensions.strokeWidth).background(LsTheme.colors.stroke.action))
        ActionsPagingComponent(
                model = model,
                loadMore = onClick,
                rotation = 90f
        )
    }
}

@Composable
fun Successor(model: ActionsPagingComponentModel,
              onClick: () -> Unit) {

    Box(modifier = Modifier.f(),
            contentAlignment = Alignment.e()) {
        // The colour is read in the composable body and captured by the draw lambda, which runs at
        // draw time rather than during composition.
        val color = LsTheme.colors.stroke.action
        Canvas(Modifier.f(), {
            drawShape(color, this)
        })
        ActionsPagingComponent(
                model = model,
                loadMore = onClick,
                rotation = 270f
        )
    }
}

// Bracket over the left half joining the top and bottom edges, with a line from its middle to the right edge.
private fun drawShape(color: androidx.compose.ui.graphics.Color, scope: DrawScope) {

    val trianglePath = Path()
    trianglePath.moveTo(0F, 0F)
    // For a 100x40 area the path runs (0,0) to (50,0), then (50,40), then (0,40).
    trianglePath.lineTo(scope.size.width * 0.5F, 0F)
    trianglePath.lineTo(scope.size.width * 0.5F, scope.size.height)
    trianglePath.lineTo(0F, scope.size.height)
    // moveTo starts a separate subpath, so no segment joins (0,h) to the middle; in the 100x40
    // example it runs (50,20) to (100,20).
    trianglePath.moveTo(scope.size.width * 0.5F, scope.size.height * 0.5F)
    trianglePath.lineTo(scope.size.width, scope.size.height * 0.5F)
    // with(scope) provides the Density that toPx needs, and the corner effect rounds the bracket's
    // two corners with a 16 px radius.
    scope.drawPath(trianglePath, color, style = Stroke(with(scope) { DrawShiftDimensions.strokeWidth.toPx() }, pathEffect = PathEffect.cornerPathEffect(16F)))
}
