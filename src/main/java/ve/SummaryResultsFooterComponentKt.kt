/*
 * Renders the footer of a summary results table as composable UI by driving a GroupComposer
 * directly. SummaryResultsFooterComponent picks one of three layouts from the model's subtype: one
 * end-aligned text line, two stacked end-aligned lines, or a time row with a weighted label
 * followed by value cells. Each function opens a restart group and folds its parameters' change
 * state into a dirty bitmask. It skips its body when nothing changed and the composer allows
 * skipping; otherwise it emits layout nodes and text styled from AppTheme. On exit, each registers
 * a restart lambda that calls the same function again with the same arguments.
 */
package ve

import alignment.Alignments
import androidx.compose.ui.Modifier
import androidx.compose.ui.c_2
import eu.ralravik.multiplatform.components.summary.results.SummaryResultsFooterComponentModel
import layout.Arrangements
import layout.BoxMeasurePolicies
import layout.ColumnMeasurePolicies
import layout.DefaultColumnItemScope
import layout.DefaultRowItemScope
import layout.RowItemScope
import layout.RowMeasurePolicies
import layout.Spacers
import node.UiNode
import runtime.ChangedFlags
import runtime.CompositionUtils
import runtime.GroupComposer
import runtime.NodeUpdater
import runtime.Tracing
import style.Overflow
import style.TextAlignment
import text.Texts
import ui.theme.LsTheme as AppTheme
import unit.DpUnit

/**
 * Draws one value cell of a time row. The cell is a box whose width comes from the cell's own
 * width value. Text cells get centred small body text inside it; empty cells get nothing inside.
 * Bit 1 of defaults means the caller omitted the modifier, and the plain Modifier is then used.
 */
