/*
 * Builds view states; error and loading give none unless overridden.
 */
package viewstate

interface ViewStateFactory<MODEL, STATE, VIEW_STATE> {
    fun error(state: STATE): VIEW_STATE? = null
    fun loading(state: STATE): VIEW_STATE? = null
    fun data(model: MODEL, data: STATE): VIEW_STATE
}
