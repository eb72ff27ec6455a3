/*
 * Returns its argument unchanged, held as a single shared object.
 */
package app.di14


object IdentityFunction : Function1<Any, Any> {
	override fun invoke(value: Any): Any {
		return value
	}
}
