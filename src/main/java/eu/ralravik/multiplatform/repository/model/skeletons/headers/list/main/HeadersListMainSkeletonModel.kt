package eu.ralravik.multiplatform.repository.model.skeletons.headers.list.main

import eu.ralravik.multiplatform.repository.model.skeletons.SkeletonModel

/**
 * Skeleton model for default items in the HeadersList.
 */
data object HeadersListMainSkeletonModel : SkeletonModel {

    /**
     * Fixes the string to the object name, so logs and equality-based diffing show the same text
     * on every platform.
     */
    override fun toString() = "HeadersListMainSkeletonModel"
}
