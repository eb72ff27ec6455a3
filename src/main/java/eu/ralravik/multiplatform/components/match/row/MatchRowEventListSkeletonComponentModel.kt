package eu.ralravik.multiplatform.components.match.row

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

/**
 * Data model for skeleton loading state for Event list match row
 */
data class MatchRowEventListSkeletonComponentModel(
    val oddsSkeleton: Boolean
) : EmptyConfigUIComponentModel
