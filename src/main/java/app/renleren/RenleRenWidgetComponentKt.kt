/*
 * Renders the poll widget: an outer node holds the model's title header, an f1_2.a element sized
 * from section spacing, an inner node with one RenleRenRowComponent per row, and a second such
 * f1_2.a element. The bits of changed and defaults, with the results of startedComposer.U and E,
 * are folded into dirty, which decides whether the body is skipped through M(). When k() returns a
 * scope, it receives a lambda that calls this function again with the same model, callback and
 * modifier.
 */
package app.renleren

import B0.e_2
import J.f1_2
import J.h_2
import J.y_2
import Z0.B_2
import androidx.compose.foundation.layout.f_2
import androidx.compose.ui.Modifier
import app.ui.headers.HeadersListSectionKt
import b1.g_2
import eu.ralravik.multiplatform.components.match.poll.RenleRenWidgetComponentModel
import o0.B1_2
import o0.I_2
import o0.g1_2
import o0.m_2
import o0.n2_2
import o0.w_2
import ui.testtag.ComponentTestTagKt
import ui.theme.LsTheme

fun RenleRenWidgetComponent(
    model: RenleRenWidgetComponentModel,
    onRenleRenVote: (String) -> Unit,
    m: Modifier?,
    composer: m_2,
    changed: Int,
    defaults: Int
) {
    // dirty gains two bits per parameter: 2 or 4 for model, 16 or 32 for onRenleRenVote, 128 or
    // 256 for m; a set defaults bit adds the whole slot (6, 0x30 or 0x180) instead.
    var dirty = changed
    val startedComposer = composer.h(-1324221331)
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 6) == 0) {
        // For example, changed 0 and U(model) false gives dirty 2.
        dirty = (if (startedComposer.U(model)) 4 else 2) or changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or if (startedComposer.E(onRenleRenVote)) 32 else 16
    }
    val modifierDefault = defaults and 4
    var currentModifier: Modifier?
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
        currentModifier = m
    } else if ((changed and 0x180) == 0) {
        currentModifier = m
        dirty = dirty or if (startedComposer.U(m)) 256 else 128
    } else {
        currentModifier = m
    }
    // 0x93 keeps bits 1, 2, 16 and 128, so dirty 146 (2+16+128) skips the body when i() is true; a
    // 4, 32 or 256 makes the masked value differ and forces the body, while defaulted slots 6,
    // 0x30 and 0x180 mask to 2, 16 and 128.
    if ((dirty and 0x93) == 146 && startedComposer.i()) {
        startedComposer.M()
    } else {
        // Only a defaulted m is replaced; in the skipping branch currentModifier keeps m.
        if (modifierDefault != 0) {
            currentModifier = Modifier
        }
        if (w_2.L()) {
            w_2.U(
                -1324221331,
                dirty,
                -1,
                "eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.renleRen.RenleRenWidgetComponent (RenleRenWidgetComponent.kt:19)"
            )
        }
        // Outer column: header, spacing and the rows
        val taggedModifier = ComponentTestTagKt.withComponentTestTag(currentModifier, model)
        val arrangement = h_2.a
        val verticalArrangement = arrangement.k()
        val alignment = e_2.a
        val columnPolicy: B_2 = y_2.a(verticalArrangement, alignment.k(), startedComposer, 0)
        // Each node is opened in this order: j() check, J(), then L with its constructor when f()
        // is true or s() otherwise, then the updater writes; the rows' node repeats it.
        val columnKeyHash = o0.h_2.b(startedComposer, 0).hashCode()
        val columnLocalMap: I_2 = startedComposer.r()
        val columnModifier = androidx.compose.ui.c_2.e(startedComposer, taggedModifier)
        val nodeFactory = g_2.q
        val columnConstructor = nodeFactory.a()
        if (startedComposer.j() == null) {
            o0.h_2.d()
        }
        startedComposer.J()
        if (startedComposer.f()) {
            startedComposer.L(columnConstructor)
        } else {
            startedComposer.s()
        }
        val columnUpdater = n2_2.b(startedComposer)
        n2_2.e(columnUpdater, columnPolicy, nodeFactory.c())
        n2_2.e(columnUpdater, columnLocalMap, nodeFactory.e())
        val columnSetKeyHash = nodeFactory.b()
        if (columnUpdater.f() || columnUpdater.C() != columnKeyHash) {
            columnUpdater.t(columnKeyHash)
            columnUpdater.m(columnKeyHash, columnSetKeyHash)
        }
        n2_2.e(columnUpdater, columnModifier, nodeFactory.d())
        HeadersListSectionKt.HeadersListSectionDefaultComponent(model.title, null, startedComposer, 0, 2)
        val companion = Modifier
        val theme = LsTheme.instance
        val stable = LsTheme.stable
        f1_2.a(
            androidx.compose.foundation.layout.g_2.r(companion, theme.dimens(startedComposer, stable).sectionSpacing()),
            startedComposer,
            0
        )
        // Inner column holding the poll rows
        val rowsModifier = f_2.p(companion, theme.dimens(startedComposer, stable).horizontalPadding(), 0.0f, 2, null)
        val rowsPolicy: B_2 = y_2.a(
            arrangement.r(theme.dimens(startedComposer, stable).itemSpacing()),
            alignment.k(),
            startedComposer,
            0
        )
        val rowsKeyHash = o0.h_2.b(startedComposer, 0).hashCode()
        val rowsLocalMap: I_2 = startedComposer.r()
        val rowsMaterialized = androidx.compose.ui.c_2.e(startedComposer, rowsModifier)
        val rowsConstructor = nodeFactory.a()
        if (startedComposer.j() == null) {
            o0.h_2.d()
        }
        startedComposer.J()
        if (startedComposer.f()) {
            startedComposer.L(rowsConstructor)
        } else {
            startedComposer.s()
        }
        val rowsUpdater = n2_2.b(startedComposer)
        n2_2.e(rowsUpdater, rowsPolicy, nodeFactory.c())
        n2_2.e(rowsUpdater, rowsLocalMap, nodeFactory.e())
        val rowsSetKeyHash = nodeFactory.b()
        if (rowsUpdater.f() || rowsUpdater.C() != rowsKeyHash) {
            rowsUpdater.t(rowsKeyHash)
            rowsUpdater.m(rowsKeyHash, rowsSetKeyHash)
        }
        n2_2.e(rowsUpdater, rowsMaterialized, nodeFactory.d())
        // This V is closed by the P after the loop, the per-row V by the P before
        // RenleRenRowComponent, and the clickable branch's V by its own P, so each branch keeps
        // them paired.
        startedComposer.V(891527329)
        for (rowModel in model.rows) {
            val configuration = rowModel.configuration
            startedComposer.V(891530437)
            val onClick: (() -> Unit)?
            if (configuration != null && configuration.clickable) {
                startedComposer.V(-1633490746)
                // The stored lambda is rebuilt and saved with t when the callback's slot in dirty
                // is exactly 32, E(configuration) returns true, or C() returns m_2.a.a(); a
                // defaulted slot (0x30) does not count as 32.
                val invalid = ((dirty and 0x70) == 32) or startedComposer.E(configuration)
                var cached = startedComposer.C()
                if (invalid || cached == m_2.a.a()) {
                    cached = { onRenleRenVote(configuration.tipType) }
                    startedComposer.t(cached)
                }
                onClick = cached as () -> Unit
                startedComposer.P()
            } else {
                onClick = null
            }
            startedComposer.P()
            RenleRenRowComponent(rowModel, onClick, null, startedComposer, 0, 4)
        }
        startedComposer.P()
        startedComposer.v()
        f1_2.a(
            androidx.compose.foundation.layout.g_2.r(
                Modifier,
                LsTheme.instance.dimens(startedComposer, LsTheme.stable).sectionSpacing()
            ),
            startedComposer,
            0
        )
        startedComposer.v()
        if (w_2.L()) {
            w_2.T()
        }
    }
    // changed or 1 is passed through g1_2.a for the rerun; a null scope registers nothing.
    val scope: B1_2? = startedComposer.k()
    if (scope != null) {
        val finalModifier = currentModifier
        scope.a { nextComposer: m_2, _: Int ->
            RenleRenWidgetComponent(model, onRenleRenVote, finalModifier, nextComposer, g1_2.a(changed or 1), defaults)
        }
    }
}
