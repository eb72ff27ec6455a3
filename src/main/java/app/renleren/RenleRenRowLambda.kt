/*
 * Draws a poll row's result text: w casts its arguments and calls content, which reads the model's
 * result once and, only when it is non-null, emits an f1_2.a element sized from section spacing
 * followed by L0_2.b with that text, the secondary text color and the small body typography.
 */
package app.renleren

import A.f_2
import J.f1_2
import androidx.compose.foundation.layout.g_2
import androidx.compose.ui.Modifier
import eu.ralravik.multiplatform.components.match.poll.RenleRenRowComponentModel
import l0.L0_2
import m1.d1_2
import mD.n_2
import o0.m_2
import o0.w_2
import ui.theme.LsTheme

class RenleRenRowLambda(
    private val model: RenleRenRowComponentModel
) : n_2 {

    fun content(scope: f_2, composer: m_2, changed: Int) {
        if (w_2.L()) {
            w_2.U(
                415552534,
                changed,
                -1,
                "eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.renleRen.RenleRenRowComponent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RenleRenRowComponent.kt:118)"
            )
        }
        // Read into a local so the null check and the value passed to L0_2.b are the same one; a
        // null result emits nothing between the guarded w_2 calls.
        val result = model.result
        if (result != null) {
            val companion = Modifier
            val theme = LsTheme.instance
            val stable = LsTheme.stable
            f1_2.a(g_2.r(companion, theme.dimens(composer, stable).sectionSpacing()), composer, 0)
            val textStyle: d1_2 = theme.typography(composer, stable).body().small()
            // Every argument besides the text, color and style is passed as zero, null or false.
            L0_2.b(
                result,
                null,
                theme.colors(composer, stable).textColors().secondary(),
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                textStyle,
                composer,
                0,
                0,
                65530
            )
        }
        if (w_2.L()) {
            w_2.T()
        }
    }

    override fun w(o: Any?, o1: Any?, o2: Any?): Any? {
        content(o as f_2, o1 as m_2, (o2 as Number).toInt())
        return Unit
    }
}