public fun AtomsSummaryResultsFooterValue(
    cell: SummaryResultsFooterComponentModel.FooterCell,
    modifier: Modifier?,
    composer: GroupComposer,
    changed: Int,
    defaults: Int,
) {
    // dirty collects per-parameter change state. Bits 1–2 describe cell and bits 4–5 describe
    // modifier. A value of 2 or 16 means unchanged and 4 or 32 means changed.
    var dirty = changed
    val currentComposer = composer.startRestartGroup(663672667)
    // A defaulted cell gets 6. If the caller already put cell state into bits 1–2, the composer is
    // not asked again. Only when those bits are zero does changed(cell) choose between 4 and 2.
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 6) == 0) {
        dirty = (if (currentComposer.changed(cell)) 4 else 2) or changed
    }
    val modifierDefaulted = defaults and 2
    var currentModifier = modifier
    // A defaulted modifier counts as unchanged (0x30), since the same default is substituted on
    // every run.
    if (modifierDefaulted != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (currentComposer.changed(modifier)) 32 else 16)
    }
    // The mask 19 keeps bits 0, 1 and 4, so the body is skipped only when both parameters are
    // known unchanged and bit 0 is clear. Example: changed 0, defaults 2 and an unchanged cell
    // give dirty 2, then 2 or 0x30 = 50, and 50 and 19 = 18, so it skips. A changed cell gives 52,
    // and 52 and 19 = 16, so the body runs.
    if ((dirty and 19) == 18 && currentComposer.skipping()) {
        currentComposer.skipToGroupEnd()
    } else {
        // The default is substituted only on the running path. A null kept on the skipped path is
        // harmless, because the restart lambda passes defaults again.
        if (modifierDefaulted != 0) {
            currentModifier = Modifier
        }
        // Trace markers are written only while a trace is running. The start event carries this
        // group's key and the dirty flags, and traceEventEnd at the end of the branch closes it.
        if (Tracing.isTraceInProgress()) {
            Tracing.traceEventStart(
                663672667,
                dirty,
                -1,
                "eu.ralravik.RalraVik_cz.components.match.summary.results.AtomsSummaryResultsFooterValue (SummaryResultsFooterComponent.kt:69)",
            )
        }
        val isText = cell is SummaryResultsFooterComponentModel.FooterCell.TextFooterCell
        // This when has no else branch and is used as a value, so it compiles only because these
        // two types cover every FooterCell. Both branches read width().value() and wrap it with
        // DpUnit.of.
        val width = when (cell) {
            is SummaryResultsFooterComponentModel.FooterCell.TextFooterCell -> DpUnit.of(cell.width().value())
            is SummaryResultsFooterComponentModel.FooterCell.EmptyFooterCell -> DpUnit.of(cell.width().value())
        }
        val contentAlignment = Alignments.Companion.center()
        val sizedModifier = androidx.compose.foundation.layout.g_2.v(currentModifier, width)
        val measurePolicy = BoxMeasurePolicies.boxMeasurePolicy(contentAlignment, false)
        // The key hash, composition locals and final modifier are computed before the node starts,
        // because the updater below writes them into that node.
        val compositeKeyHash = CompositionUtils.currentCompositeKeyHash(currentComposer, 0).hashCode()
        val compositionLocalMap = currentComposer.currentCompositionLocalMap()
        val materializedModifier = c_2.e(currentComposer, sizedModifier)
        val uiNode = UiNode.Companion
        val factory = uiNode.nodeFactory()
        // CompositionUtils.invalidApplier is reached only when the composer has no applier to
        // attach nodes to.
        if (currentComposer.applier() == null) {
            CompositionUtils.invalidApplier()
        }
        // Emits the box node, or reuses the existing one on recomposition
        currentComposer.startReusableNode()
        // On first composition the composer is inserting and builds a new node from the factory.
        // On recomposition it steps onto the node already at this position.
        if (currentComposer.inserting()) {
            currentComposer.createNode(factory)
        } else {
            currentComposer.useNode()
        }
        val updater = NodeUpdater.create(currentComposer)
        NodeUpdater.set(updater, measurePolicy, uiNode.measurePolicySetter())
        NodeUpdater.set(updater, compositionLocalMap, uiNode.compositionLocalsSetter())
        val setCompositeKeyHash = uiNode.compositeKeyHashSetter()
        // The composite key hash is written only for a new node, or when it differs from the value
        // remembered in the slot. An unchanged position therefore costs no node write.
        if (updater.inserting() || updater.rememberedValue() != compositeKeyHash) {
            updater.updateRememberedValue(compositeKeyHash)
            updater.apply(compositeKeyHash, setCompositeKeyHash)
        }
        NodeUpdater.set(updater, materializedModifier, uiNode.modifierSetter())
        val boxScope = androidx.compose.foundation.layout.c_2.a
        // This replace group wraps the conditional text, so the slot layout stays balanced whether
        // or not text is emitted.
        currentComposer.startReplaceGroup(2106575128)
        // Only text cells draw content; other cells just reserve their width
        if (isText) {
            // The cast is guarded by isText, which was computed from the same cell before the box
            // was emitted.
            val valueText = (cell as SummaryResultsFooterComponentModel.FooterCell.TextFooterCell).text()
            val theme = AppTheme.INSTANCE
            val stable = AppTheme.stable
            val style = theme.typography(currentComposer, stable).body().small()
            // The text uses the theme's small body style and primary text colour, and is centred
            // within the box.
            Texts.text(
                valueText,
                null,
                theme.colors(currentComposer, stable).text().primary(),
                0L,
                null,
                null,
                null,
                0L,
                null,
                TextAlignment.box(TextAlignment.Companion.center()),
                0L,
                0,
                false,
                0,
                0,
                null,
                style,
                currentComposer,
                0,
                0,
                65018,
            )
        }
        // Groups close in reverse order of opening: first the replace group, then the box node,
        // and the restart group last.
        currentComposer.endReplaceGroup()
        currentComposer.endNode()
        if (Tracing.isTraceInProgress()) {
            Tracing.traceEventEnd()
        }
    }
    // When a scope is returned, it stores a lambda so the runtime can rerun just this function
    // with the captured cell and modifier.
    val scope = currentComposer.endRestartGroup()
    if (scope != null) {
        val finalModifier = currentModifier
        // The lambda ORs bit 0 into changed before ChangedFlags.update. Bit 0 is one of the bits
        // the skip test requires to be clear.
        scope.updateScope { nextComposer, _ ->
            AtomsSummaryResultsFooterValue(cell, finalModifier, nextComposer, ChangedFlags.update(changed or 1), defaults)
        }
    }
}

/**
 * Dispatches a footer model to its layout function, using the same change-flag scheme with model
 * in bits 1–2. Only dirty and 0x70 goes to the child, which keeps just the modifier bits. The
 * child's bits 1–2 are therefore zero, so it asks the composer whether its narrowed row changed.
 * The child gets defaults 0, because currentModifier has already been resolved here.
 */
