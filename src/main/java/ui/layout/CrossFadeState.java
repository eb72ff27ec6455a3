package ui.layout;

import androidx.compose.ui.layout.s_2;
import androidx.compose.ui.layout.t_2;
import o0.B0_2;
import o0.C0_2;
import o0.N1_2;
import o0.V1_2;
import o0.W0_2;
import o0.z0_2;

/**
 * Positions and sizes are plain long fields; visibility, alpha and offset are written only through
 * their holder objects.
 */
public final class CrossFadeState {
    public long sourcePosition;
    public long sourceSize;
    public final s_2 source;
    public final C0_2 sourceVisible;
    public final z0_2 sourceAlpha;
    public final B0_2 offsetState;
    public final s_2 target;
    public final C0_2 targetVisible;
    public final z0_2 targetAlpha;
    public long targetPosition;
    public long targetSize;

    public final long getSourcePosition() {
        return this.sourcePosition;
    }

    public final long getSourceSize() {
        return this.sourceSize;
    }

    public s_2 getSource() {
        return this.source;
    }

    public final long getTargetPosition() {
        return this.targetPosition;
    }

    public s_2 getTarget() {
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
     * Starts with the source visible, the target hidden, source alpha 0, target alpha 1 and offset
     * 0.
     */
    public CrossFadeState(String name) {
        this.sourceVisible = V1_2.i(Boolean.TRUE, null, 2, null);
        this.targetVisible = V1_2.i(Boolean.FALSE, null, 2, null);
        this.sourceAlpha = W0_2.a(0.0f);
        this.offsetState = N1_2.a(0L);
        this.targetAlpha = W0_2.a(1.0f);
        // Both names are derived from name; "card" gives "card source" and "card target".
        this.source = t_2.a(name + " source");
        this.target = t_2.a(name + " target");
        // Readers see -1 for any position or size until its setter has been called.
        this.sourcePosition = PackedConstants.getMinusOne();
        this.sourceSize = PackedConstants.getMinusOne();
        this.targetPosition = PackedConstants.getMinusOne();
        this.targetSize = PackedConstants.getMinusOne();
    }

    public void setSourceVisible(boolean visible) {
        this.sourceVisible.setValue(Boolean.valueOf(visible));
    }

    /**
     * Only the target exposes its visibility; source visibility can be set but not read here.
     */
    public boolean isTargetVisible() {
        return ((Boolean) this.targetVisible.getValue()).booleanValue();
    }

    public void setTargetVisible(boolean visible) {
        this.targetVisible.setValue(Boolean.valueOf(visible));
    }

    /**
     * Alpha and offset are written with o and p, not with setValue as the visibility fields are.
     */
    public void setSourceAlpha(float value) {
        this.sourceAlpha.o(value);
    }

    public void setTargetAlpha(float value) {
        this.targetAlpha.o(value);
    }

    public void setOffset(long value) {
        this.offsetState.p(value);
    }
}
