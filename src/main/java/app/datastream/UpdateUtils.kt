/*
 * Folds the list items that pass the predicate into data, one at a time in list order; a null
 * list, or one whose items are all filtered out, returns data unchanged.
 */
package app.datastream

fun <T : Any, U> applyFilteredUpdates(
    data: T,
    list: List<U>?,
    filterPredicate: (U) -> Boolean,
    updateData: (T, U) -> T
): T {
    var dataResult = data
    val updateEventModels = list?.filter(filterPredicate) ?: listOf()

    val modelsList = updateEventModels.toMutableList()
    while (modelsList.isNotEmpty()) {
        val updateModel = modelsList.first()
        dataResult = updateData.invoke(dataResult, updateModel)
        modelsList.removeAt(0)
    }
    return dataResult
}
