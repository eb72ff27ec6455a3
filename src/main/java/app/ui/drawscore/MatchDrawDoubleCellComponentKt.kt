/*
 * Renders a double cell as a padded row: a weighted column stacking the first cell and, when
 * present, a spacer and a second cell, followed by a forward draw-tap control.
 * MatchDrawDoubleCellComponent computes changed bits, skips when nothing changed, and otherwise
 * emits the row node and then the column node. It composes each inner cell through
 * MatchDrawCellComponent with flags remapped to that function's parameter order.
 * updateMatchDrawDoubleCellComponent is the restart entry point.
 */
package app.ui.drawscore

import ui.theme.LsTheme

import app.text.links.ComposeExtKt

import layout.RowLayout
import layout.RowWeight
import layout.RowScope
import layout.Spacer
import androidx.compose.foundation.layout.Arrangement
import layout.ColumnLayout

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt

import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier

import eu.ralravik.multiplatform.components.eventDetail.widget.draw.MatchDrawDoubleCellComponentModel

import runtime.ChangedFlags
import androidx.compose.runtime.Updater
import androidx.compose.runtime.ComposerKt
import runtime.CompositionKeys
import androidx.compose.runtime.Composer

import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.Alignment
/**
 * Flags use one three-bit slot per parameter in order, plus bit 0 as the force bit. Bit 5 of i2
 * marks an omitted modifier.
 */
