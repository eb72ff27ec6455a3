/*
 * Renders one match cell as a row: a draw-tap control, then a weighted card column holding the
 * header and an inner row of participants and draw score. MatchDrawCellComponent works out
 * per-parameter changed bits and skips when nothing changed. Otherwise it emits three nested
 * layout nodes: outer row, column and inner row. Header, actionModifier, getHighlightBackground
 * and HighlightBackgroundModifier supply the header content, the click behaviour and the
 * highlight. Each startReusableNode is paired with one of the three endNode calls at the end,
 * innermost first. The update functions are restart entry points that re-enter with the caller's
 * original flags.
 */
package app.ui.drawscore

import ui.theme.LsTheme

import graphics.ColorAlpha

import layout.RowLayout
import layout.RowWeight
import layout.RowScope
import layout.Spacer
import androidx.compose.foundation.layout.Arrangement
import layout.ColumnLayout

import ui.components.match.MatchParticipantsComponent

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.BackgroundKt

import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier

import app.text.links.ComposeExtKt

import eu.ralravik.multiplatform.components.eventDetail.widget.draw.DrawScoreComponentModel
import eu.ralravik.multiplatform.components.eventDetail.widget.draw.MatchDrawCellComponentModel

import material.Text

import lambdas.ComposableItemsLambda

import runtime.ChangedFlags
import androidx.compose.runtime.Updater
import androidx.compose.runtime.ComposerKt
import runtime.CompositionKeys
import androidx.compose.runtime.Composer

import dividers.DividersSeparatorComponentKt

import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.ClipKt
import errors.NoWhenBranchException

/**
 * Draws the round header text, using theme padding, the secondary content color and the
 * roundHeader style, when roundHeader is set. It then draws a divider for the footer when footer
 * is set. A model with neither draws nothing.
 */
fun Header(model: MatchDrawCellComponentModel, composer: Composer, i: Int) {
    var i1 = i
    val composer2 = composer.startRestartGroup(233468398)
    // When the caller left the model's slot unknown, the composer compares the model: 4 marks it
    // changed, 2 unchanged.
    if (i and 6 == 0) {
        i1 = (if (composer2.changed(model)) 4 else 2) or i
    }
    // Skips only when bit 0, the force bit, is clear and the model slot says unchanged. For
    // example i1 = 2 gives 2 and 3 == 2, but i1 = 3 after a restart does not.
    if (i1 and 3 == 2 && composer2.skipping) {
        composer2.skipToGroupEnd()
    } else {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(233468398, i1, -1, "eu.ralravik.core.ui.components.eventDetail.widget.draw.Header (MatchDrawCellComponent.kt:101)")
        }
        val roundHeader = model.roundHeader
        // The replace group keeps the slot layout consistent whether or not the header text is
        // emitted.
        composer2.startReplaceGroup(1024834219)
        if (roundHeader != null) {
            val theme = LsTheme.INSTANCE
            val headerModifier = PaddingKt.o(Modifier, theme.getDimensions(composer2, 6).contentSpacing, theme.getDimensions(composer2, 6).headerVerticalSpacing)
            val headerStyle = theme.getTypography(composer2, 6).labels.roundHeader
            Text.render(roundHeader, headerModifier, theme.getColors(composer2, 6).content.secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, composer2, 0, 0, 65528)
        }
        composer2.endReplaceGroup()
        val footer = model.footer
        if (footer != null) {
            DividersSeparatorComponentKt.DividersSeparatorComponent(footer, null, composer2, 0, 2)
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }
    // When the group can be restarted, the stored lambda reruns Header through updateHeader with
    // the original flags, not the computed i1.
    val scope = composer2.endRestartGroup()
    if (scope != null) {
        scope.updateScope { composer3, changed -> updateHeader(model, i, composer3, changed) }
    }
}

/**
 * Restart entry for Header: adds bit 0 to the original flags so the skip test in Header fails. The
 * restart's own i2 is unused.
 */
fun updateHeader(model: MatchDrawCellComponentModel, i: Int, composer: Composer, i2: Int) {
    Header(model, composer, ChangedFlags.updateChangedFlags(i or 1))
}

/**
 * i carries the caller's per-parameter change state in three-bit slots, one slot per parameter in
 * order, with bit 0 forcing a rerun. i2 marks defaulted parameters; bit 4 means modifier was
 * omitted.
 */
