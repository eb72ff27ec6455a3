/*
 * Draws a clickable header with a horizontal progress bar, milestone markers along it, a trailing
 * chevron icon and start and end labels beneath. The top-level composable first measures the width
 * of the bar's slot and keeps it in a nullable float state. Only once that width is known does it
 * build the milestone list and pass it, with the progress, to ProgressBarWithMilestones. That
 * composable animates the progress, clamps the filled track to an adjusted value and hands the
 * unclamped value to Milestones, which colors, pulses and places each marker. The track drawing
 * and the marker placement both depend on the same measured pixel width.
 */
package pritavex.progress

import app.config.AppConfigHolder
import androidx.compose.animation.core.LinearOutSlowInEasing
import app.text.links.withComponentTestTag
import ui.theme.LsTheme
import app.ui.util.DensityUtil
import app.ui.compose.toPxF
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import eu.ralravik.multiplatform.components.headers.pritavex.HeadersProgressBarComponentModel
import eu.ralravik.multiplatform.components.headers.pritavex.HeadersProgressBarItemComponentModel
import eu.ralravik.multiplatform.components.headers.pritavex.MilestoneComponentModel
import icons.ChevronIcon

@Composable
fun HeadersProgressBarComponent(
    model: HeadersProgressBarComponentModel,
    modifier: Modifier = Modifier,
    animate: Boolean = true,
    onClick: () -> Unit,
) {
    // Remembered so the clickable keeps one interaction source across recompositions; with
    // indication set to null below, a click shows no ripple or other visual feedback.
    val interactionSource = remember { MutableInteractionSource() }
    // Holds the measured width of the bar slot in pixels. It stays null until the first layout
    // pass, so nothing is drawn inside the Box on the very first frame.
    val state = remember { mutableStateOf<Float?>(null) }

    // The whole column, with the bar, icon and labels together, is a single click target.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            )
            .withComponentTestTag(model),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,

    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(LsTheme.spacings.medium),
        ) {
            // The Box takes all the row width left after the icon and spacing. Every layout pass
            // writes its width into state, so a resize recomposes the bar with the new width.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .onGloballyPositioned { coordinates ->
                        state.writeProgress(coordinates.size.width.toFloat())
                    },
                contentAlignment = Alignment.Center
            ) {
                state.readProgress()?.let {
                    // Milestones with a null position are dropped before the width-based
                    // adjustment. getAdjustedProgressValue still receives the full model list,
                    // together with the models of the kept milestones.
                    val positionedMilestones = model.milestones.filter { it.position != null }
                    val milestones = positionedMilestones.getMarginAdjustedMilestonesToOriginalPositionValues(it)
                    // The adjusted progress is null whenever currentProgress is null.
                    ProgressBarWithMilestones(
                        model.currentProgress,
                        model.currentProgress?.let { currentProgress ->
                            model.milestones.getAdjustedProgressValue(
                                currentProgress, milestones.map { milestone -> milestone.first}
                            )
                        },
                        animate,
                        it,
                        milestones
                    )
                }
            }
            Icon(
                painterResource(ChevronIcon.resolve(model.infoIcon)),
                null,
                modifier = Modifier
                    .size(LsTheme.spacings.tiny)
                    .clip(RoundedCornerShape(LsTheme.spacings.tiny)),
                tint = LsTheme.colors.progress.accent,
            )
        }
        Labels(model.startLabel, model.endLabel, Modifier.fillMaxWidth().padding(top = LsTheme.spacings.medium, end = LsTheme.spacings.small))
    }
}

/**
 * The value written here is the slot width in pixels reported by onGloballyPositioned.
 */
private fun MutableState<Float?>.writeProgress(value: Float) {
    this.value = value
}

/**
 * Returns the stored width, or null before the first measurement.
 */
private fun MutableState<Float?>.readProgress(): Float? {
    return this.value
}

@Composable
private fun Labels(startLabel: String?, endLabel: String?, modifier: Modifier = Modifier) {
    val textStyle = LsTheme.typography.caption.textStyle
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // When there is no start label, a weighted Spacer fills the row so the end label is still
        // pushed to the right edge. With SpaceBetween and a single child, that label would
        // otherwise sit at the start.
        if (startLabel != null) {
            // The per-child CenterVertically alignment overrides the row's Top alignment.
            Text(
                text = startLabel,
                modifier = Modifier.align(Alignment.CenterVertically),
                style = textStyle
            )
        } else {
            Spacer(Modifier.weight(1f))
        }
        if (endLabel != null) {
            Text(
                text = endLabel,
                modifier = Modifier.align(Alignment.CenterVertically),
                style = textStyle
            )
        }
    }
}