public fun SummaryResultsFooterComponent(
    model: SummaryResultsFooterComponentModel,
    modifier: Modifier?,
    composer: GroupComposer,
    changed: Int,
    defaults: Int,
) {
    val currentComposer = composer.startRestartGroup(191374907)
    var dirty = changed
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 6) == 0) {
        dirty = (if (currentComposer.changed(model)) 4 else 2) or changed
    }
    val modifierDefaulted = defaults and 2
    if (modifierDefaulted != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (currentComposer.changed(modifier)) 32 else 16)
    }
    var currentModifier = modifier
    if ((dirty and 19) == 18 && currentComposer.skipping()) {
        currentComposer.skipToGroupEnd()
    } else {
        if (modifierDefaulted != 0) {
            currentModifier = Modifier
        }
        if (Tracing.isTraceInProgress()) {
            Tracing.traceEventStart(
                191374907,
                dirty,
                -1,
                "eu.ralravik.RalraVik_cz.components.match.summary.results.SummaryResultsFooterComponent (SummaryResultsFooterComponent.kt:24)",
            )
        }
        // Each branch has its own replace group key, so a switch to a different model type
        // replaces the child's slots instead of reusing them.
        when (model) {
            is SummaryResultsFooterComponentModel.TimeRow -> {
                currentComposer.startReplaceGroup(-772301072)
                SummaryResultsFooterTimeRowComponent(model, currentModifier, currentComposer, dirty and 0x70, 0)
                currentComposer.endReplaceGroup()
            }
            is SummaryResultsFooterComponentModel.SingleRow -> {
                currentComposer.startReplaceGroup(-772297166)
                SummaryResultsFooterSingleRowComponent(model, currentModifier, currentComposer, dirty and 0x70, 0)
                currentComposer.endReplaceGroup()
            }
            is SummaryResultsFooterComponentModel.DoubleRow -> {
                currentComposer.startReplaceGroup(-772293198)
                SummaryResultsFooterDoubleRowComponent(model, currentModifier, currentComposer, dirty and 0x70, 0)
                currentComposer.endReplaceGroup()
            }
            else -> {
                // This branch is reached only by a model type other than the three listed. It
                // still opens and closes a group, keeping the slot table balanced before the
                // exception is thrown.
                currentComposer.startReplaceGroup(-772303329)
                currentComposer.endReplaceGroup()
                throw NoWhenBranchMatchedException()
            }
        }
        if (Tracing.isTraceInProgress()) {
            Tracing.traceEventEnd()
        }
    }
    val scope = currentComposer.endRestartGroup()
    if (scope != null) {
        val finalModifier = currentModifier
        scope.updateScope { nextComposer, _ ->
            SummaryResultsFooterComponent(model, finalModifier, nextComposer, ChangedFlags.update(changed or 1), defaults)
        }
    }
}

/**
 * Draws a two-line footer: a column, aligned to the end edge, holding two single-styled texts
 * separated by a gap. It keeps the same restart group, dirty flag and skip logic as the other
 * functions, with row in bits 1–2.
 */
