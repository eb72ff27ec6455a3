/*
 * Bundles what a progress bar header shows, nesting one MilestoneComponentModel per milestone and
 * overriding UIComponentModel's configuration with a nullable ProgressBarConfig.
 */
package eu.ralravik.multiplatform.components.headers.pritavex

import eu.ralravik.multiplatform.components.UIComponentModel
import config.ProgressBarConfig
import icons.Icon

data class HeadersProgressBarComponentModel(
    val title: String,
    val currentProgress: Float?,
    val milestones: List<MilestoneComponentModel>,
    val startLabel: String,
    val endLabel: String,
    val infoIcon: Icon,
    override val configuration: ProgressBarConfig?
) : UIComponentModel
