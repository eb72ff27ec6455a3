/*
 * Holds one n_2 that h_2.c builds from the shared icon callable; composable() returns whatever the
 * var currently holds.
 */
package app.renleren

import mD.n_2
import w0.h_2

object RenleRenSingletons {
    @JvmField
    var renleRenComposable: n_2 = h_2.c(
        853390038,
        false,
        RenleRenAnimatedLambda.instance
    )

    fun composable(): n_2 = renleRenComposable
}
