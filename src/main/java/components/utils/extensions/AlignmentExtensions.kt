package components.utils.extensions

import alignment.HorizontalAlignment

/**
 * Maps each alignment case to a Compose horizontal alignment; the when is exhaustive, so a new
 * enum case fails compilation here.
 */
fun HorizontalAlignment.toComposeAlignment(): B0.e_2 {
    return when (this) {
        HorizontalAlignment.LEADING -> B0.e_2.a.h()
        HorizontalAlignment.CENTER -> B0.e_2.a.e()
        HorizontalAlignment.TRAILING -> B0.e_2.a.f()
    }
}

/**
 * Same mapping, but to a text alignment value.
 */
fun HorizontalAlignment.toTextJustification(): Int {
    return when (this) {
        HorizontalAlignment.LEADING -> x1.j_2.b.f()
        HorizontalAlignment.CENTER -> x1.j_2.b.a()
        HorizontalAlignment.TRAILING -> x1.j_2.b.b()
    }
}
