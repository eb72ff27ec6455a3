package paging.util

import valvano.components.model.LoadNextPageComponentModel
import kotlin.math.roundToInt

/**
 * Inserts [LoadNextPageComponentModel] into a paging list based on the given percentage threshold.
 *
 * The insertion index is calculated from the number of full pages in the list and [triggerPercent].
 *
 * Additionally, unless the first load trigger already sits at the end of the list,
 * a second load trigger is inserted at the very end of the list.
 *
 * @receiver The list of paging items.
 * @param pageSize The number of items per page.
 * @param triggerPercent The percentage threshold (0.5 to 1.0) used to calculate the position of the load trigger.
 *                       Defaults to 0.8 (80%).
 */
fun List<Any?>.insertLoadNextPage(
    pageSize: Int,
    triggerPercent: Double = 0.8,
): List<Any?> {
    // A zero pageSize would divide by zero in the index calculation.
    require(pageSize > 0)
    // Keeping triggerPercent at or below 1.0 keeps the index within size, so the add below cannot
    // go out of bounds.
    require(triggerPercent in 0.5..1.0)

    // Integer division counts only full pages. Example: size 45, pageSize 20 gives 2 pages, and 2
    // * (0.8 + 19) = 39.6 rounds to 40. An empty list or one short of a page gives 0.
    val indexToBeInserted = ((size / pageSize) * (triggerPercent + pageSize - 1)).roundToInt()

    return toMutableList().apply {
        val mutableList = this

        val pagination = LoadNextPageComponentModel(pageSize)

        // The same model instance is used for both triggers.
        mutableList.add(indexToBeInserted, pagination)

        // Also insert a trigger item at the end of the list.
        if (indexToBeInserted != this@insertLoadNextPage.size) {
            // Skipped when the first trigger already sits at the end, e.g. size 40 with pageSize
            // 20 gives index 40. For an empty list only one trigger is added.
            mutableList.add(mutableList.size, pagination)
        }
    }
}