fun MatchDrawCellComponent(model: MatchDrawCellComponentModel, onDrawTapBackward: Function1<String, Unit>, onEventClick: Function1<String, Unit>, onSeriesClick: Function1<String, Unit>, modifier: Modifier?, composer: Composer, i: Int, i2: Int) {
    var dirty = i
    val composer2 = composer.startRestartGroup(-392189359)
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
        dirty = dirty or if (composer2.changedInstance(onEventClick)) 256 else 128
    }
    if (i2 and 8 != 0) {
        dirty = dirty or 3072
    } else if (i and 3072 == 0) {
        dirty = dirty or if (composer2.changedInstance(onSeriesClick)) 2048 else 1024
    }
    val defaultModifier = i2 and 16
    var modifier2 = modifier
    if (defaultModifier != 0) {
        dirty = dirty or 24576
    } else if (i and 24576 == 0) {
        dirty = dirty or if (composer2.changed(modifier)) 16384 else 8192
    }
    // The mask keeps bit 0 plus the unchanged bit of each slot. Example: model unchanged (2),
    // three callbacks the same instance (16+128+1024) and modifier defaulted (24576) give dirty
    // 25746. 25746 and 9363 is 9362, so the body is skipped while the composer is skipping.
    if (dirty and 9363 == 9362 && composer2.skipping) {
        composer2.skipToGroupEnd()
    } else {
        // The omitted modifier is replaced by the empty Modifier only on the path that actually
        // composes.
        if (defaultModifier != 0) {
            modifier2 = Modifier
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-392189359, dirty, -1, "eu.ralravik.core.ui.components.eventDetail.widget.draw.MatchDrawCellComponent (MatchDrawCellComponent.kt:47)")
        }
        // Resolved up front for the inner row; null when the highlight type is NONE.
        val highlight = getHighlightBackground(model.highlight, composer2, 0)
        val modifier3 = SizeKt.h(modifier2, 0.0f, 1, null)
        val alignment = Alignment.Companion
        val contentAlignment = alignment.centerVertically
        val arrangement = Arrangement.INSTANCE
        val measurePolicy = RowLayout.rowMeasurePolicy(arrangement.start, contentAlignment, composer2, 48)
        val compositeKeyHash = CompositionKeys.getCurrentCompositeKeyHash(composer2, 0).hashCode()
        val localMap = composer2.currentCompositionLocalMap
        val modifier4 = ComposedModifierKt.e(composer2, modifier3)
        val node = ComposeUiNode.Companion
        val factory = node.nodeFactory
        // Every node below follows this sequence: check the applier, open a reusable node, create
        // it on first insertion or reuse the existing one, then push measure policy, composition
        // locals, key hash and modifier.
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
        // The key hash is written only on insertion or when it differs from the remembered value,
        // so an unchanged hash costs no node update.
        if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
            updater.updateRememberedValue(compositeKeyHash)
            updater.apply(compositeKeyHash, setKeyHash)
        }
        Updater.set(updater, modifier4, node.setModifier)
        val rowScope = RowScope.INSTANCE
        // Shifting by 3 moves onDrawTapBackward's slot from second to third position, and 896
        // keeps just that slot, matching the third argument. The 10 marks the second and fourth
        // arguments, passed as null, as defaulted.
        DrawTapComponentKt.DrawTapComponent(model.drawTap, null, onDrawTapBackward, null, composer2, (dirty shl 3) and 896, 10)
        val modifier6 = RowWeight.weight(rowScope, Modifier, 1.0f, false, 2, null)
        val theme = LsTheme.INSTANCE
        // Builds the card modifier in order: clip to the theme cell shape, then the click modifier
        // from actionModifier paired with model.action (which may be null), then the card
        // background color, then the model tag.
        val modifier8 = ComposeExtKt.withModelTag(
            BackgroundKt.d(
                ComposeExtKt.conditionalParamIsNotNull(ClipKt.clip(modifier6, theme.getShapes(composer2, 6).cell), model.action, actionModifier(onEventClick, onSeriesClick)),
                theme.getColors(composer2, 6).background.card,
                null,
                2,
                null
            ),
            model
        )
        val columnPolicy = ColumnLayout.columnMeasurePolicy(arrangement.top, alignment.start, composer2, 0)
        val compositeKeyHash2 = CompositionKeys.getCurrentCompositeKeyHash(composer2, 0).hashCode()
        val localMap2 = composer2.currentCompositionLocalMap
        val modifier9 = ComposedModifierKt.e(composer2, modifier8)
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
        Updater.set(updater2, modifier9, node.setModifier)
        // Forwards only the model slot without bit 0, so Header can skip on its own when the model
        // is unchanged.
        Header(model, composer2, dirty and 14)
        // The inner row starts from Modifier with the nullable highlight and
        // HighlightBackgroundModifier handed to conditionalParamIsNotNull, then adds padding from
        // contentSpacing and rowVerticalSpacing.
        val modifier10 = PaddingKt.o(ComposeExtKt.conditionalParamIsNotNull(Modifier, highlight, HighlightBackgroundModifier), theme.getDimensions(composer2, 6).contentSpacing, theme.getDimensions(composer2, 6).rowVerticalSpacing)
        // Children of the inner row are top-aligned and separated by the theme participantSpacing.
        val rowPolicy = RowLayout.rowMeasurePolicy(arrangement.spacedBy(theme.getDimensions(composer2, 6).participantSpacing), alignment.top, composer2, 0)
        val compositeKeyHash3 = CompositionKeys.getCurrentCompositeKeyHash(composer2, 0).hashCode()
        val localMap3 = composer2.currentCompositionLocalMap
        val modifier11 = ComposedModifierKt.e(composer2, modifier10)
        val factory3 = node.nodeFactory
        if (composer2.applier == null) {
            CompositionKeys.invalidApplier()
        }
        composer2.startReusableNode()
        if (composer2.inserting) {
            composer2.createNode(factory3)
        } else {
            composer2.useNode()
        }
        val updater3 = Updater.create(composer2)
        Updater.set(updater3, rowPolicy, node.setMeasurePolicy)
        Updater.set(updater3, localMap3, node.setCompositionLocalMap)
        val setKeyHash3 = node.setCompositeKeyHash
        if (updater3.inserting || updater3.rememberedValue() != compositeKeyHash3) {
            updater3.updateRememberedValue(compositeKeyHash3)
            updater3.apply(compositeKeyHash3, setKeyHash3)
        }
        Updater.set(updater3, modifier11, node.setModifier)
        val drawModel = model.drawScore
        val doubleModel = drawModel as? DrawScoreComponentModel.Double
        // Compact holds only for a Double draw score with isCompact set. Otherwise participants
        // get weight 1. In compact mode participants are unweighted and a weighted Spacer sits
        // between them and the score.
        val compact = doubleModel != null && doubleModel.isCompact
        val participantsModifier = if (compact) {
            Modifier.then(Modifier)
        } else {
            Modifier.then(RowWeight.weight(rowScope, Modifier, 1.0f, false, 2, null))
        }
        MatchParticipantsComponent.render(model.participants, participantsModifier, composer2, 0, 0)
        // The replace group keeps the Spacer's slot from shifting the score's slots when compact
        // flips between compositions.
        composer2.startReplaceGroup(-1552491478)
        if (compact) {
            Spacer.render(RowWeight.weight(rowScope, Modifier, 1.0f, false, 2, null), composer2, 0)
        }
        composer2.endReplaceGroup()
        // The score is drawn for every model, compact or not, after the participants.
        DrawScoreComponentKt.DrawScoreComponent(model.drawScore, null, composer2, 0, 2)
        // Closes the inner row, the column and the outer row, in that order, matching the three
        // node starts above.
        composer2.endNode()
        composer2.endNode()
        composer2.endNode()
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }
    val scope = composer2.endRestartGroup()
    if (scope != null) {
        // Captures the resolved modifier. The restart still passes the original i2, so a defaulted
        // modifier is defaulted again on rerun.
        val finalModifier = modifier2
        scope.updateScope { composer3, changed -> updateMatchDrawCellComponent(model, onDrawTapBackward, onEventClick, onSeriesClick, finalModifier, i, i2, composer3, changed) }
    }
}

