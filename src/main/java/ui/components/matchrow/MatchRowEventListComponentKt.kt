/*
 * Draws one match row of an event list and forwards taps on it to a navigation callback.
 * matchRowEventList builds a horizontal row and tints its background when model.isHighlighted. It
 * makes the whole row clickable through a remembered lambda that calls onEventClick. It then
 * places leftStack, weighted to fill the free width, next to the right-stack composable, whose
 * hiding flag comes from shouldHideParticipants. leftStack puts the leading content and the
 * participant stack in its own vertically centred row. Each composable skips its body when the
 * composer reports its inputs unchanged, and it registers an update function so its recompose
 * scope can rerun it with the same arguments.
 */
package ui.components.matchrow

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentCompositeKeyHashCode
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import eu.ralravik.multiplatform.components.match.MatchParticipantsComponentModel
import eu.ralravik.multiplatform.components.match.eventList.MatchEventListRightStackComponentModel
import eu.ralravik.multiplatform.components.match.row.MatchRowEventListComponentModel
import app.match.ui.MatchEventListComposables
import ui.components.match.MatchLeftContentComponent
import match.MatchParticipantsComponent
import components.utils.extensions.clickableWithRippleEffect
import ui.theme.LsTheme as AppTheme

/**
 * changed carries the caller's knowledge of each parameter in three-bit slots: model uses bits
 * 1–3, modifier uses bits 4–6, and bit 0 forces the body to run. mask bits 1 and 2 mark the first
 * and second parameter as defaulted.
 */
fun leftStack(model: MatchRowEventListComponentModel, modifier: Modifier = Modifier, composer: Composer, changed: Int, mask: Int) {
	val composer1 = composer.startRestartGroup(-1091625217)
	// When the caller reported nothing for model, the composer compares it with the value from the
	// last composition and records 4 if it changed or 2 if it is the same. A defaulted slot gets
	// 6.
	var dirty = if ((mask and 1) != 0) {
		changed or 6
	} else if ((changed and 6) == 0) {
		changed or if (composer1.changed(model)) 4 else 2
	} else changed
	if ((mask and 2) != 0) {
		dirty = dirty or 0x30
	} else if ((changed and 0x30) == 0) {
		dirty = dirty or if (composer1.changed(modifier)) 32 else 16
	}
	var modifier1 = modifier
	// Example: with model and modifier unchanged and changed = 0, dirty is 2 or 16 = 18, and 18
	// and 0x13 = 18, so the body is skipped. A changed model gives 4 or 16 = 20, which masks to
	// 16, so the body runs.
	if ((dirty and 0x13) == 18 && composer1.skipping) {
		composer1.skipToGroupEnd()
	} else {
		// The default is resolved after the skip check, so the recompose block below captures the
		// resolved modifier.
		if ((mask and 2) != 0) modifier1 = Modifier
		if (isTraceInProgress()) traceEventStart(-1091625217, dirty, -1, "eu.ralravik.core.ui.components.match.row.LeftStack (MatchRowEventListComponent.kt:79)")

		val alignmentVertical = Alignment.CenterVertically
		val measurePolicy = rowMeasurePolicy(Arrangement.Start, alignmentVertical, composer1, 48)
		val hashCode = currentCompositeKeyHashCode(composer1, 0).hashCode()
		val compositionLocalMap = composer1.currentCompositionLocalMap
		val modifier2 = composer1.materializeModifier(modifier1)
		val uiNode = ComposeUiNode.Companion
		val function = uiNode.Constructor
		// The node is created on first insert and reused afterwards. Every child emitted before
		// the matching endNode becomes a child of this row.
		if (composer1.applier == null) invalidApplier()
		composer1.startReusableNode()
		if (composer1.inserting) composer1.createNode(function) else composer1.useNode()
		val updater = Updater<ComposeUiNode>(composer1)
		val function1 = uiNode.SetMeasurePolicy
		updater.set(measurePolicy, function1)
		updater.set(compositionLocalMap, uiNode.SetResolvedCompositionLocals)
		val function3 = uiNode.SetCompositeKeyHash
		// The composite key hash is pushed to the node only on insert or when it differs from the
		// remembered value, so an unchanged position costs no node update.
		if (composer1.inserting || composer1.rememberedValue() != hashCode) {
			composer1.updateRememberedValue(hashCode)
			composer1.apply(hashCode, function3)
		}
		updater.set(modifier2, uiNode.SetModifier)

		// Both children get 0 for changed, so each compares its own model part itself. mask 2
		// leaves their second parameter to its default.
		MatchLeftContentComponent.content(model.leadingContent, null, composer1, 0, 2)
		MatchParticipantsComponent.content(model.participantStack, null, composer1, 0, 2)

		composer1.endNode()

		if (isTraceInProgress()) traceEventEnd()
	}
	// endRestartGroup returns null when nothing can invalidate this group. Otherwise the scope
	// stores a block that reruns leftStack with the captured arguments.
	val recomposeScope = composer1.endRestartGroup()
	if (recomposeScope != null) {
		val block = { m: Composer, i: Int ->
			updateLeftStack(model, modifier1, changed, mask, m, i)
			Unit
		}
		recomposeScope.updateScope(block)
	}
}

