/*
 * Draws a loading placeholder shaped like a match row, made of rounded ItemSkeleton blocks.
 * matchRowEventListSkeleton emits a fixed-height, full-width row. The row holds a leading box, a
 * column of two participantRow placeholders, a weighted spacer, and a trailing row with a value
 * bar. When model.oddsSkeleton is true, the trailing row also gets a column of two odds boxes.
 * participantRow draws a logo square followed by a name bar. Both composables skip their body when
 * the composer reports their inputs unchanged, and they register update functions so their
 * recompose scopes can rerun them with the same arguments.
 */
package ui.components.matchrow

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import eu.ralravik.multiplatform.components.match.row.MatchRowEventListSkeletonComponentModel
import app.ui.skeleton.ItemSkeleton
import ui.theme.LsTheme as AppTheme

/**
 * changed holds model's state in bits 1–3 and modifier's in bits 4–6, and bit 0 forces a run. mask
 * bits 1 and 2 mark the first and second parameter as defaulted.
 */
fun matchRowEventListSkeleton(
	model: MatchRowEventListSkeletonComponentModel,
	modifier: Modifier = Modifier,
	composer: Composer,
	changed: Int,
	mask: Int
) {
	var dirty: Int
	var modifier1: Modifier = modifier
	val composer1 = composer.startRestartGroup(1533475031)
	if ((mask and 1) != 0) {
		dirty = changed or 0x6
	} else if ((changed and 0x6) == 0) {
		dirty = changed or if (composer1.changed(model)) 0x4 else 0x2
	} else dirty = changed
	if ((mask and 2) != 0) {
		dirty = dirty or 0x30
	} else if ((changed and 0x30) == 0) {
		dirty = dirty or if (composer1.changed(modifier)) 0x20 else 0x10
	}
	// The body runs unless bit 0 is clear, both slots read unchanged (dirty and 0x13 equals 0x12)
	// and the composer is skipping. In that case the else branch jumps to the group end.
	if ((dirty and 0x13) != 0x12 || !composer1.skipping) {
		if ((mask and 2) != 0) {
			modifier1 = Modifier
		}
		if (isTraceInProgress()) traceEventStart(1533475031, dirty, -1, "eu.ralravik.core.ui.components.match.row.MatchRowEventListSkeletonComponent (MatchRowEventListSkeletonComponent.kt:27)")
		// The caller's modifier comes first, so the row height and full width are appended after
		// anything the caller set.
		val modifier3 = modifier1.height(LayoutDimens.rowHeight).fillMaxWidth()
		val alignmentVertical = Alignment.CenterVertically
		val measurePolicy = rowMeasurePolicy(Arrangement.Start, alignmentVertical, composer1, 0x30)
		val hashCode = currentCompositeKeyHashCode(composer1, 0).hashCode()
		val compositionLocalMap = composer1.currentCompositionLocalMap
		val modifier4 = composer1.materializeModifier(modifier3)
		val uiNode = ComposeUiNode.Companion
		val function = uiNode.Constructor
		if (composer1.applier == null) invalidApplier()
		composer1.startReusableNode()
		// The outer row node opens here. It stays open until the final endNode, and all blocks
		// below become its children.
		if (composer1.inserting) composer1.createNode(function) else composer1.useNode()
		val updater = Updater<ComposeUiNode>(composer1)
		updater.set(measurePolicy, uiNode.SetMeasurePolicy)
		updater.set(compositionLocalMap, uiNode.SetResolvedCompositionLocals)
		val function1 = uiNode.SetCompositeKeyHash
		if (composer1.inserting || composer1.rememberedValue() != hashCode) {
			composer1.updateRememberedValue(hashCode)
			composer1.apply(hashCode, function1)
		}
		updater.set(modifier4, uiNode.SetModifier)
		// modifier2 is the empty Modifier. Each child starts a fresh chain from it, so the
		// caller's modifier shapes only the outer row.
		val modifier2 = Modifier
		// The leading placeholder is offset by edgePadding and sized leadingWidth by boxSize.
		// Clipping after sizing rounds its corners by cornerRadius.
		val spacer = modifier2.padding(start = AppTheme.getSpacing(composer1, 0x6).edgePadding)
			.width(LayoutDimens.leadingWidth)
			.height(LayoutDimens.boxSize)
			.clip(RoundedCornerShape(LayoutDimens.cornerRadius))
		ItemSkeleton(spacer, false, composer1, 0, 2)
		val modifier5 = modifier2.padding(start = AppTheme.getSpacing(composer1, 0x6).edgePadding)
		// This column stacks the two participant placeholders. Its node opens here and closes at
		// the endNode after the second participantRow.
		val measurePolicy2 = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer1, 0)
		val hashCode1 = currentCompositeKeyHashCode(composer1, 0).hashCode()
		val compositionLocalMap1 = composer1.currentCompositionLocalMap
		val modifier6 = composer1.materializeModifier(modifier5)
		val function2 = uiNode.Constructor
		if (composer1.applier == null) invalidApplier()
		composer1.startReusableNode()
		if (composer1.inserting) composer1.createNode(function2) else composer1.useNode()
		val updater2 = Updater<ComposeUiNode>(composer1)
		updater2.set(measurePolicy2, uiNode.SetMeasurePolicy)
		updater2.set(compositionLocalMap1, uiNode.SetResolvedCompositionLocals)
		val function3 = uiNode.SetCompositeKeyHash
		if (composer1.inserting || composer1.rememberedValue() != hashCode1) {
			composer1.updateRememberedValue(hashCode1)
			composer1.apply(hashCode1, function3)
		}
		updater2.set(modifier6, uiNode.SetModifier)
		// Only the first participant row gets rowGap bottom padding, which separates it from the
		// second.
		val modifier7 = modifier2.padding(bottom = AppTheme.getSpacing(composer1, 0x6).rowGap)
		participantRow(modifier7, composer1, 0, 0)
		// mask 1 makes participantRow replace the null with the empty Modifier before the non-null
		// assertion inside it.
		participantRow(null, composer1, 0, 1)
		composer1.endNode()
		// The weighted spacer absorbs all free width, which pushes the trailing row to the end of
		// the outer row.
		val spacerModifier = with(RowScopeInstance) { modifier2.weight(1.0f) }
		Spacer(spacerModifier, composer1, 0)
		val alignmentVertical2 = Alignment.CenterVertically
		// The trailing row places its children 15.dp apart, in addition to any end padding they
		// carry.
		val measurePolicy3 = rowMeasurePolicy(Arrangement.spacedBy(15.dp),
			alignmentVertical2, composer1, 0x36)
		val hashCode2 = currentCompositeKeyHashCode(composer1, 0).hashCode()
		val compositionLocalMap2 = composer1.currentCompositionLocalMap
		val modifier8 = composer1.materializeModifier(modifier2)
		val function4 = uiNode.Constructor
		if (composer1.applier == null) invalidApplier()
		composer1.startReusableNode()
		if (composer1.inserting) composer1.createNode(function4) else composer1.useNode()
		val updater3 = Updater<ComposeUiNode>(composer1)
		updater3.set(measurePolicy3, uiNode.SetMeasurePolicy)
		updater3.set(compositionLocalMap2, uiNode.SetResolvedCompositionLocals)
		val function5 = uiNode.SetCompositeKeyHash
		if (composer1.inserting || composer1.rememberedValue() != hashCode2) {
			composer1.updateRememberedValue(hashCode2)
			composer1.apply(hashCode2, function5)
		}
		updater3.set(modifier8, uiNode.SetModifier)
		// The value bar is valueWidth by lineHeight with itemGap end padding, and it is always
		// shown, unlike the odds column.
		val modifier9 = modifier2.padding(end = AppTheme.getSpacing(composer1, 6).itemGap)
		ItemSkeleton(
			modifier9.width(LayoutDimens.valueWidth)
				.height(LayoutDimens.lineHeight)
				.clip(RoundedCornerShape(LayoutDimens.cornerRadius)),
			false, composer1, 0, 2)
		// The group keeps the slot layout stable whether or not the odds column is emitted in this
		// pass.
		composer1.startReplaceGroup(-2012492360)
		if (model.oddsSkeleton) {
			// The odds boxes stack vertically with contentGap between them.
			val measurePolicy4 = columnMeasurePolicy(
				Arrangement.spacedBy(AppTheme.getSpacing(composer1, 0x6).contentGap),
				Alignment.Start, composer1, 0
			)
			val hashCode3 = currentCompositeKeyHashCode(composer1, 0).hashCode()
			val compositionLocalMap3 = composer1.currentCompositionLocalMap
			val modifier10 = composer1.materializeModifier(modifier2)
			val function6 = uiNode.Constructor
			if (composer1.applier == null) invalidApplier()
			composer1.startReusableNode()
			if (composer1.inserting) composer1.createNode(function6) else composer1.useNode()
			val updater4 = Updater<ComposeUiNode>(composer1)
			updater4.set(measurePolicy4, uiNode.SetMeasurePolicy)
			updater4.set(compositionLocalMap3, uiNode.SetResolvedCompositionLocals)
			val function7 = uiNode.SetCompositeKeyHash
			if (composer1.inserting || composer1.rememberedValue() != hashCode3) {
				composer1.updateRememberedValue(hashCode3)
				composer1.apply(hashCode3, function7)
			}
			updater4.set(modifier10, uiNode.SetModifier)
			// The first odds box gets oddsGap end padding and the second gets itemGap. Both are
			// boxSize wide and lineHeight tall.
			val modifier11 = modifier2.padding(end = AppTheme.getSpacing(composer1, 0x6).oddsGap)
			val spacer2 = modifier11.width(LayoutDimens.boxSize)
				.height(LayoutDimens.lineHeight)
				.clip(RoundedCornerShape(LayoutDimens.cornerRadius))
			ItemSkeleton(spacer2, false, composer1, 0, 2)
			val modifier12 = modifier2.padding(end = AppTheme.getSpacing(composer1, 0x6).itemGap)
			val spacer3 = modifier12.width(LayoutDimens.boxSize)
				.height(LayoutDimens.lineHeight)
				.clip(RoundedCornerShape(LayoutDimens.cornerRadius))
			ItemSkeleton(spacer3, false, composer1, 0, 2)
			// This endNode closes the odds column. It must stay inside the branch so it pairs only
			// with the node opened there.
			composer1.endNode()
		}
		composer1.endReplaceGroup()
		// These two calls close the trailing row and then the outer row, in that order. Dropping
		// or reordering one would attach later nodes to the wrong parent.
		composer1.endNode()
		composer1.endNode()
		if (isTraceInProgress()) traceEventEnd()
	} else {
		composer1.skipToGroupEnd()
	}

	// When the group can be invalidated, the stored block reruns the skeleton with the captured
	// model, resolved modifier, changed and mask.
	val recomposeScope = composer1.endRestartGroup()
	if (recomposeScope != null) {
		val block = { composer: Composer, changedFlags: Int ->
			updateMatchRowEventListSkeleton(
				model, modifier1,
				changed, mask, composer, changedFlags
			)
			Unit
		}
		recomposeScope.updateScope(block)
	}
}