public fun SummaryResultsFooterDoubleRowComponent(
    row: SummaryResultsFooterComponentModel.DoubleRow,
    modifier: Modifier?,
    composer: GroupComposer,
    changed: Int,
    defaults: Int,
) {
    var dirty = changed
    val currentComposer = composer.startRestartGroup(359851784)
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 6) == 0) {
        dirty = (if (currentComposer.changed(row)) 4 else 2) or changed
    }
    val modifierDefaulted = defaults and 2
    var currentModifier = modifier
    if (modifierDefaulted != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (currentComposer.changed(modifier)) 32 else 16)
    }
    if ((dirty and 19) == 18 && currentComposer.skipping()) {
        currentComposer.skipToGroupEnd()
    } else {
        if (modifierDefaulted != 0) {
            currentModifier = Modifier
        }
        if (Tracing.isTraceInProgress()) {
            Tracing.traceEventStart(
                359851784,
                dirty,
                -1,
                "eu.ralravik.RalraVik_cz.components.match.summary.results.SummaryResultsFooterDoubleRowComponent (SummaryResultsFooterComponent.kt:116)",
            )
        }
        val horizontalAlignment = Alignments.Companion.end()
        // The incoming modifier is extended before the padding step. The theme's horizontalPadding
        // is read on every run of the body, so a theme change reaches the column on recomposition.
        val wrappedModifier = androidx.compose.foundation.layout.g_2.z(currentModifier, null, false, 3, null)
        val theme = AppTheme.INSTANCE
        val stable = AppTheme.stable
        val paddedModifier = androidx.compose.foundation.layout.f_2.p(
            wrappedModifier,
            theme.spacing(currentComposer, stable).horizontalPadding(),
            0.0f,
            2,
            null,
        )
        // The column stacks children from the top and aligns each one to the end edge, matching
        // the end text alignment of both lines.
        val measurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(
            Arrangements.INSTANCE.top(),
            horizontalAlignment,
            currentComposer,
            48,
        )
        // The node emission below follows the same steps as the box in the value cell, applied
        // here to the column.
        val compositeKeyHash = CompositionUtils.currentCompositeKeyHash(currentComposer, 0).hashCode()
        val compositionLocalMap = currentComposer.currentCompositionLocalMap()
        val materializedModifier = c_2.e(currentComposer, paddedModifier)
        val uiNode = UiNode.Companion
        val factory = uiNode.nodeFactory()
        if (currentComposer.applier() == null) {
            CompositionUtils.invalidApplier()
        }
        // Emits the column node, or reuses the existing one on recomposition
        currentComposer.startReusableNode()
        if (currentComposer.inserting()) {
            currentComposer.createNode(factory)
        } else {
            currentComposer.useNode()
        }
        val updater = NodeUpdater.create(currentComposer)
        NodeUpdater.set(updater, measurePolicy, uiNode.measurePolicySetter())
        NodeUpdater.set(updater, compositionLocalMap, uiNode.compositionLocalsSetter())
        val setCompositeKeyHash = uiNode.compositeKeyHashSetter()
        if (updater.inserting() || updater.rememberedValue() != compositeKeyHash) {
            updater.updateRememberedValue(compositeKeyHash)
            updater.apply(compositeKeyHash, setCompositeKeyHash)
        }
        NodeUpdater.set(updater, materializedModifier, uiNode.modifierSetter())
        val columnScope = DefaultColumnItemScope.INSTANCE
        // Both lines are styled the same way: small body style, primary colour, end alignment and
        // ellipsis overflow. firstText and secondText are read on each run.
        val firstText = row.firstText()
        val firstStyle = theme.typography(currentComposer, stable).body().small()
        val firstColor = theme.colors(currentComposer, stable).text().primary()
        val textAlignments = TextAlignment.Companion
        val firstAlignment = textAlignments.end()
        val overflows = Overflow.Companion
        val firstOverflow = overflows.ellipsis()
        Texts.text(
            firstText,
            null,
            firstColor,
            0L,
            null,
            null,
            null,
            0L,
            null,
            TextAlignment.box(firstAlignment),
            0L,
            firstOverflow,
            false,
            1,
            0,
            null,
            firstStyle,
            currentComposer,
            0,
            3120,
            54778,
        )
        // The spacer is built from a fresh Modifier rather than the caller's, so the caller's
        // modifier affects only the column, never its children.
        Spacers.spacer(
            androidx.compose.foundation.layout.g_2.i(Modifier, theme.spacing(currentComposer, stable).gap()),
            currentComposer,
            0,
        )
        val secondText = row.secondText()
        val secondStyle = theme.typography(currentComposer, stable).body().small()
        val secondColor = theme.colors(currentComposer, stable).text().primary()
        val secondAlignment = textAlignments.end()
        val secondOverflow = overflows.ellipsis()
        Texts.text(
            secondText,
            null,
            secondColor,
            0L,
            null,
            null,
            null,
            0L,
            null,
            TextAlignment.box(secondAlignment),
            0L,
            secondOverflow,
            false,
            1,
            0,
            null,
            secondStyle,
            currentComposer,
            0,
            3120,
            54778,
        )
        // One endNode is enough, because both texts and the spacer are children of the single
        // column node.
        currentComposer.endNode()
        if (Tracing.isTraceInProgress()) {
            Tracing.traceEventEnd()
        }
    }
    val scope = currentComposer.endRestartGroup()
    if (scope != null) {
        val finalModifier = currentModifier
        scope.updateScope { nextComposer, _ ->
            SummaryResultsFooterDoubleRowComponent(row, finalModifier, nextComposer, ChangedFlags.update(changed or 1), defaults)
        }
    }
}

