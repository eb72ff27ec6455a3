package app.di14

import kotlin.jvm.functions.Function1

/**
 * Returns its argument unchanged; it keeps no state.
 */
object IdentityFunction : Function1<Any, Any> {
	override fun invoke(value: Any): Any {
		return value
	}
}
