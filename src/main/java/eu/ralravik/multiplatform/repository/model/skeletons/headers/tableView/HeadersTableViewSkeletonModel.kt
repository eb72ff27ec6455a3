package eu.ralravik.multiplatform.repository.model.skeletons.headers.tableView

import eu.ralravik.multiplatform.repository.model.skeletons.SkeletonModel

/**
 * Skeleton of a table header: columnsCount is the number of column placeholders drawn.
 */
data class HeadersTableViewSkeletonModel(
    val columnsCount: Int,
) : SkeletonModel
