/*
 * Tracks 2-D velocity by routing each packed sample to two per-axis trackers that share one
 * strategy, fixed at construction from VelocityCalculator's legacy flag. origin and lastTime are
 * plain fields that VelocityCalculator's update paths read and write between calls.
 */
package app.motion.velocity;

import app.util2.PreconditionsKt;

import geometry.TimeMath;

import units.VelocityMath;
import units.VelocityPacker;

public final class VelocityTracker {
   public final AxisVelocityTracker.ActionBarManager strategy;
 public long origin;
  public long lastTime;
 public final AxisVelocityTracker xTracker;
   public final AxisVelocityTracker yTracker;


   public VelocityTracker() {
       this.strategy = VelocityCalculator.isLegacyMode() ? AxisVelocityTracker.ActionBarManager.Impulse : AxisVelocityTracker.ActionBarManager.Lsq2;
        this.xTracker = new AxisVelocityTracker(false, this.strategy, 1, null);
       this.yTracker = new AxisVelocityTracker(false, this.strategy, 1, null);
       TimeMath.Companion timeCompanion = TimeMath.Companion;
       this.origin = timeCompanion.getZero();
    }

    public final void addDataPoint(long time, long dataPoint) {
        // The packed long carries x as float bits in the high 32 bits and y in the low 32 bits;
        // both axes receive the same time.
        this.xTracker.addSample(time, Float.intBitsToFloat((int)(dataPoint >> 32)));
        this.yTracker.addSample(time, Float.intBitsToFloat((int)(dataPoint & 4294967295L)));
    }

    public final long calculateVelocity(long maximumVelocity) {
        // Both components must be strictly positive; each axis is then computed against its own
        // limit, and the two results are packed back into one long.
        boolean validInput = VelocityMath.getX(maximumVelocity) > 0.0F && VelocityMath.getY(maximumVelocity) > 0.0F;
        if (!validInput) {
            PreconditionsKt.failIllegalState(("maximumVelocity should be a positive value. You specified=" + VelocityMath.toStringOf(maximumVelocity)));
        }

        float velocityX = this.xTracker.computeVelocity(VelocityMath.getX(maximumVelocity));
        float velocityY = this.yTracker.computeVelocity(VelocityMath.getY(maximumVelocity));
       return VelocityPacker.pack(velocityX, velocityY);
    }

    public final long getOrigin() {
        return this.origin;
   }

    public final long getLastTime() {
        return this.lastTime;
   }

    /**
     * Clears both axes and lastTime but keeps origin, so the stepwise path's clock carries across
     * a reset unless the caller sets origin itself.
     */
    public final void reset() {
        this.xTracker.reset();
        this.yTracker.reset();
        this.lastTime = 0L;
   }

    public final void setOrigin(long origin) {
        this.origin = origin;
    }

    public final void setLastTime(long time) {
        this.lastTime = time;
    }
}
