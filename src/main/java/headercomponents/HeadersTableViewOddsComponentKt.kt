/*
 * Draws a table header row whose first cell shows the model's left title and whose remaining cells
 * show each string in the model's right cells, all in the theme's table-header text style and
 * color. HeadersTableViewOddsComponent builds the row node, adds the title text, then loops over
 * the right cells, building one box node with one text per item. At the end it registers a lambda
 * on the recompose scope. That lambda calls recomposeHeadersTableViewOddsComponent, which calls
 * the component again with the same arguments.
 */
package headercomponents

import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import J.BoxKt
import J.RowKt
import J.RowScope
import J.RowScopeInstance
import Z0.MeasurePolicy
import androidx.compose.foundation.a_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.f_2
import androidx.compose.foundation.layout.g_2
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import eu.ralravik.multiplatform.components.headers.tableView.HeadersTableViewOddsComponentModel
import l0.TextKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.Updater
import ui.theme.LsTheme

// Header row: the left title cell followed by one fixed-width cell per odds column.
public fun HeadersTableViewOddsComponent(model: HeadersTableViewOddsComponentModel, modifier: Modifier?, composer: Composer?, changed: Int, defaultBits: Int) {
    var resolvedModifier: Modifier?

    var dirty = changed
    val c = composer!!.h(187527947)
    // Bit 0 of defaultBits marks model as defaulted, so dirty gets 6 without calling c.U(model).
    if (defaultBits and 1 != 0) {
        dirty = dirty or 6
    } else if (changed and 6 == 0) {
        dirty = dirty or (if (c.U(model)) 4 else 2)
    }
    if (0b010 and defaultBits != 0) {
        dirty = dirty or 48
        resolvedModifier = modifier
    } else if (changed and 48 == 0) {
        resolvedModifier = modifier
        dirty = dirty or (if (c.U(modifier)) 32 else 16)
    } else {
        resolvedModifier = modifier
    }
    // Only bits 0, 1 and 4 of dirty are checked. Example: changed = 0, defaultBits = 0, both c.U
    // calls false, gives dirty = 2 or 16 = 18, and 18 and 19 = 18, so the body runs only when
    // c.i() is false. If changed has bit 0 set, the masked value can never be 18, so the body
    // always runs.
    if (dirty and 19 != 18 || !c.i()) {
        if (0b010 and defaultBits != 0) {
            resolvedModifier = Modifier.Companion
        }
        if (ComposerKt.L()) {
            ComposerKt.U(
                187527947,
                dirty,
                -1,
                "eu.ralravik.core.ui.components.headers.HeadersTableViewOddsComponent (HeadersTableViewOddsComponent.kt:23)"
            )
        }
        // The row modifier is built in this order: the resolved modifier, then g_2.h, then a_2.d
        // with the theme's table-header background color.
        val fullWidthModifier = g_2.h(resolvedModifier, 0.0f, 1, null)
        val backgroundModifier =
            a_2.d(fullWidthModifier, LsTheme.INSTANCE.getColors(c, 6).getBackground().getTableHeader(), null, 2, null)
        val measurePolicy: MeasurePolicy = RowKt.b(Arrangement.a.j(), Alignment.Companion.l(), c, 0)
        val currentCompositeKeyHash = ComposablesKt.b(c, 0).hashCode()
        val currentCompositionLocalMap: CompositionLocalMap = c.r()
        val materializedModifier = ComposedModifierKt.e(c, backgroundModifier)
        val companion = ComposeUiNode.Companion
        val nodeFactory = companion.a()
        if (c.j() == null) {
            ComposablesKt.d()
        }
        c.J()
        if (c.f()) {
            c.L(nodeFactory)
        } else {
            c.s()
        }
        val rowUpdater = Updater.b(c)
        Updater.e(rowUpdater, measurePolicy, companion.c())
        Updater.e(rowUpdater, currentCompositionLocalMap, companion.e())
        val setCompositeKeyHash = companion.b()
        // The composite key hash is written again when rowUpdater.f() is true or when the stored
        // value from C() differs from the current hash.
        if (rowUpdater.f() || rowUpdater.C() != currentCompositeKeyHash) {
            rowUpdater.t(currentCompositeKeyHash)
            rowUpdater.m(
                currentCompositeKeyHash,
                setCompositeKeyHash
            )
        }
        Updater.e(rowUpdater, materializedModifier, companion.d())
        val rowScope: RowScope = RowScopeInstance.a
        // The title cell takes the theme's horizontal padding, vertical padding on two sides and 0
        // on the third, together with 1.0f.
        val textModifier = RowScope.b(
            rowScope,
            f_2.r(
                Modifier.Companion,
                LsTheme.INSTANCE.getSpacings(c, 6).getHorizontalPadding(),
                LsTheme.INSTANCE.getSpacings(c, 6).getVerticalPadding(),
                0.0f,
                LsTheme.INSTANCE.getSpacings(c, 6).getVerticalPadding(),
                4,
                null
            ),
            1.0f,
            false,
            2,
            null
        )
        val text = model.leftCell
        val style: TextStyle = LsTheme.INSTANCE.getTypography(c, 6).getLabel().getTableHeader()
        TextKt.b(
            text,
            textModifier,
            LsTheme.INSTANCE.getColors(c, 6).getText().getTableHeader(),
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
            style,
            c,
            0,
            0,
            65528
        )
        c.V(1469313647)
        // rightCells is cast to List<String>, so any element that isn't a String fails here at run
        // time.
        for (item in model.rightCells as List<String>) {
            val modifierCompanion = Modifier.Companion
            // Every odds cell gets the same width from OddsCellSize, whatever its text length, so
            // the header columns have a fixed width.
            val cellModifier = g_2.v(modifierCompanion, OddsCellSize.INSTANCE.getWidth())
            val alignment = Alignment.Companion
            val alignedModifier = rowScope.c(cellModifier, alignment.i())
            val boxMeasurePolicy: MeasurePolicy = BoxKt.i(alignment.o(), false)
            val boxCompositeKeyHash = ComposablesKt.b(c, 0).hashCode()
            val boxCompositionLocalMap: CompositionLocalMap = c.r()
            val materializedBoxModifier = ComposedModifierKt.e(c, alignedModifier)
            val boxNodeCompanion = ComposeUiNode.Companion
            val boxNodeFactory = boxNodeCompanion.a()
            if (c.j() == null) {
                ComposablesKt.d()
            }
            c.J()
            if (c.f()) {
                c.L(boxNodeFactory)
            } else {
                c.s()
            }
            val boxUpdater = Updater.b(c)
            Updater.e(boxUpdater, boxMeasurePolicy, boxNodeCompanion.c())
            Updater.e(boxUpdater, boxCompositionLocalMap, boxNodeCompanion.e())
            val setBoxCompositeKeyHash = boxNodeCompanion.b()
            if (boxUpdater.f() || boxUpdater.C() != boxCompositeKeyHash) {
                boxUpdater.t(boxCompositeKeyHash)
                boxUpdater.m(
                    boxCompositeKeyHash,
                    setBoxCompositeKeyHash
                )
            }
            Updater.e(boxUpdater, materializedBoxModifier, boxNodeCompanion.d())
            val boxScope = c_2.a
            // The cell text gets only the theme's horizontal padding as its first value; the other
            // three values are 0.
            val paddedModifier = f_2.r(
                modifierCompanion,
                LsTheme.INSTANCE.getSpacings(c, 6).getHorizontalPadding(),
                0.0f,
                0.0f,
                0.0f,
                14,
                null
            )
            val cellStyle: TextStyle = LsTheme.INSTANCE.getTypography(c, 6).getLabel().getTableHeader()
            TextKt.b(
                item,
                paddedModifier,
                LsTheme.INSTANCE.getColors(c, 6).getText().getTableHeader(),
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
                cellStyle,
                c,
                0,
                0,
                65528
            )
            c.v()
        }
        c.P()
        c.v()
        if (ComposerKt.L()) {
            ComposerKt.T()
        }
    } else {
        c.M()
    }
    // The scope is null-checked, so the lambda is registered only when c.k() returns one.
    val recomposeScope: ScopeUpdateScope? = c.k()
    if (recomposeScope != null) {
        val finalModifier = resolvedModifier
        recomposeScope.a { scopeComposer: Composer, force: Int ->
            recomposeHeadersTableViewOddsComponent(model, finalModifier, changed, defaultBits, scopeComposer, force)
        }
    }
}

// Re-runs the component with the original arguments when its scope is invalidated.
public fun recomposeHeadersTableViewOddsComponent(model: HeadersTableViewOddsComponentModel, modifier: Modifier?, changed: Int, defaultBits: Int, composer: Composer, force: Int): Unit {
    HeadersTableViewOddsComponent(model, modifier, composer, RecomposeScopeImplKt.a(changed or 1), defaultBits)
}
