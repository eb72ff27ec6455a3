package pritavex.progress

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Fixed spacing kept between two neighbouring milestones on the progress bar.
 */
object MilestoneDefaults {
    val spacing: Dp = 2.dp
}