/**
 * Or-ing 1 sets the force bit, so a scope-driven rerun executes the body instead of skipping.
 */
fun updateLeftStack(model: MatchRowEventListComponentModel, modifier: Modifier, changed: Int, mask: Int, composer: Composer, changedFlags: Int) {
	leftStack(model, modifier, composer, updateChangedFlags(changed or 1), mask)
}

/**
 * The parameter slots are model in bits 1–3, navigateToEvent in bits 4–6 (compared by instance),
 * and modifier in bits 7–9. Mask bit 4 marks modifier as defaulted.
 */
fun matchRowEventList(model: MatchRowEventListComponentModel, navigateToEvent: (Any?) -> Unit, modifier: Modifier = Modifier, composer: Composer, changed: Int, mask: Int) {
	var dirty = changed
	val composer1 = composer.startRestartGroup(1520792413)
	if ((mask and 1) != 0) {
		dirty = dirty or 6
	} else if ((changed and 6) == 0) {
		dirty = dirty or if (composer1.changed(model)) 4 else 2
	}

	if ((mask and 2) != 0) {
		dirty = dirty or 0x30
	} else if ((changed and 0x30) == 0) {
		dirty = dirty or if (composer1.changedInstance(navigateToEvent)) 32 else 16
	}

	var modifier1 = if ((mask and 4) != 0) {
		dirty = dirty or 0x180
		modifier
	} else if ((changed and 0x180) == 0) {
		dirty = dirty or if (composer1.changed(modifier)) 256 else 128
		modifier
	} else modifier

	// 0x93 keeps bit 0 and the low bit of each of the three slots. 146 = 2 + 16 + 128 means all
	// three were reported unchanged.
	if ((dirty and 0x93) == 146 && composer1.skipping) {
		composer1.skipToGroupEnd()
	} else {
		if ((mask and 4) != 0) modifier1 = Modifier
		if (isTraceInProgress()) traceEventStart(1520792413, dirty, -1, "eu.ralravik.core.ui.components.match.row.MatchRowEventListComponent (MatchRowEventListComponent.kt:39)")

		// The group keeps the slot layout the same whether or not the theme colour lookup runs in
		// this pass.
		composer1.startReplaceGroup(1192635581)
		val modifier3 = if (model.isHighlighted) {
			modifier1.then(Modifier.background(AppTheme.getColors(composer1, 6).highlight.background))
		} else modifier1.then(Modifier)
		composer1.endReplaceGroup()

		val modifier4 = SizeKt.k(modifier3, SmallDimens.defaultSize, 0.0f, 2, null)

		// Reuses the click callback unless the model or the callback changed.
		composer1.startReplaceGroup(-1633490746)
		// modelDirty isolates model's slot. It is also passed as leftStack's changed, so the child
		// reuses this comparison instead of repeating it.
		val modelDirty = dirty and 0x0E
		val modelInvalid = if (modelDirty == 4) 1 else 0
		val callbackInvalid = if ((dirty and 0x70) == 32) 1 else 0
		val invalid = modelInvalid or callbackInvalid
		var remembered = composer1.rememberedValue()
		// Example: model unchanged (2) with a new callback (32) gives invalid = 1, so a fresh
		// lambda is stored. If both are unchanged and a lambda is already stored, the same
		// instance reaches clickableWithRippleEffect. A defaulted model reads 6, not 4, and does
		// not invalidate.
		if (invalid != 0 || remembered == Composer.Empty) {
			remembered = { onEventClick(navigateToEvent, model) }
			composer1.updateRememberedValue(remembered)
		}
		val function1 = remembered as () -> Unit
		composer1.endReplaceGroup()

		val modifier5 = modifier4.clickableWithRippleEffect(onClick = function1)
		val alignmentVertical = Alignment.CenterVertically
		val measurePolicy = rowMeasurePolicy(Arrangement.Start, alignmentVertical, composer1, 48)
		val hashCode = currentCompositeKeyHashCode(composer1, 0).hashCode()
		val compositionLocalMap = composer1.currentCompositionLocalMap
		val modifier6 = composer1.materializeModifier(modifier5)
		val uiNode = ComposeUiNode.Companion
		val function = uiNode.Constructor
		if (composer1.applier == null) invalidApplier()
		composer1.startReusableNode()
		if (composer1.inserting) composer1.createNode(function) else composer1.useNode()

		val updater = Updater<ComposeUiNode>(composer1)
		val function2 = uiNode.SetMeasurePolicy
		updater.set(measurePolicy, function2)
		updater.set(compositionLocalMap, uiNode.SetResolvedCompositionLocals)
		val function3 = uiNode.SetCompositeKeyHash
		if (composer1.inserting || composer1.rememberedValue() != hashCode) {
			composer1.updateRememberedValue(hashCode)
			composer1.apply(hashCode, function3)
		}
		updater.set(modifier6, uiNode.SetModifier)

		// weight is reachable only in RowScope, hence RowScopeInstance. It gives the left stack
		// the width left after the right stack, followed by a contentGap end padding.
		val modifier7 = with(RowScopeInstance) { Modifier.weight(1.0f) }
			.padding(end = AppTheme.getSpacing(composer1, 6).contentGap)

		// leftStack compares modifier7 itself, because its slot is left at 0.
		leftStack(model, modifier7, composer1, modelDirty, 0)

		// The hiding flag is recomputed from the current model each time this body runs.
		MatchEventListComposables.MatchEventListRightStackComponent(
			model.rightStack,
			null,
			shouldHideParticipants(model.participantStack, model.rightStack),
			composer1, 0, 2
		)

		composer1.endNode()

		if (isTraceInProgress()) traceEventEnd()
	}
	val recomposeScope = composer1.endRestartGroup()
	if (recomposeScope != null) {
		val block = { m: Composer, i: Int ->
			updateMatchRowEventList(model, navigateToEvent, modifier1, changed, mask, m, i)
			Unit
		}
		recomposeScope.updateScope(block)
	}
}

