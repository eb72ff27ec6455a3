/*
 * Keeps one composable lambda for a lazy-list item. PlayersComposables wraps the PlayerItemContent
 * object with composableLambdaInstance under key 1873417237, and getItemContent returns whatever
 * the itemContent field holds at that moment.
 */
package app.favorites.player

import J.f1_2
import androidx.compose.foundation.layout.g_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import designsystem.R
import h1.e_2

object PlayersComposables {
    fun getItemContent(): (LazyItemScope, Composer, Int) -> Any? {
        return itemContent
    }

    /**
     * The field is mutable and exposed as a plain field, so assigning it changes what
     * getItemContent hands out from then on.
     */
    @JvmField
    var itemContent: (LazyItemScope, Composer, Int) -> Any? = composableLambdaInstance(
        1873417237,
        false,
        PlayerItemContent
    )
}

// List item that only adds a full-width vertical gap to the players list.
object PlayerItemContent : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(
        itemScope: LazyItemScope,
        m: Composer,
        i: Int
    ) {
        // The body runs unless bits 1 and 16 of i together read exactly 16 while the composer can
        // skip; for example i = 16 skips, while i = 17 or i = 0 runs.
        if (i and 17 != 16 || !m.skipping) {
            if (isTraceInProgress()) traceEventStart(
                1873417237,
                i,
                -1,
                "eu.ralravik.RalraVik_cz.myFs.fragment.players.ComposableSingletons\$MyFSPlayersScreenKt.lambda\$1873417237.<anonymous> (MyFSPlayersScreen.kt:132)"
            )
            f1_2.a(
                g_2.h(
                    g_2.i(
                        Modifier,
                        e_2.a(R.dimen.list_item_spacing, m, 0)
                    ),
                    0f,
                    1,
                    null
                ),
                m,
                0
            )
            if (isTraceInProgress()) traceEventEnd()
        } else {
            // Skipping the group leaves the previously emitted content in place instead of
            // composing it again.
            m.skipToGroupEnd()
        }
    }
}
