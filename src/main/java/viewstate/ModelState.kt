/*
 * Marks a model as still loading, with an optional value, or as loaded.
 */
package viewstate

sealed interface ModelState<out T> {
    data class Loading<out T>(val model: T?): ModelState<T>
    data class Data<out T>(val model: T): ModelState<T>
}
