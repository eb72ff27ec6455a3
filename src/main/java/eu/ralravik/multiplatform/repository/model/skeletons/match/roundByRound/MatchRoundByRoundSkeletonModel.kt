/*
 * Placeholder model for a round-by-round match view; its badge configuration may be null.
 */
package eu.ralravik.multiplatform.repository.model.skeletons.match.roundByRound

import eu.ralravik.multiplatform.repository.model.skeletons.SkeletonModel

/**
 * @see SkeletonModel
 */
data class MatchRoundByRoundSkeletonModel(
    val skeletonBadgeConfiguration: SkeletonBadgeConfiguration?,
) : SkeletonModel {

    /**
     * Carries only the badge width given to the skeleton.
     */
    data class SkeletonBadgeConfiguration(
        val badgeWidth: Int,
    )
}