fun MatchDrawDoubleCellComponent(model: MatchDrawDoubleCellComponentModel, onDrawTapBackward: Function1<String, Unit>, onDrawTapForward: Function1<String, Unit>, onEventClick: Function1<String, Unit>, onSeriesClick: Function1<String, Unit>, modifier: Modifier?, composer: Composer, i: Int, i2: Int) {
    var dirty = i
    val composer2 = composer.startRestartGroup(415977141)
    // Each parameter gets its own bits: forced when defaulted, otherwise set from whether it changed.
    if (i2 and 1 != 0) {
        dirty = i or 6
    } else if (i and 6 == 0) {
        dirty = (if (composer2.changed(model)) 4 else 2) or i
    }
    if (i2 and 2 != 0) {
        dirty = dirty or 48
    } else if (i and 48 == 0) {
        dirty = dirty or if (composer2.changedInstance(onDrawTapBackward)) 32 else 16
    }
    if (i2 and 4 != 0) {
        dirty = dirty or 384
    } else if (i and 384 == 0) {
        dirty = dirty or if (composer2.changedInstance(onDrawTapForward)) 256 else 128
    }
    if (i2 and 8 != 0) {
        dirty = dirty or 3072
    } else if (i and 3072 == 0) {
        dirty = dirty or if (composer2.changedInstance(onEventClick)) 2048 else 1024
    }
    if (i2 and 16 != 0) {
        dirty = dirty or 24576
    } else if (i and 24576 == 0) {
        dirty = dirty or if (composer2.changedInstance(onSeriesClick)) 16384 else 8192
    }
    val defaultModifier = i2 and 32
    var modifier2 = modifier
    if (defaultModifier != 0) {
        dirty = dirty or 196608
    } else if (196608 and i == 0) {
        dirty = dirty or if (composer2.changed(modifier)) 131072 else 65536
    }
    // Example: model unchanged (2), four callbacks the same instance (16+128+1024+8192) and
    // modifier defaulted (196608). The mask gives 74898, so the body is skipped while the composer
    // is skipping. Any changed slot or bit 0 breaks the match.
    if (74899 and dirty == 74898 && composer2.skipping) {
        composer2.skipToGroupEnd()
    } else {
        if (defaultModifier != 0) {
            modifier2 = Modifier
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(415977141, dirty, -1, "eu.ralravik.core.ui.components.eventDetail.widget.draw.MatchDrawDoubleCellComponent (MatchDrawDoubleCellComponent.kt:40)")
        }
        val modifier3 = SizeKt.h(modifier2, 0.0f, 1, null)
        val theme = LsTheme.INSTANCE
        // Padding from the theme contentSpacing is applied before the model tag.
        val modifier4 = ComposeExtKt.withModelTag(PaddingKt.r(modifier3, 0.0f, theme.getDimensions(composer2, 6).contentSpacing, 0.0f, 0.0f, 13, null), model)
        val alignment = Alignment.Companion
        val contentAlignment = alignment.centerVertically
        val arrangement = Arrangement.INSTANCE
        val measurePolicy = RowLayout.rowMeasurePolicy(arrangement.start, contentAlignment, composer2, 48)
        val compositeKeyHash = CompositionKeys.getCurrentCompositeKeyHash(composer2, 0).hashCode()
        val localMap = composer2.currentCompositionLocalMap
        val modifier5 = ComposedModifierKt.e(composer2, modifier4)
        val node = ComposeUiNode.Companion
        val factory = node.nodeFactory
        if (composer2.applier == null) {
            CompositionKeys.invalidApplier()
        }
        composer2.startReusableNode()
        if (composer2.inserting) {
            composer2.createNode(factory)
        } else {
            composer2.useNode()
        }
        val updater = Updater.create(composer2)
        Updater.set(updater, measurePolicy, node.setMeasurePolicy)
        Updater.set(updater, localMap, node.setCompositionLocalMap)
        val setKeyHash = node.setCompositeKeyHash
        if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
            updater.updateRememberedValue(compositeKeyHash)
            updater.apply(compositeKeyHash, setKeyHash)
        }
        Updater.set(updater, modifier5, node.setModifier)
        val rowScope = RowScope.INSTANCE
        val modifier6 = RowWeight.weight(rowScope, Modifier, 1.0f, false, 2, null)
        val columnPolicy = ColumnLayout.columnMeasurePolicy(arrangement.top, alignment.start, composer2, 0)
        val compositeKeyHash2 = CompositionKeys.getCurrentCompositeKeyHash(composer2, 0).hashCode()
        val localMap2 = composer2.currentCompositionLocalMap
        val modifier7 = ComposedModifierKt.e(composer2, modifier6)
        val factory2 = node.nodeFactory
        if (composer2.applier == null) {
            CompositionKeys.invalidApplier()
        }
        composer2.startReusableNode()
        if (composer2.inserting) {
            composer2.createNode(factory2)
        } else {
            composer2.useNode()
        }
        val updater2 = Updater.create(composer2)
        Updater.set(updater2, columnPolicy, node.setMeasurePolicy)
        Updater.set(updater2, localMap2, node.setCompositionLocalMap)
        val setKeyHash2 = node.setCompositeKeyHash
        if (updater2.inserting || updater2.rememberedValue() != compositeKeyHash2) {
            updater2.updateRememberedValue(compositeKeyHash2)
            updater2.apply(compositeKeyHash2, setKeyHash2)
        }
        Updater.set(updater2, modifier7, node.setModifier)
        val firstCell = model.first
        val shifted = dirty shr 3
        // Remaps slots to the cell's parameter order. onDrawTapBackward stays in slot 1 (mask
        // 112). onEventClick moves from slot 3 to slot 2 and onSeriesClick from slot 4 to slot 3
        // via the shift by 3. The model slot is left zero, so each cell compares its own model.
        val cellFlags = (dirty and 112) or (shifted and 896) or (shifted and 7168)
        // A last argument of 16 sets bit 4 of the cell's i2, so the null modifier is replaced by
        // the default.
        MatchDrawCellComponent(firstCell, onDrawTapBackward, onEventClick, onSeriesClick, null, composer2, cellFlags, 16)
        val secondCell = model.second
        // The group keeps the optional second cell's slots separate from what follows when second
        // toggles between null and non-null.
        composer2.startReplaceGroup(1984494940)
        if (secondCell != null) {
            // The cellSpacing spacer separates the two cells and appears only alongside the second
            // cell.
            Spacer.render(SizeKt.i(Modifier, theme.getDimensions(composer2, 6).cellSpacing), composer2, 0)
            MatchDrawCellComponent(secondCell, onDrawTapBackward, onEventClick, onSeriesClick, null, composer2, cellFlags, 16)
        }
        composer2.endReplaceGroup()
        // Closes the column first, so the forward draw-tap control lands in the outer row beside
        // the stacked cells. The next endNode closes that row.
        composer2.endNode()
        // Shifting by 3 moves onDrawTapForward from slot 2 to slot 3, and 7168 keeps that slot,
        // matching the fourth argument. The 6 marks the second and third arguments, passed as
        // null, as defaulted.
        DrawTapComponentKt.DrawTapComponent(model.drawTap, null, null, onDrawTapForward, composer2, (dirty shl 3) and 7168, 6)
        composer2.endNode()
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }
    val scope = composer2.endRestartGroup()
    if (scope != null) {
        // Captures the resolved modifier. The restart passes the original i2, so a defaulted
        // modifier is defaulted again.
        val finalModifier = modifier2
        scope.updateScope { composer3, changed -> updateMatchDrawDoubleCellComponent(model, onDrawTapBackward, onDrawTapForward, onEventClick, onSeriesClick, finalModifier, i, i2, composer3, changed) }
    }
}

/**
 * Restart entry: reruns with the original flags plus bit 0, the bit the skip test requires to be
 * clear. The restart's own i3 is unused.
 */
fun updateMatchDrawDoubleCellComponent(model: MatchDrawDoubleCellComponentModel, onDrawTapBackward: Function1<String, Unit>, onDrawTapForward: Function1<String, Unit>, onEventClick: Function1<String, Unit>, onSeriesClick: Function1<String, Unit>, modifier: Modifier?, i: Int, i2: Int, composer: Composer, i3: Int) {
    MatchDrawDoubleCellComponent(model, onDrawTapBackward, onDrawTapForward, onEventClick, onSeriesClick, modifier, composer, ChangedFlags.updateChangedFlags(i or 1), i2)
}
