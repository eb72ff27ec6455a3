package eu.ralravik.multiplatform.repository.model.skeletons.table.playerStatistics

import eu.ralravik.multiplatform.repository.model.skeletons.SkeletonModel

/**
 * @param additionalData If additional column with more data is present.
 * @param rightContentCount How many statistics column are shown.
 */
data class TablePlayerStatisticsCompactRowSkeletonModel(
    val additionalData: Boolean,
    val rightContentCount: Int,
) : SkeletonModel
