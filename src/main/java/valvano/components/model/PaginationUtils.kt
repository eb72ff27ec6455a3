package valvano.components.model

import kotlin.math.roundToInt

/**
 * inserts [LoadNextPageComponentModel] strategically to the list
 * [LoadNextPageComponentModel] must be inserted once user reaches [loadNextPageThreshold]
 * of current displayed content
 * @param pageSize current page size
 * @param loadNextPageThreshold 80% default
 *
 */
fun List<Any>.insertLoadNextPage(
    pageSize: Int,
    loadNextPageThreshold: Double = 0.8
): List<Any> {
    // Division by pageSize below needs pageSize to be positive.
    require(pageSize > 0)
    require(loadNextPageThreshold in 0.5..1.0)
    /*
    first we calculate loadNextPage percentage threshold , then find out actual index
     */
    val theoreticalIndexForLoadNextPage =
        size * ((loadNextPageThreshold + pageSize - 1) / pageSize)

    // Works on a copy; the receiver list is left unchanged.
    return this.toMutableList().apply {
        add(
            theoreticalIndexForLoadNextPage.roundToInt(),
            LoadNextPageComponentModel(pageSize)
        )
    }
}
