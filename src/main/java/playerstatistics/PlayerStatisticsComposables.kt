/*
 * Defines one reusable composable lambda, content, which emits a container node and then a child
 * given the indicator color resource. Between the node's start and the child call, the lambda
 * writes the measure policy, local map, composite hash and materialized modifier through one
 * updater, in that order.
 */
package playerstatistics

import B0.e_2
import J.n_2
import androidx.compose.ui.Modifier
import l0.d0_2
import o0.m_2
import o0.n2_2
import o0.w_2
import app.resources3.ColorIds

object PlayerStatisticsComposables {
    val content: Function2<m_2, Int, Any?> = w0.h_2.c(226017873, false) { composer: m_2, changed: Int ->
        if ((changed and 3) == 2 && composer.i()) {
            composer.M()
        } else {
            if (w_2.L()) {
                w_2.U(
                    226017873, changed, -1,
                    "eu.ralravik.RalraVik_cz.fragment.detail.event.widget.playerStatistics.ComposableSingletons\$PlayerStatisticsViewStateConsumerKt.lambda\$226017873.<anonymous> (PlayerStatisticsViewStateConsumer.kt:87)"
                )
            }
            val fillMaxWidth = androidx.compose.foundation.layout.g_2.f(Modifier, 0.0f, 1, null)
            val alignments = e_2.a
            val measurePolicy = n_2.i(alignments.o(), false)
            val hashCode = o0.h_2.b(composer, 0).hashCode()
            val localMap = composer.r()
            val materialized = androidx.compose.ui.c_2.e(composer, fillMaxWidth)
            val nodeFactory = b1.g_2.q
            val constructor = nodeFactory.a()
            if (composer.j() == null) {
                o0.h_2.d()
            }
            // Emits the layout node by hand: create or reuse it, then apply its properties.
            composer.J()
            if (composer.f()) {
                composer.L(constructor)
            } else {
                composer.s()
            }
            val updater = n2_2.b(composer)
            n2_2.e(updater, measurePolicy, nodeFactory.c())
            n2_2.e(updater, localMap, nodeFactory.e())
            val setHashCode = nodeFactory.b()
            // The hash is written only when updater.f() is true or the stored value differs from
            // hashCode, so an unchanged hash causes no write.
            if (updater.f() || updater.C() != hashCode) {
                updater.t(hashCode)
                updater.m(hashCode, setHashCode)
            }
            n2_2.e(updater, materialized, nodeFactory.d())
            // The child's color is looked up through composer inside this composition, so it is
            // resolved each time this branch runs.
            d0_2.a(
                androidx.compose.foundation.layout.c_2.a.j(Modifier, alignments.e()),
                h1.a_2.a(ColorIds.indicator, composer, 0),
                0.0f, 0L, 0, composer, 0, 28
            )
            composer.v()
            if (w_2.L()) {
                w_2.T()
            }
        }
    }
}
