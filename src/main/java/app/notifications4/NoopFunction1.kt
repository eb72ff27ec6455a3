/*
 * Function object that ignores its argument and always returns null.
 */
package app.notifications4

internal object NoopFunction1 : Function1<Any?, Nothing?> {
    override fun invoke(p1: Any?): Nothing? = null
}
