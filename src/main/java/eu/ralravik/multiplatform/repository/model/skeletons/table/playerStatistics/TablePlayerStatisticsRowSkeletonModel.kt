package eu.ralravik.multiplatform.repository.model.skeletons.table.playerStatistics

import eu.ralravik.multiplatform.repository.model.skeletons.SkeletonModel

/**
 * Skeleton model for row items in the player statistics table.
 */
data object TablePlayerStatisticsRowSkeletonModel : SkeletonModel {

    /**
     * Fixes the string to the object name, keeping the text stable wherever this skeleton is
     * logged or compared.
     */
    override fun toString() = "TablePlayerStatisticsRowSkeletonModel"
}
