package app.ui.util

import B0.e_2
import layout.Alignment
import x1.j_2

/**
 * Every Alignment value is mapped, so adding one breaks compilation here.
 */
fun Alignment.toAlignment(): e_2 {
	return when (this) {
		Alignment.LEADING -> e_2.a.h()
		Alignment.CENTER  -> e_2.a.e()
		Alignment.TRAILING  -> e_2.a.f()
	}
}

/**
 * Gravity counterpart of toAlignment, with the same three cases.
 */
fun Alignment.toGravity(): Int {
	return when (this) {
		Alignment.LEADING -> j_2.b.f()
		Alignment.CENTER  -> j_2.b.a()
		Alignment.TRAILING  -> j_2.b.b()
	}
}
