package pritavex.progress

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import dimens.dpToPx
import eu.ralravik.multiplatform.components.headers.pritavex.MilestoneComponentModel

/**
 * Adjusts milestone positions to prevent visual overlap when rendered on a bar with limited space
 * and pairs each adjusted milestone with the original position value.
 * @param totalLength total length in pixels
 */
@Composable
fun List<MilestoneComponentModel>.getMarginAdjustedMilestonesToOriginalPositionValues(
    totalLength: Float
): List<Pair<MilestoneComponentModel, Float>> {

    // Holds only milestones with a non-null position, so its indices can fall behind the
    // receiver's indices when some positions are null.
    val adjustedMilestones = mutableListOf<MilestoneComponentModel>()
    forEachIndexed { index, milestone ->
        val position = milestone.position ?: return@forEachIndexed
        val padding = dpToPx(milestone.item.styles.padding.dp)

        when {
            // Every milestone after the first is pushed right until it sits at least the minimum
            // neighbour distance past the previous adjusted one, e.g. previous at 0.40 with offset
            // 0.05 moves a milestone at 0.42 to 0.45.
            index > 0 -> {
                val previousBarPosition = adjustedMilestones.lastOrNull()?.position
                // The previous bar width is truncated to a whole number before being used as a dp
                // size.
                val previousBarWidth = adjustedMilestones.lastOrNull()?.item?.styles?.barWidth

                if (previousBarPosition != null && previousBarWidth != null) {
                    val milestoneOffset = milestone
                        .getMinDistanceFromNeighborAsBarRatio(previousBarWidth.toInt().toFloat(), padding, totalLength)
                    val minStartPosition = previousBarPosition + milestoneOffset

                    if (position <= minStartPosition) { // set the position taking in account the position of the bar
                        adjustedMilestones.add(milestone.copy(position = minStartPosition))
                    } else {
                        adjustedMilestones.add(milestone)
                    }
                }
            }

            // A first milestone exactly at the bar end is kept, while one just below it is pulled
            // inward.
            position == 1f -> {
                adjustedMilestones.add(milestone)
            }

            else -> { // keeps the first milestone inside the bar end
                // The padding is expressed as a fraction of the bar, e.g. 12px padding on a 600px
                // bar gives 0.02, so a first milestone at 0.99 moves to 0.97.
                val ratioOffsetAtBarEnd = (padding / totalLength)
                if (position > 1f - ratioOffsetAtBarEnd) {
                    adjustedMilestones.add(milestone.copy(position = position - ratioOffsetAtBarEnd))
                } else {
                    adjustedMilestones.add(milestone)
                }
            }
        }

    }

    // Pairing with the receiver is by index, so a null-position milestone in the receiver shifts
    // the pairing and the result is cut to the shorter list.
    val shiftedMilestones = adjustedMilestones.readjustMilestonesIfOverflow(totalLength)
    return shiftedMilestones.zip(this) { shiftedMilestone, originalMilestone ->
        originalMilestone.position?.let { position -> shiftedMilestone to position }
    }.filterNotNull()
}

@Composable
fun MilestoneComponentModel.getMinDistanceFromNeighborAsBarRatio(
    barSize: Float,
    padding: Float,
    totalLength: Float
): Float {

    // The minimum gap, in pixels, is both paddings plus two bar spacings, this bar's width, the
    // neighbour's size and the default spacing, and it is returned as a fraction of totalLength.
    val marginSum = padding * 2 +
            dpToPx(item.styles.barSpacing.dp * 2 + item.styles.barWidth.dp + barSize.dp + MilestoneDefaults.spacing)

    return marginSum / totalLength
}

/**
 * Readjust milestones positions if an overflow occurs with the last milestone.
 */
@Composable
fun List<MilestoneComponentModel>.readjustMilestonesIfOverflow(totalLength: Float): List<MilestoneComponentModel> {
    // Null means no milestone lies beyond 1f; otherwise the list runs from the bar end backwards.
    val overflowMilestones = getOverflowMilestones() // gets the list of milestones beyond the progress bar
    return overflowMilestones?.let {
        // milestones without overflow, starting with the one closest to the overflowing ones
        val regularMilestones = subList(0, size - it.size).reversed()

        val adjustedMilestones = overflowMilestones.toMutableList()

        // Leaving this block ends the backward walk early, either when a milestone needs no shift
        // or once the rest is already spaced well enough.
        run loop@{
            regularMilestones.forEachIndexed { index, milestone ->
                val lastAdjustedMilestone = adjustedMilestones.lastOrNull() ?: return@forEachIndexed

                // Final margin between two milestones
                val margin = milestone
                    .getMinDistanceFromNeighborAsBarRatio (
                        barSize = milestone.item.styles.barWidth,
                        padding = dpToPx(
                            (lastAdjustedMilestone.item.styles.padding + lastAdjustedMilestone.item.styles.barWidth).dp
                        ),
                        totalLength = totalLength
                    )

                // shifts the milestone if it overlaps the last adjusted milestone
                val shiftedPosition = adjustedMilestones
                    .appendShiftedMilestone(
                        currentMilestone = milestone,
                        nextMilestone = lastAdjustedMilestone,
                        margin = margin
                    ) ?: run {
                        // no shift needed, so this milestone and the earlier ones keep their positions
                        adjustedMilestones.addAll(regularMilestones.subList(index, regularMilestones.size))
                        return@loop
                    }

                // stops once the following milestones are spaced enough
                if (adjustedMilestones.appendMilestonesIfSpaced(
                        currentIndex = index,
                        nextPosition = shiftedPosition,
                        margin = margin,
                        remaining = regularMilestones
                    )
                ) return@loop
            }
        }

        // restore the ascending order
        adjustedMilestones.reversed()
    } ?: this // if there's no overflow milestone, return the original milestones
}