/**
 * Restart entry: reruns with the caller's original flags plus bit 0, the bit the skip test
 * requires to be clear. The restart's own i3 is unused.
 */
fun updateMatchDrawCellComponent(model: MatchDrawCellComponentModel, onDrawTapBackward: Function1<String, Unit>, onEventClick: Function1<String, Unit>, onSeriesClick: Function1<String, Unit>, modifier: Modifier?, i: Int, i2: Int, composer: Composer, i3: Int) {
    MatchDrawCellComponent(model, onDrawTapBackward, onEventClick, onSeriesClick, modifier, composer, ChangedFlags.updateChangedFlags(i or 1), i2)
}

/**
 * Returns a modifier function that makes the card clickable. An EventClick action calls
 * onEventClick with its eventId, and a SeriesClick action calls onSeriesClick with its seriesId.
 */
private fun actionModifier(onEventClick: Function1<String, Unit>, onSeriesClick: Function1<String, Unit>): ComposableItemsLambda<Modifier, MatchDrawCellComponentModel.Action, Composer, Int, Modifier> {
    return object : ComposableItemsLambda<Modifier, MatchDrawCellComponentModel.Action, Composer, Int, Modifier> {
        fun modify(modifier: Modifier, action: MatchDrawCellComponentModel.Action, composer: Composer, changed: Int): Modifier {
            val affectedElementModifier: Modifier
            composer.startReplaceGroup(-268739815)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-268739815, changed, -1, "eu.ralravik.core.ui.components.eventDetail.widget.draw.MatchDrawCellComponent.<anonymous>.<anonymous> (MatchDrawCellComponent.kt:63)")
            }
            if (action is MatchDrawCellComponentModel.Action.EventClick) {
                composer.startReplaceGroup(-208667275)
                composer.startReplaceGroup(-1633490746)
                // The remembered handler is rebuilt when the callback or the action instance
                // changed, or when the slot still holds the empty marker on first composition.
                // Otherwise the same lambda is reused, so the clickable modifier gets an equal
                // handler.
                val invalid = composer.changed(onEventClick) or composer.changedInstance(action)
                var clickHandler = composer.rememberedValue()
                if (invalid || clickHandler === Composer.Companion.empty) {
                    clickHandler = { onEventClick.invoke(action.eventId) }
                    composer.updateRememberedValue(clickHandler)
                }
                composer.endReplaceGroup()
                affectedElementModifier = ComposeExtKt.clickableWithLsRippleEffect(modifier, false, false, clickHandler as Function0<Unit>, 3, null)
                composer.endReplaceGroup()
            } else {
                // Any action other than the two handled subtypes opens and closes an empty group,
                // then throws NoWhenBranchException.
                if (action !is MatchDrawCellComponentModel.Action.SeriesClick) {
                    composer.startReplaceGroup(-560923015)
                    composer.endReplaceGroup()
                    throw NoWhenBranchException()
                }
                // The two branches use different outer group keys, so switching action type does
                // not pick up the other branch's remembered handler.
                composer.startReplaceGroup(-208478764)
                composer.startReplaceGroup(-1633490746)
                val invalid = composer.changed(onSeriesClick) or composer.changedInstance(action)
                var clickHandler = composer.rememberedValue()
                if (invalid || clickHandler === Composer.Companion.empty) {
                    clickHandler = { onSeriesClick.invoke(action.seriesId) }
                    composer.updateRememberedValue(clickHandler)
                }
                composer.endReplaceGroup()
                affectedElementModifier = ComposeExtKt.clickableWithLsRippleEffect(modifier, false, false, clickHandler as Function0<Unit>, 3, null)
                composer.endReplaceGroup()
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
            composer.endReplaceGroup()
            return affectedElementModifier
        }

        override fun invoke(p1: Modifier, p2: MatchDrawCellComponentModel.Action, p3: Composer, p4: Int): Modifier {
            return modify(p1, p2, p3, p4)
        }
    }
}