/**
 * The callback receives the model's navigation arguments, not the model. It is reached only
 * through the remembered click lambda.
 */
fun onEventClick(navigateToEvent: (Any?) -> Unit, model: MatchRowEventListComponentModel) {
	navigateToEvent.invoke(model.configuration.navigationArgs)
}

/**
 * Or-ing 1 forces the body to run when the recompose scope replays this row.
 */
fun updateMatchRowEventList(model: MatchRowEventListComponentModel, navigateToEvent: (Any?) -> Unit, modifier: Modifier, changed: Int, mask: Int, composer: Composer, changedFlags: Int) {
	matchRowEventList(model, navigateToEvent, modifier, composer, updateChangedFlags(changed or 1), mask)
}

/**
 * Returns true if neither participant has a detail, or the right stack lacks a stage or odds, or
 * its resultContent is empty. Example: with stage and odds set, one detail present and a non-empty
 * result, it returns false. Removing odds makes it true.
 */
fun shouldHideParticipants(
	model: MatchParticipantsComponentModel,
	rightStackModel: MatchEventListRightStackComponentModel
): Boolean {
	val missingStageOrOdds = if (rightStackModel.stage != null && rightStackModel.odds != null) 0 else 1
	return (model.homeParticipant.detail == null && model.awayParticipant.detail == null)
			|| missingStageOrOdds != 0
			|| rightStackModel.resultContent.isEmpty() != false
}