/**
 * Draws a one-line footer: a box of fixed row height with horizontal padding, whose single text
 * sits at the end edge. It uses the same flag, skip and restart handling as the other layouts.
 */
public fun SummaryResultsFooterSingleRowComponent(
    row: SummaryResultsFooterComponentModel.SingleRow,
    modifier: Modifier?,
    composer: GroupComposer,
    changed: Int,
    defaults: Int,
) {
    var dirty = changed
    val currentComposer = composer.startRestartGroup(-1808247384)
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 6) == 0) {
        dirty = (if (currentComposer.changed(row)) 4 else 2) or changed
    }
    val modifierDefaulted = defaults and 2
    var currentModifier = modifier
    if (modifierDefaulted != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (currentComposer.changed(modifier)) 32 else 16)
    }
    if ((dirty and 19) == 18 && currentComposer.skipping()) {
        currentComposer.skipToGroupEnd()
    } else {
        if (modifierDefaulted != 0) {
            currentModifier = Modifier
        }
        if (Tracing.isTraceInProgress()) {
            Tracing.traceEventStart(
                -1808247384,
                dirty,
                -1,
                "eu.ralravik.RalraVik_cz.components.match.summary.results.SummaryResultsFooterSingleRowComponent (SummaryResultsFooterComponent.kt:94)",
            )
        }
        // centerEnd places the text at the box's end edge, centred vertically, so shorter text
        // sits against the trailing side.
        val contentAlignment = Alignments.Companion.centerEnd()
        // The height comes from FooterDimensions.rowHeight, the same value the time row uses.
        val sizedModifier = androidx.compose.foundation.layout.g_2.i(
            currentModifier,
            FooterDimensions.INSTANCE.rowHeight(),
        )
        val theme = AppTheme.INSTANCE
        val stable = AppTheme.stable
        val paddedModifier = androidx.compose.foundation.layout.f_2.p(
            sizedModifier,
            theme.spacing(currentComposer, stable).horizontalPadding(),
            0.0f,
            2,
            null,
        )
        val measurePolicy = BoxMeasurePolicies.boxMeasurePolicy(contentAlignment, false)
        val compositeKeyHash = CompositionUtils.currentCompositeKeyHash(currentComposer, 0).hashCode()
        val compositionLocalMap = currentComposer.currentCompositionLocalMap()
        val materializedModifier = c_2.e(currentComposer, paddedModifier)
        val uiNode = UiNode.Companion
        val factory = uiNode.nodeFactory()
        if (currentComposer.applier() == null) {
            CompositionUtils.invalidApplier()
        }
        // Emits the box node, or reuses the existing one on recomposition
        currentComposer.startReusableNode()
        if (currentComposer.inserting()) {
            currentComposer.createNode(factory)
        } else {
            currentComposer.useNode()
        }
        val updater = NodeUpdater.create(currentComposer)
        NodeUpdater.set(updater, measurePolicy, uiNode.measurePolicySetter())
        NodeUpdater.set(updater, compositionLocalMap, uiNode.compositionLocalsSetter())
        val setCompositeKeyHash = uiNode.compositeKeyHashSetter()
        if (updater.inserting() || updater.rememberedValue() != compositeKeyHash) {
            updater.updateRememberedValue(compositeKeyHash)
            updater.apply(compositeKeyHash, setCompositeKeyHash)
        }
        NodeUpdater.set(updater, materializedModifier, uiNode.modifierSetter())
        val boxScope = androidx.compose.foundation.layout.c_2.a
        // The text gets small body style, primary colour, end alignment and ellipsis overflow,
        // like each line of the double row.
        val rowText = row.text()
        val style = theme.typography(currentComposer, stable).body().small()
        val color = theme.colors(currentComposer, stable).text().primary()
        val textAlignment = TextAlignment.Companion.end()
        val overflow = Overflow.Companion.ellipsis()
        Texts.text(
            rowText,
            null,
            color,
            0L,
            null,
            null,
            null,
            0L,
            null,
            TextAlignment.box(textAlignment),
            0L,
            overflow,
            false,
            1,
            0,
            null,
            style,
            currentComposer,
            0,
            3120,
            54778,
        )
        // The box is the only node opened here, so this single endNode closes it.
        currentComposer.endNode()
        if (Tracing.isTraceInProgress()) {
            Tracing.traceEventEnd()
        }
    }
    val scope = currentComposer.endRestartGroup()
    if (scope != null) {
        val finalModifier = currentModifier
        scope.updateScope { nextComposer, _ ->
            SummaryResultsFooterSingleRowComponent(row, finalModifier, nextComposer, ChangedFlags.update(changed or 1), defaults)
        }
    }
}

