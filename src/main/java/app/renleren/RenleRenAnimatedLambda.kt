/*
 * Supplies one shared, field-free callable that draws the poll icon: w casts its three untyped
 * arguments and calls content, which builds a modifier from the theme's item spacing and
 * RenleRenRowDefaults' icon size and passes it, with the drawable resolved for
 * DrawableIds.renleRenIcon, to b0_2.c.
 */
package app.renleren

import A.f_2
import D.b0_2
import androidx.compose.foundation.layout.g_2
import androidx.compose.ui.Modifier
import mD.n_2
import o0.m_2
import o0.w_2
import app.resources3.DrawableIds
import ui.theme.LsTheme

class RenleRenAnimatedLambda : n_2 {

    fun content(scope: f_2, composer: m_2, changed: Int) {
        // Paired with the guarded w_2.T() call at the end; the key 853390038 is the same one
        // RenleRenSingletons passes to h_2.c.
        if (w_2.L()) {
            w_2.U(
                853390038,
                changed,
                -1,
                "eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.renleRen.ComposableSingletons\$RenleRenRowComponentKt.lambda\$853390038.<anonymous> (RenleRenRowComponent.kt:196)"
            )
        }
        val modifier = g_2.r(
            androidx.compose.foundation.layout.f_2.r(
                Modifier,
                LsTheme.instance.dimens(composer, LsTheme.stable).itemSpacing(),
                0.0f,
                0.0f,
                0.0f,
                14,
                null
            ),
            RenleRenRowDefaults.instance.iconSize()
        )
        b0_2.c(
            h1.d_2.c(DrawableIds.renleRenIcon, composer, 0),
            null,
            modifier,
            null,
            null,
            0.0f,
            null,
            composer,
            48,
            120
        )
        if (w_2.L()) {
            w_2.T()
        }
    }

    override fun w(o: Any?, o1: Any?, o2: Any?): Any? {
        // A null or non-Number third argument, or mistyped first two arguments, makes a cast throw
        // before content runs.
        content(o as f_2, o1 as m_2, (o2 as Number).toInt())
        return Unit
    }

    companion object {
        @JvmField
        val instance = RenleRenAnimatedLambda()
    }
}