/**
 * Maps the highlight type to a theme color: TEMPORARY gives highlight.primary, CURRENT_EVENT gives
 * highlight.highlightedPrimary, and NONE gives null. Any other value throws NoWhenBranchException.
 */
fun getHighlightBackground(type: MatchDrawCellComponentModel.HighlightType, composer: Composer, i: Int): ColorAlpha? {
    composer.startReplaceGroup(-458864233)
    if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-458864233, i, -1, "eu.ralravik.core.ui.components.eventDetail.widget.draw.getHighlightBackground (MatchDrawCellComponent.kt:119)")
    }
    val background: ColorAlpha?
    when (type) {
        MatchDrawCellComponentModel.HighlightType.TEMPORARY -> {
            // Each branch has its own replace group, so the theme read in one branch does not
            // share slots with another when the type changes.
            composer.startReplaceGroup(856727060)
            val primary = LsTheme.INSTANCE.getColors(composer, 6).highlight.primary
            composer.endReplaceGroup()
            // ColorAlpha.box turns the theme color into the nullable return type.
            background = ColorAlpha.box(primary)
        }
        MatchDrawCellComponentModel.HighlightType.CURRENT_EVENT -> {
            composer.startReplaceGroup(856845976)
            val highlightedPrimary = LsTheme.INSTANCE.getColors(composer, 6).highlight.highlightedPrimary
            composer.endReplaceGroup()
            background = ColorAlpha.box(highlightedPrimary)
        }
        MatchDrawCellComponentModel.HighlightType.NONE -> {
            composer.startReplaceGroup(856951159)
            composer.endReplaceGroup()
            background = null
        }
        else -> {
            composer.startReplaceGroup(1413107330)
            composer.endReplaceGroup()
            throw NoWhenBranchException()
        }
    }
    if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
    }
    composer.endReplaceGroup()
    return background
}
