/*
 * Like NoopFunction1, it ignores its argument and always returns null.
 */
package app.notifications4

internal object NoopFunction1Tabs : Function1<Any?, Nothing?> {
    override fun invoke(p1: Any?): Nothing? = null
}