@Composable
private fun ProgressBarWithMilestones(
    progress: Float?,
    adjustedProgressValue: Float?,
    animate: Boolean,
    width: Float,
    milestones: List<Pair<MilestoneComponentModel, Float>>,
    modifier: Modifier = Modifier,
) {
    // Starts at 0 so the first animation target is 0, and the effect below can then move it to the
    // real value.
    var animatedProgress by remember { mutableFloatStateOf(0f) }
    // Keyed on progress, so this runs once at first and again on each change. The target moves from 0 to the model progress after
    // the first composition, which is what makes the bar sweep in from the start. A later change
    // of progress retargets the animation.
    LaunchedEffect(progress) {
        animatedProgress = progress ?: 0f
    }

    // Animation applies only for a non-null, non-negative progress with animate on. Otherwise the
    // raw progress, possibly null or negative, is used directly and any change jumps.
    val animatedProgressValue =
        if (progress != null && progress >= 0 && animate) {
            animateFloatAsState(
                targetValue = animatedProgress,
                animationSpec = tween(
                    durationMillis = 750,
                    easing = LinearOutSlowInEasing
                ),
            ).value
        } else {
            progress
        }

    // The fill shows the smaller of the animated and adjusted values, reading a null animated
    // value as 0 and a null adjusted value as 1. For example, animated 0.6 with adjusted 0.5 fills
    // to 0.5, while animated 0.3 fills to 0.3. Milestones get the unclamped animated value, so
    // markers can turn reached beyond the clamped fill.
    Box(modifier = modifier, contentAlignment = Alignment.CenterStart) {
        // The bar stops at the adjusted value once the animated progress reaches it
        ProgressBar(if ((animatedProgressValue ?: 0f) < (adjustedProgressValue ?: 1f)) animatedProgressValue else adjustedProgressValue, width = width, modifier = Modifier
            .fillMaxWidth()
            .height(Dp(HeaderSpacing.largeSpacing)))
        Milestones(animatedProgressValue, milestones, width, animate, Modifier.fillMaxWidth())
    }
}

@Composable
private fun ProgressBar(progress: Float?, width: Float, modifier: Modifier = Modifier) {
    val trackColor = LsTheme.colors.progress.background
    val progressColor = LsTheme.colors.progress.accent
    // Bar thickness in pixels. The Box is given the same height, so halfBarHeight puts the line in
    // its vertical middle.
    val barHeight = Dp(HeaderSpacing.largeSpacing).toPxF()
    val halfBarHeight = barHeight / 2

    // The inset is taken off both ends of the measured width.
    val horizontalInset = Dp(HeaderSpacing.mediumSpacing).toPxF()

    Box(modifier = modifier, contentAlignment = Alignment.CenterStart) {
        Canvas(modifier = Modifier.fillMaxWidth()) {
            val start = Offset(horizontalInset, halfBarHeight)
            // Uses the width passed in rather than the canvas size, so the track spans the
            // measured slot. For width 300 and inset 8, it runs from x 8 to x 292.
            val end = Offset(width - horizontalInset, halfBarHeight)

            drawLine(
                color = trackColor,
                start = start,
                end = end,
                strokeWidth = barHeight,
                cap = StrokeCap.Round
            )

            // Tiny values are skipped because a round-capped line of near-zero length still draws
            // a dot.
            if (progress != null && progress > 0.01f) {
                // The fill ends at (width - inset) * progress, with no start inset added. For
                // width 300, inset 8 and progress 0.5, that gives x 146; progress 1 ends exactly
                // at the track end, x 292.
                drawLine(
                    color = progressColor,
                    start = start,
                    end = Offset((width - horizontalInset) * progress, halfBarHeight),
                    strokeWidth = barHeight,
                    cap = StrokeCap.Round
                )
            }
        }
    }
}

