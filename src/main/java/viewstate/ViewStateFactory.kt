package viewstate

interface ViewStateFactory {
    /**
     * Both default to null, which makes the mappers keep the result instead of wrapping it.
     */
    fun error(state: Any): Any? = null
    fun loading(state: Any): Any? = null
    fun data(model: Any?, data: Any): Any?
}
