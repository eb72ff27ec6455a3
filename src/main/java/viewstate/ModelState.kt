package viewstate

sealed interface ModelState {
    /**
     * The model shown while loading; it may be null.
     */
    data class Loading(val model: Any?): ModelState
    data class Data(val model: Any): ModelState
}