@Composable
private fun Milestones(
    progress: Float?,
    milestones: List<Pair<MilestoneComponentModel, Float>>,
    width: Float,
    animate: Boolean,
    modifier: Modifier = Modifier
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        milestones.forEach { (item, fraction) ->
            if (item.position != null) {
                // A marker counts as reached once progress is at or past its fraction; a null
                // progress never reaches any marker.
                val reached = ((progress != null) && (progress >= fraction))
                val backgroundColor = if (reached) LsTheme.colors.progress.accent else LsTheme.colors.progress.background
                // One Animatable per marker call site, starting at normal scale.
                val scale = remember { Animatable(1f) }

                // The marker at position 0 never pulses. Other markers pulse to 1.35 and back,
                // taking 200 ms each way, when they are reached and animation is on.
                if (animate && reached && item.position != 0f) {
                    // Keyed on the color, the effect starts when this block enters composition as
                    // the marker becomes reached. It restarts only if the color value changes
                    // while the marker stays reached.
                    LaunchedEffect(backgroundColor) {
                        scale.animateTo(
                            targetValue = 1.35f,
                            animationSpec = tween(durationMillis = 200)
                        )
                        scale.animateTo(
                            targetValue = 1f,
                            animationSpec = tween(durationMillis = 200)
                        )
                    }
                }

                // With marker size m in pixels, the end padding is width - ((width - 2m) *
                // position + m). For width 300, m 20 and position 0.5, that is 300 - (130 + 20) =
                // 150; position 0 gives 280 and position 1 gives 20. The pixel result is truncated
                // to an Int before conversion to dp, and position is non-null here by the check
                // above.
                HeadersProgressBarItemComponent(
                    item.item,
                    backgroundColor,
                    LsTheme.colors.progress.markerBackground,
                    getTrophyIconColor(progress, fraction),
                    // Places the marker by its position, measured from the end of the bar
                    modifier = Modifier
                        .padding(
                            end = DensityUtil.pxToDp(
                            (width - ((width - 2 * DensityUtil.dpToPx(item.item.styles.markerSize)) * item.position!! + DensityUtil.dpToPx(item.item.styles.markerSize))).toInt()
                        ).dp)
                        .scale(scale.value),
                )
            }
        }
    }
}

@Composable
private fun getTrophyIconColor(progress: Float?, milestoneProgress: Float): Color {
    // Returns silver for a null progress or one below the milestone fraction, and gold at or past
    // it. For example, progress 0.5 against 0.97 gives silver.
    return when {
        progress == null -> LsTheme.colors.trophy.silver
        progress < milestoneProgress -> LsTheme.colors.trophy.silver
        else -> LsTheme.colors.trophy.gold
    }
}

/**
 * Sample data with current progress 0.5. The milestone with a null position is filtered out before
 * drawing, the one at position 0 never pulses, and only the last milestone is the significant type
 * with an icon from the default config.
 */
@Suppress("MagicNumber")
val previewModel = HeadersProgressBarComponentModel(
    title = "Competition format",
    currentProgress = 0.5f,
    milestones = listOf(
        MilestoneComponentModel(
            position = 0f,
            title = "Main",
            separator = "–",
            startDate = "19.05.",
            dateSeparator = "-",
            endDate = "20.05.2025",
            HeadersProgressBarItemComponentModel(
                type = HeadersProgressBarItemComponentModel.Type.REGULAR,
                configuration = null
            )
        ),
        MilestoneComponentModel(
            position = 0.97f,
            title = "Championship group",
            separator = "–",
            startDate = "19.07.",
            dateSeparator = "-",
            endDate = "20.07.2025",
            HeadersProgressBarItemComponentModel(
                type = HeadersProgressBarItemComponentModel.Type.REGULAR,
                configuration = null
            )
        ),
        MilestoneComponentModel(
            position = null,
            title = "Relegation group",
            separator = "–",
            startDate = "19.07.",
            dateSeparator = "-",
            endDate = "20.08.2025",
            HeadersProgressBarItemComponentModel(
                type = HeadersProgressBarItemComponentModel.Type.REGULAR,
                configuration = null
            )
        ),
        MilestoneComponentModel(
            position = 1f,
            title = "Champions ceremony",
            separator = "–",
            startDate = null,
            dateSeparator = null,
            endDate = "19.08.",
            HeadersProgressBarItemComponentModel(
                type = HeadersProgressBarItemComponentModel.Type.SIGNIFICANT,
                configuration = AppConfigHolder.default.config.significantIcon
            )
        )
    ),
    startLabel = "19.05",
    endLabel = "19.08",
    infoIcon = icons.Icon(AppConfigHolder.default.config.infoIcon.drawableId),
    null
)
