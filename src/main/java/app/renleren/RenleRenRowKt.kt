/*
 * Draws a bordered, clickable card row with a logo and title on the left, an optional result slot,
 * and a small tag in the top-right corner. Behind the row sits a bar whose width animates to a
 * percentage. RenleRenRowComponent is the entry point: it builds the card modifier, stacks TipLine
 * under the content Row in one Box, and passes model parts to LeftContent, Logo and TipContainer.
 * Every fade and the bar animation use the same tween from tweenSpec.
 */
package app.renleren

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import app.loader2.renderImageSource
import eu.ralravik.multiplatform.components.match.poll.RenleRenRowComponentModel
import androidx.compose.ui.unit.Dp
import ui.theme.LsTheme
import ui.theme.badge
import ui.theme.card

@Composable
private fun LeftContent(teamLogo: RenleRenRowComponentModel.LeftContentComponentModel.TeamLogo?, title: String, checkVisible: Boolean, modifier: Modifier = Modifier): Unit {
  Row(modifier=modifier, horizontalArrangement=Arrangement.Start, verticalAlignment=Alignment.CenterVertically) {
    // The logo gets a fixed width, so the title starts at the same offset whether or not a logo is
    // present.
    Logo(teamLogo, Modifier.padding(start=LsTheme.spacings.s, top=Dp(Dimens.dp12), bottom=Dp(Dimens.dp12)).width(Dp(Dimens.dp20)))
    // With fill=false the title takes only its natural width, but it can still shrink and
    // ellipsize when space is tight, so it never pushes the check slot out of the row.
    Text(text=title, modifier=Modifier.padding(start=LsTheme.spacings.s).weight(weight=1.0F, fill=false), color=LsTheme.colors.text.primary, overflow=TextOverflow.Ellipsis, maxLines=1, style=LsTheme.typography.body.regular)
    RenleRenAnimatedVisibility(visible=checkVisible) {
      Text(text="", color=LsTheme.colors.text.primary)
    }
  }
}

@Composable
private fun Logo(teamLogo: RenleRenRowComponentModel.LeftContentComponentModel.TeamLogo?, modifier: Modifier = Modifier): Unit {
  Box(modifier=modifier) {
    // For a null logo nothing is drawn, but the outer Box keeps its width and padding, so the
    // layout does not shift.
    when (teamLogo) {
      is RenleRenRowComponentModel.LeftContentComponentModel.TeamLogo.Draw -> {
        Box(modifier=Modifier.fillMaxSize().background(LsTheme.colors.background.secondary, LsTheme.shapes.badge), contentAlignment=Alignment.Center) {
          Text(text=teamLogo.symbol, color=LsTheme.colors.text.secondary, style=LsTheme.typography.body.strong)
        }
      }
      is RenleRenRowComponentModel.LeftContentComponentModel.TeamLogo.Image -> {
        renderImageSource(teamLogo.value, Dimens.dp20)
      }
      null -> {
      }
    }
  }
}

@Composable
private fun RowScope.RenleRenAnimatedVisibility(visible: Boolean, content: @Composable AnimatedVisibilityScope.() -> Unit): Unit {
  AnimatedVisibility(visible=visible, enter=fadeIn(tweenSpec()), exit=fadeOut(tweenSpec()), content=content)
}

@Composable
public fun RenleRenRowComponent(model: RenleRenRowComponentModel, onClick: (() -> Unit)?, modifier: Modifier = Modifier): Unit {
  LsTheme {
    // IntrinsicSize.Max sizes the Box to the tallest child's intrinsic height, so TipLine's
    // fillMaxSize matches the content row instead of expanding. Clipping after the border keeps
    // the bar inside the rounded card.
    var rowModifier = modifier.height(IntrinsicSize.Max).border(Dp(Dimens.dp1), LsTheme.colors.border.primary, LsTheme.shapes.card).clip(LsTheme.shapes.card)
    if (onClick != null) {
      // indication=null turns off visual press feedback. The interaction source is remembered so
      // it survives recomposition.
      rowModifier = rowModifier.clickable(interactionSource=remember { MutableInteractionSource() }, indication=null, onClick=onClick)
    }
    Box(modifier=rowModifier.testTag("ROW_TAG")) {
      // Composed first, so the bar is drawn behind the Row that follows.
      TipLine(percentage=model.tipLine, modifier=Modifier.fillMaxSize())
      Row(modifier=Modifier.fillMaxWidth(), horizontalArrangement=Arrangement.Start, verticalAlignment=Alignment.CenterVertically) {
        LeftContent(teamLogo=model.leftContent.teamLogo, title=model.leftContent.title, checkVisible=model.leftContent.isCheckVisible, modifier=Modifier.weight(weight=1.0F))
        // Keyed on model.result, so the flag is only recomputed when the result changes. A change
        // from null to non-null then fades the result slot in.
        val showResult by remember(model.result) { mutableStateOf(model.result != null) }
        RenleRenAnimatedVisibility(visible=showResult, content=RenleRenRowLambda(model))
        Spacer(Modifier.width(LsTheme.spacings.s))
        // Top alignment pins the tag to the card's top edge, where its rounded bottom-start corner
        // faces the content.
        TipContainer(text=model.tipContainerText, modifier=Modifier.align(Alignment.Top))
      }
    }
  }
}

@Composable
private fun TipContainer(text: String, modifier: Modifier = Modifier): Unit {
  Box(modifier=modifier.background(LsTheme.colors.background.secondary, RoundedCornerShape(bottomStart=LsTheme.spacings.s))) {
    Text(text=text, modifier=Modifier.padding(horizontal=Dp(Dimens.dp6), vertical=Dp(Dimens.dp2)), color=LsTheme.colors.text.secondary, style=LsTheme.typography.body.small)
  }
}

@Composable
private fun TipLine(percentage: RenleRenRowComponentModel.PercentageFill?, modifier: Modifier = Modifier): Unit {
  // A percentage of 45 becomes 0.45. A null percentage becomes 0, so the bar has no width.
  // fillMaxWidth expects a fraction between 0 and 1.
  val percentValue by remember(percentage) { mutableStateOf(if (percentage != null) percentage.value / 100.0F else 0.0F) }
  // When the value changes, it animates from the current fraction to the new one. On first
  // composition it starts at the target value.
  val tipLineWidth by animateFloatAsState(targetValue=percentValue, animationSpec=tweenSpec(), label="TipLineWidth")
  Box(modifier=modifier) {
    // The fraction is applied to the card width: 0.45 of a 200dp card gives a 90dp bar.
    Box(Modifier.fillMaxHeight().fillMaxWidth(tipLineWidth).background(LsTheme.colors.background.accent, RoundedCornerShape(topEnd=LsTheme.spacings.s, bottomEnd=LsTheme.spacings.s)))
  }
}

private fun tweenSpec(): TweenSpec<Float> {
  // A 300 ms tween, shared by the fades and the bar width.
  return tween(durationMillis=300)
}
