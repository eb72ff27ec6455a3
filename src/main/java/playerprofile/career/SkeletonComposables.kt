/*
 * Supplies one shared content value that draws a loading placeholder inside a column: a weighted
 * spacer, then a laid-out group of four placeholder cells. skeletonContent wraps
 * HeadersTableSkeleton once, getContent hands out that same value, and the untyped w entry casts
 * its arguments and forwards them to invoke, which does all the drawing.
 */
package playerprofile.career

import B0.e_2
import J.Y0_2
import J.b1_2
import J.c1_2
import J.f1_2
import J.h_2
import androidx.compose.foundation.layout.f_2
import androidx.compose.ui.c_2
import androidx.compose.ui.d_2
import b1.g_2
import mD.n_2
import o0.m_2
import o0.n2_2
import o0.w_2
import skeleton.PlaceholderBox

object SkeletonComposables {

    /**
     * Built once, on first use of the object. The number here matches the one passed to w_2.U
     * below, so keep the two in step.
     */
    @JvmField
    val skeletonContent: n_2 = w0.h_2.c(
        -109840956,
        false,
        HeadersTableSkeleton
    )

    fun getContent(): n_2 = skeletonContent

    object HeadersTableSkeleton : n_2 {
        fun invoke(columnScope: b1_2, composer: m_2, invalidationFlag: Int) {
            var skipScope = invalidationFlag
            // Worked case: a flag of 0 gives 0 and 6 == 0, so skipScope becomes 4 or 2. Neither
            // value passes the 19 == 18 test, so only a caller-supplied 18 (18 and 6 is 2, so it
            // stays unchanged) can reach the early return.
            if (skipScope and 6 == 0) {
                skipScope = skipScope or (if (composer.U(columnScope)) 4 else 2)
            }
            if (skipScope and 19 == 18 && composer.i()) {
                composer.M()
                return
            }
            if (w_2.L()) {
                w_2.U(
                    -109840956,
                    skipScope,
                    -1,
                    "valvano.widget.playerProfile.tabs.career.ComposableSingletons\$PlayerProfileCareerKt.lambda\$-1098409" +
                        "56.<anonymous> (PlayerProfileCareer.kt:130)"
                )
            }
            val modifierB = b1_2.b(columnScope, d_2.a_8, 1.0f, false, 2, null)
            f1_2.a(modifierB, composer, 0)
            val arrangementC = h_2.a.j()
            val aCenterHorizontally = e_2.a.l()
            val location = Y0_2.b(arrangementC, aCenterHorizontally, composer, 0)
            val compositeKeyHashCode = o0.h_2.b(composer, 0).hashCode()
            val compositionLocalMapR = composer.r()
            // The row itself uses the plain modifier; the weighted one only sizes the spacer above.
            val modifierE = c_2.e(composer, d_2.a_8)
            val companion = g_2.q
            val function0A = companion.a()
            if (composer.j() == null) {
                o0.h_2.d()
            }
            composer.J()
            if (composer.f()) {
                composer.L(function0A)
            } else {
                composer.s()
            }
            val updater = n2_2.b(composer)
            n2_2.e(updater, location, companion.c())
            n2_2.e(updater, compositionLocalMapR, companion.e())
            val function0A2 = companion.b()
            // The hash is written only when updater.f() is true or the stored value differs from
            // the one computed above.
            if (updater.f() || updater.C() != compositeKeyHashCode) {
                updater.t(Integer.valueOf(compositeKeyHashCode))
                updater.m(Integer.valueOf(compositeKeyHashCode), function0A2)
            }
            n2_2.e(updater, modifierE, companion.d())
            val modifierA = c1_2.a
            composer.V(-32151420)
            // Each of the four cells gets the same c1_2.a modifier and a copy of d_2.a_8 padded by
            // 6.
            repeat(4) {
                PlaceholderBox.Cell(modifierA, f_2.p(d_2.a_8, z1.h_2.k(6), 0.0f, 2, null), 24, 0, null, composer, 438, 12)
            }
            composer.P()
            composer.v()
            if (w_2.L()) {
                w_2.T()
            }
        }

        override fun w(scope: Any?, composer: Any?, changed: Any?): Any? {
            // A changed value that is not a Number throws ClassCastException. The result is always
            // Unit.
            invoke(scope as b1_2, composer as m_2, (changed as Number).toInt())
            return Unit
        }
    }
}