/**
 * Draws a time row: a fixed-height row holding a label box, a gap, one cell per entry of values(),
 * and a trailing gap. Only the label box is weighted, so it absorbs all width the spacers and
 * value cells leave over. Each value cell is composed through AtomsSummaryResultsFooterValue.
 */
public fun SummaryResultsFooterTimeRowComponent(
    row: SummaryResultsFooterComponentModel.TimeRow,
    modifier: Modifier?,
    composer: GroupComposer,
    changed: Int,
    defaults: Int,
) {
    var dirty = changed
    val currentComposer = composer.startRestartGroup(1885085448)
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 6) == 0) {
        dirty = (if (currentComposer.changed(row)) 4 else 2) or changed
    }
    val modifierDefaulted = defaults and 2
    var currentModifier = modifier
    if (modifierDefaulted != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (currentComposer.changed(modifier)) 32 else 16)
    }
    if ((dirty and 19) == 18 && currentComposer.skipping()) {
        currentComposer.skipToGroupEnd()
    } else {
        if (modifierDefaulted != 0) {
            currentModifier = Modifier
        }
        if (Tracing.isTraceInProgress()) {
            Tracing.traceEventStart(
                1885085448,
                dirty,
                -1,
                "eu.ralravik.RalraVik_cz.components.match.summary.results.SummaryResultsFooterTimeRowComponent (SummaryResultsFooterComponent.kt:39)",
            )
        }
        val alignments = Alignments.Companion
        // The row's children are centred vertically and packed from the start.
        val verticalAlignment = alignments.centerVertically()
        val dimensions = FooterDimensions.INSTANCE
        val sizedModifier = androidx.compose.foundation.layout.g_2.i(currentModifier, dimensions.rowHeight())
        val theme = AppTheme.INSTANCE
        val stable = AppTheme.stable
        // This call takes two theme spacings, horizontalPadding and endPadding, where the other
        // layouts use only horizontalPadding.
        val paddedModifier = androidx.compose.foundation.layout.f_2.r(
            sizedModifier,
            theme.spacing(currentComposer, stable).horizontalPadding(),
            0.0f,
            theme.spacing(currentComposer, stable).endPadding(),
            0.0f,
            10,
            null,
        )
        val measurePolicy = RowMeasurePolicies.rowMeasurePolicy(
            Arrangements.INSTANCE.start(),
            verticalAlignment,
            currentComposer,
            48,
        )
        val compositeKeyHash = CompositionUtils.currentCompositeKeyHash(currentComposer, 0).hashCode()
        val compositionLocalMap = currentComposer.currentCompositionLocalMap()
        val materializedModifier = c_2.e(currentComposer, paddedModifier)
        val uiNode = UiNode.Companion
        val factory = uiNode.nodeFactory()
        if (currentComposer.applier() == null) {
            CompositionUtils.invalidApplier()
        }
        // Emits the row node, or reuses the existing one on recomposition
        currentComposer.startReusableNode()
        if (currentComposer.inserting()) {
            currentComposer.createNode(factory)
        } else {
            currentComposer.useNode()
        }
        val updater = NodeUpdater.create(currentComposer)
        NodeUpdater.set(updater, measurePolicy, uiNode.measurePolicySetter())
        NodeUpdater.set(updater, compositionLocalMap, uiNode.compositionLocalsSetter())
        val setCompositeKeyHash = uiNode.compositeKeyHashSetter()
        if (updater.inserting() || updater.rememberedValue() != compositeKeyHash) {
            updater.updateRememberedValue(compositeKeyHash)
            updater.apply(compositeKeyHash, setCompositeKeyHash)
        }
        NodeUpdater.set(updater, materializedModifier, uiNode.modifierSetter())
        val rowScope = DefaultRowItemScope.INSTANCE
        val labelAlignment = alignments.centerEnd()
        val companionModifier = Modifier
        // The label's height comes from FooterDimensions.labelHeight. Its weight of 1.0f is the
        // only weight in the row.
        val weightedModifier = RowItemScope.weight(
            rowScope,
            androidx.compose.foundation.layout.g_2.i(companionModifier, dimensions.labelHeight()),
            1.0f,
            false,
            2,
            null,
        )
        // The label box takes the remaining row width before the value cells
        val labelMeasurePolicy = BoxMeasurePolicies.boxMeasurePolicy(labelAlignment, false)
        val labelCompositeKeyHash = CompositionUtils.currentCompositeKeyHash(currentComposer, 0).hashCode()
        val labelCompositionLocalMap = currentComposer.currentCompositionLocalMap()
        val labelMaterializedModifier = c_2.e(currentComposer, weightedModifier)
        val labelFactory = uiNode.nodeFactory()
        if (currentComposer.applier() == null) {
            CompositionUtils.invalidApplier()
        }
        // The nested label box repeats the node emission steps with its own key hash, locals and
        // modifier. It must be closed by the endNode below before the spacer is emitted, or the
        // spacer would become its child.
        currentComposer.startReusableNode()
        if (currentComposer.inserting()) {
            currentComposer.createNode(labelFactory)
        } else {
            currentComposer.useNode()
        }
        val labelUpdater = NodeUpdater.create(currentComposer)
        NodeUpdater.set(labelUpdater, labelMeasurePolicy, uiNode.measurePolicySetter())
        NodeUpdater.set(labelUpdater, labelCompositionLocalMap, uiNode.compositionLocalsSetter())
        val setLabelCompositeKeyHash = uiNode.compositeKeyHashSetter()
        if (labelUpdater.inserting() || labelUpdater.rememberedValue() != labelCompositeKeyHash) {
            labelUpdater.updateRememberedValue(labelCompositeKeyHash)
            labelUpdater.apply(labelCompositeKeyHash, setLabelCompositeKeyHash)
        }
        NodeUpdater.set(labelUpdater, labelMaterializedModifier, uiNode.modifierSetter())
        val boxScope = androidx.compose.foundation.layout.c_2.a
        val label = row.label()
        val labelStyle = theme.typography(currentComposer, stable).body().small()
        // The label uses small body style, primary colour and end alignment. The argument position
        // that the single and double rows fill with the ellipsis overflow gets 0 here.
        Texts.text(
            label,
            null,
            theme.colors(currentComposer, stable).text().primary(),
            0L,
            null,
            null,
            null,
            0L,
            null,
            TextAlignment.box(TextAlignment.Companion.end()),
            0L,
            0,
            false,
            0,
            0,
            null,
            labelStyle,
            currentComposer,
            0,
            0,
            65018,
        )
        // Closes the label box, so every later child belongs to the row.
        currentComposer.endNode()
        Spacers.spacer(
            androidx.compose.foundation.layout.g_2.v(companionModifier, theme.spacing(currentComposer, stable).gap()),
            currentComposer,
            0,
        )
        // The loop sits in its own replace group. No key is given, so each cell call is matched to
        // the previous composition by its position in values().
        currentComposer.startReplaceGroup(113783138)
        for (cell in row.values()) {
            // changed 0 makes each cell ask the composer whether it changed, and defaults 2 leaves
            // each cell's modifier at the plain Modifier. If values() is empty, nothing is emitted
            // and the two gap spacers end up next to each other.
            AtomsSummaryResultsFooterValue(cell, null, currentComposer, 0, 2)
        }
        currentComposer.endReplaceGroup()
        // This trailing gap follows the last value cell. It reads the theme spacing through
        // AppTheme.INSTANCE and AppTheme.stable, the same objects held in theme and stable above.
        Spacers.spacer(
            androidx.compose.foundation.layout.g_2.v(
                Modifier,
                AppTheme.INSTANCE.spacing(currentComposer, AppTheme.stable).gap(),
            ),
            currentComposer,
            0,
        )
        // Closes the row node. The restart group is closed after tracing ends, as in the other
        // functions.
        currentComposer.endNode()
        if (Tracing.isTraceInProgress()) {
            Tracing.traceEventEnd()
        }
    }
    val scope = currentComposer.endRestartGroup()
    if (scope != null) {
        val finalModifier = currentModifier
        scope.updateScope { nextComposer, _ ->
            SummaryResultsFooterTimeRowComponent(row, finalModifier, nextComposer, ChangedFlags.update(changed or 1), defaults)
        }
    }
}