/**
 * Get possible milestones that are overflowing the progress bar.
 */
fun List<MilestoneComponentModel>.getOverflowMilestones(): List<MilestoneComponentModel>? {
    // Keeps only positions above 1f and reverses them, so the farthest one comes first.
    val regularMilestones = filter {
        // milestone has overflown the bar
        val position = it.position
        position != null && position > 1f
    }.reversed().takeIf { it.isNotEmpty() } ?: return null

    val overflowMilestones = mutableListOf<MilestoneComponentModel>()
    regularMilestones.forEachIndexed { index, milestone ->
        val currentPosition = milestone.position ?: return@forEachIndexed

        // The farthest milestone is pinned at 1f and each next one keeps its original gap to the
        // previous one, e.g. originals 1.3 and 1.1 become 1f and 0.8.
        when(index) {
            // the first overflowing milestone should be positioned at `1f`
            0 -> { overflowMilestones.add(milestone.copy(position = 1f)) }

            else -> { // rest of the overflowing milestones
                val previousPosition = regularMilestones[index - 1].position
                // Indices line up only while every earlier milestone was added; the filter
                // guarantees non-null positions, so none is skipped.
                val previousOverlapPosition = overflowMilestones[index - 1].position

                if (previousPosition != null && previousOverlapPosition != null) {
                    val overflowDelta = previousPosition - currentPosition
                    overflowMilestones.add(milestone.copy(position = previousOverlapPosition - overflowDelta))
                }
            }
        }
    }
    return overflowMilestones
}

/**
 * Appends the current milestone shifted by [margin] before the next milestone when they are closer than [margin].
 * Returns the shifted position, or null when no shift is needed.
 */
fun MutableList<MilestoneComponentModel>.appendShiftedMilestone(
    currentMilestone: MilestoneComponentModel,
    nextMilestone: MilestoneComponentModel,
    margin: Float
): Float? {
    val currentPosition = currentMilestone.position ?: return null
    val nextPosition = nextMilestone.position ?: return null

    val distance = nextPosition - currentPosition

    // A gap exactly equal to margin counts as enough and gives null.
    return if (distance < margin) {
        // The shifted milestone is placed exactly one margin before the next one, never further.
        val shiftedPosition = nextMilestone.position?.minus(margin)
        add(currentMilestone.copy(position = shiftedPosition))
        shiftedPosition
    } else {
        null
    }
}

/**
 * Appends the remaining milestones after [currentIndex] when the following milestone
 * is at least [margin] away from [nextPosition].
 */
fun MutableList<MilestoneComponentModel>.appendMilestonesIfSpaced(
    currentIndex: Int,
    nextPosition: Float,
    margin: Float,
    remaining: List<MilestoneComponentModel>
): Boolean {
    // The list is reversed, so index + 1 is the milestone just before the current one on the bar.
    val nextMilestone = remaining.getOrNull(currentIndex + 1)
    var isSpaced = false

    // compute next distance
    nextMilestone?.position?.let { position ->
        val nextDistance = nextPosition - position
        isSpaced = nextDistance >= margin
        if (isSpaced) {
            // Once there is enough room, every remaining milestone is added unchanged, which
            // assumes that after this point no further shifts are needed.
            addAll(remaining.subList(currentIndex + 1, remaining.size))
        }
    }

    return isSpaced
}

/**
 * Adjusts the position value to prevent overlap when rendered on a bar
 * along with limiting position based when milestones overflow progress bars range.
 * @param currentStateValue current progress value
 * @param adjustedMilestones milestones after margin adjustment (handling overflow)
 */
fun List<MilestoneComponentModel>.getAdjustedProgressValue(
    currentStateValue: Float,
    adjustedMilestones: List<MilestoneComponentModel>
): Float {
    // This finds the first milestone past the current value, counted among non-null positions so
    // it matches the indices of adjustedMilestones; it is -1 when there is none, which getOrNull
    // turns into null.
    val currentIndex = this
        .filter { it.position != null }
        .indexOfFirst { milestone ->
            val startPosition = milestone.position
            startPosition != null && startPosition > currentStateValue
        }

    return adjustedMilestones.getOrNull(currentIndex)?.let {
        val previousPosition: Float? = it.position?.let { position ->
            if (position < currentStateValue) {
                // The small subtraction keeps the result just below the milestone so it does not
                // count as reached.
                position - 0.00001f
            } else {
                currentStateValue - 0.00001f
            }
        }
        previousPosition
    } ?: currentStateValue
}
