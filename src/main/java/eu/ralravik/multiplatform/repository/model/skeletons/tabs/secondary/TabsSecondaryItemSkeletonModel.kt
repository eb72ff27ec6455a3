package eu.ralravik.multiplatform.repository.model.skeletons.tabs.secondary

import eu.ralravik.multiplatform.repository.model.skeletons.SkeletonModel

/**
 * Skeleton of a row of secondary tabs: count is the number of tab placeholders drawn.
 */
data class TabsSecondaryItemSkeletonModel(
    val count: Int,
) : SkeletonModel
