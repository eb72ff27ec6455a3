/*
 * Holds paired source and target state for a layout: visibility, alpha and an offset are Compose
 * snapshot state, so readers in composition or layout see their changes, while positions and sizes
 * are plain long fields that nobody observes. Each side also gets its own named RectRulers, and
 * all four packed position and size fields start at the same -1 value until a setter stores a real
 * one.
 */
package ui.layout;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.layout.RectRulers;
import androidx.compose.ui.layout.RectRulersKt;

public final class CrossFadeState {
    /**
     * Plain long, not snapshot state, so writing it through setSourcePosition does not notify any
     * reader; the same holds for the other position and size fields.
     */
    public long sourcePosition;
    public long sourceSize;
    public final RectRulers source;
    /**
     * Snapshot state with structural equality, so setting the same Boolean again does not count as
     * a change.
     */
    public final MutableState sourceVisible;
    /**
     * Starts at 0 while sourceVisible starts true; the target side is the reverse, with
     * targetAlpha 1 and targetVisible false.
     */
    public final MutableFloatState sourceAlpha;
    public final MutableLongState offsetState;
    public final RectRulers target;
    public final MutableState targetVisible;
    public final MutableFloatState targetAlpha;
    public long targetPosition;
    public long targetSize;

    public final long getSourcePosition() {
        return this.sourcePosition;
    }

    public final long getSourceSize() {
        return this.sourceSize;
    }

    public RectRulers getSource() {
        return this.source;
    }

    public final long getTargetPosition() {
        return this.targetPosition;
    }

    public RectRulers getTarget() {
        return this.target;
    }

    public final long getTargetSize() {
        return this.targetSize;
    }

    public final void setSourcePosition(long l) {
        this.sourcePosition = l;
    }

    public final void setSourceSize(long l) {
        this.sourceSize = l;
    }

    public final void setTargetPosition(long l) {
        this.targetPosition = l;
    }

    public final void setTargetSize(long l) {
        this.targetSize = l;
    }

    /**
     * The name labels both rulers, so a name of list gives rulers named list source and list
     * target.
     */
    public CrossFadeState(String name) {
        this.sourceVisible = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
        this.targetVisible = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.sourceAlpha = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
        this.offsetState = SnapshotLongStateKt.mutableLongStateOf(0L);
        this.targetAlpha = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0f);
        this.source = RectRulersKt.RectRulers(name + " source");
        this.target = RectRulersKt.RectRulers(name + " target");
        this.sourcePosition = PackedConstants.getMinusOne();
        this.sourceSize = PackedConstants.getMinusOne();
        this.targetPosition = PackedConstants.getMinusOne();
        this.targetSize = PackedConstants.getMinusOne();
    }

    public void setSourceVisible(boolean visible) {
        this.sourceVisible.setValue(Boolean.valueOf(visible));
    }

    /**
     * Reads the snapshot value, so calling this inside composition or layout subscribes the caller
     * to later setTargetVisible writes.
     */
    public boolean isTargetVisible() {
        return ((Boolean) this.targetVisible.getValue()).booleanValue();
    }

    public void setTargetVisible(boolean visible) {
        this.targetVisible.setValue(Boolean.valueOf(visible));
    }

    /**
     * Alpha and offset are written with setFloatValue and setLongValue, not with setValue as the visibility fields are.
     */
    public void setSourceAlpha(float value) {
        this.sourceAlpha.setFloatValue(value);
    }

    public void setTargetAlpha(float value) {
        this.targetAlpha.setFloatValue(value);
    }

    /**
     * This class has no getter for the offset, so it is read only through offsetState.
     */
    public void setOffset(long value) {
        this.offsetState.setLongValue(value);
    }
}