fun updateMatchRowEventListSkeleton(
	model: MatchRowEventListSkeletonComponentModel,
	modifier: Modifier,
	changed: Int,
	mask: Int,
	composer: Composer,
	changedFlags: Int
) {
	// Or-ing 1 sets the force bit, so a scope-driven rerun executes the body instead of skipping
	// it.
	var i = updateChangedFlags(changed or 0x1)
	matchRowEventListSkeleton(model, modifier,
		composer, i, mask)
}

/**
 * modifier's state sits in bits 1–3 of changed, and mask bit 1 marks it defaulted. A null modifier
 * is accepted only with that mask bit, because the body asserts non-null after default resolution.
 */
fun participantRow(modifier: Modifier?, composer: Composer, changed: Int, mask: Int) {
	var i: Int
	val composer1 = composer.startRestartGroup(-117850291)
	i = if ((mask and 1) != 0) changed or 0x6
	else if ((changed and 0x6) == 0) changed or
			if (composer1.changed(modifier)) 0x4 else 0x2 else changed
	var modifier2 = modifier
	// The body is skipped only when bit 0 is clear, modifier's slot reads unchanged (the low two
	// bits equal 2) and the composer is skipping.
	if ((i and 0x3) != 0x2 || !composer1.skipping) {
		if ((mask and 1) != 0) modifier2 = Modifier
		if (isTraceInProgress()) traceEventStart(
			-117850291, i, -1,
			"eu.ralravik.core.ui.components.match.row.ParticipantRow (MatchRowEventListSkeletonComponent.kt:83)"
		)
		val alignmentVertical = Alignment.CenterVertically
		val measurePolicy = rowMeasurePolicy(Arrangement.Start, alignmentVertical,
			composer1, 0x30)
		val hashCode = currentCompositeKeyHashCode(composer1, 0).hashCode()
		val compositionLocalMap = composer1.currentCompositionLocalMap
		val modifier3 = composer1.materializeModifier(modifier2!!)
		val uiNode = ComposeUiNode.Companion
		val function = uiNode.Constructor
		if (composer1.applier == null) invalidApplier()
		composer1.startReusableNode()
		if (composer1.inserting) composer1.createNode(function) else composer1.useNode()
		val updater = Updater<ComposeUiNode>(composer1)
		updater.set(measurePolicy, uiNode.SetMeasurePolicy)
		updater.set(compositionLocalMap, uiNode.SetResolvedCompositionLocals)
		val function1 = uiNode.SetCompositeKeyHash
		if (composer1.inserting || composer1.rememberedValue() != hashCode) {
			composer1.updateRememberedValue(hashCode)
			composer1.apply(hashCode, function1)
		}
		updater.set(modifier3, uiNode.SetModifier)
		val modifier4 = Modifier
		// The logo square is logoSize and is followed by a name bar of nameWidth by lineHeight,
		// offset by itemGap. Both are rounded by cornerRadius.
		val spacer = modifier4.size(LayoutDimens.logoSize)
			.clip(RoundedCornerShape(LayoutDimens.cornerRadius))
		ItemSkeleton(spacer, false, composer1, 0, 2)
		val modifier5 = modifier4.padding(start = AppTheme.getSpacing(composer1, 0x6).itemGap)
		val spacer2 = modifier5.width(LayoutDimens.nameWidth)
			.height(LayoutDimens.lineHeight)
			.clip(RoundedCornerShape(LayoutDimens.cornerRadius))
		ItemSkeleton(spacer2, false, composer1, 0, 2)
		composer1.endNode()
		if (isTraceInProgress()) traceEventEnd()
	} else {
		composer1.skipToGroupEnd()
	}

	// The replay block captures modifier2 after default resolution, together with the original
	// changed and mask.
	val recomposeScope = composer1.endRestartGroup()
	if (recomposeScope != null) {
		val block = { composer: Composer, changedFlags: Int ->
			updateParticipantRow(
				modifier2, changed, mask,
				composer, changedFlags
			)
			Unit
		}
		recomposeScope.updateScope(block)
	}
}

/**
 * Or-ing 1 forces the row's body to run when its recompose scope replays it.
 */
fun updateParticipantRow(modifier: Modifier?, changed: Int, mask: Int, composer: Composer, changedFlags: Int) {
	participantRow(modifier, composer, updateChangedFlags(changed or 0x1), mask)
}
