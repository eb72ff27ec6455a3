/*
 * Feeds SampleSet data into a VelocityTracker and supplies the numeric kernels behind rate
 * estimates. updateVelocity and updateVelocityAt dispatch on the static useImpulseUpdate flag to
 * updateImpulse or updateStepwise, and each of those may clear the tracker first when
 * VelocityUtils reports a reset. regressionSlope derives a signed rate from paired value and time
 * arrays. fitPolynomial solves a least-squares polynomial fit by QR decomposition and back
 * substitution.
 */
package app.motion.velocity;

import app.util2.PreconditionsKt;

import geometry.TimeMath;

import pointer.SampleSet;
import pointer.VelocitySample;
import pointer.VelocityUtils;

import java.util.List;

import kotlin.collections.ArraysKt;

public abstract class VelocityCalculator {

    /**
     * VelocityTracker's constructor reads this through isLegacyMode, so changing it affects only
     * trackers built afterwards.
     */
    public static boolean legacyMode;

    /**
     * Defaults to the impulse path; set it false to route updateVelocityAt through updateStepwise
     * instead.
     */
    public static boolean useImpulseUpdate = true;

    public static final float computeSlope(float[] dataPoints, float[] times, int sampleCount, boolean isDifferential) {
        return regressionSlope(dataPoints, times, sampleCount, isDifferential);
    }

    public static final void addSample(DataPointAtTime[] dataPoints, int i, long sampleTime, float dataPoint) {
        addSampleAt(dataPoints, i, sampleTime, dataPoint);
    }

    public static final void updateVelocity(VelocityTracker tracker, SampleSet sampleSet) {
        updateVelocityAt(tracker, sampleSet, TimeMath.Companion.getZero());
    }

    public static final void updateVelocityAt(VelocityTracker tracker, SampleSet sampleSet, long offset) {
        if (useImpulseUpdate) {
            updateImpulse(tracker, sampleSet, offset);
        } else {
            updateStepwise(tracker, sampleSet, offset);
        }
    }

    public static final void updateStepwise(VelocityTracker tracker, SampleSet sampleSet, long offset) {
        // On a reset set, the origin first jumps to the set's end time and the tracker is then
        // cleared; the loop below still advances the origin from there.
        if (VelocityUtils.isReset(sampleSet)) {
            tracker.setOrigin(sampleSet.getEndTime());
            tracker.reset();
        }

        long previousTime = sampleSet.getStartTime();
        List<VelocitySample> samples = sampleSet.getSamples();

        List<VelocitySample> collection = samples;
        int i = 0;
        for (int size = collection.size(); i < size; i++) {
            // Each delta runs from the previous sample's time (the set's start time for the first
            // sample), and the origin moves forward by it before the point is added, so the origin
            // follows the sample clock.
            long delta = TimeMath.minus(collection.get(i).getTime(), previousTime);
            previousTime = samples.get(i).getTime();

            tracker.setOrigin(TimeMath.plus(tracker.getOrigin(), delta));
            tracker.addDataPoint(samples.get(i).getPosition(),
                    TimeMath.plus(tracker.getOrigin(), offset));
        }
        // The trailing gap from the last sample to the set's end time is applied the same way, so
        // the end position is recorded as a final point.
        long endTime = TimeMath.minus(sampleSet.getEndTime(), previousTime);

        tracker.setOrigin(TimeMath.plus(tracker.getOrigin(), endTime));
        tracker.addDataPoint(sampleSet.getEndPosition(),
                TimeMath.plus(tracker.getOrigin(), offset));

    }

    public static final void updateImpulse(VelocityTracker tracker, SampleSet sampleSet, long offset) {
        if (VelocityUtils.isReset(sampleSet)) {
            tracker.reset();
        }

        if (!VelocityUtils.isSingleSample(sampleSet)) {
            List<VelocitySample> samples = sampleSet.getSamples();
            List<VelocitySample> s = samples;
            int i = 0;
            for (int size = s.size(); i < size; i++) {
                tracker.addDataPoint(s.get(i).getPosition(), TimeMath.plus(s.get(i).getVelocity(), offset));
            }
            tracker.addDataPoint(sampleSet.getEndPosition(), TimeMath.plus(sampleSet.getEndOffset(), offset));
        }

        // For a single-sample set, the tracker is cleared when getEndPosition exceeds the stored
        // lastTime by more than 40; a single-sample set adds no points, and lastTime is
        // overwritten with getEndPosition for every set.
        boolean shouldReset = VelocityUtils.isSingleSample(sampleSet) && (sampleSet.getEndPosition() - tracker.getLastTime() > 40 ? 1 : 0) != 0;
               if (shouldReset) {
                    tracker.reset();
                }

        tracker.setLastTime(sampleSet.getEndPosition());

    }

    /**
     * Walks the pairs from the newest index down, keeping an accumulator E; for each step rate r =
     * v1/dt, it adds (r - sign(E)·sqrt(2|E|))·|r| and returns sqrt(2|E|) with E's sign. Example:
     * times {0,10}, v {0,20}, not differential: r = 2 and E = 4, halved to 2, giving sqrt(4) = 2.
     * With sampleCount 1 the loop is skipped and 0 is returned; sampleCount 0 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final float regressionSlope(float[] v, float[] times, int sampleCount, boolean isDifferential) {
        float previousTime = times[sampleCount - 1];
        float slope = 0.0f;

        for (int k = sampleCount - 1; k > 0; k--) {
            float dt = previousTime - times[k - 1];

            float previousTime2 = times[k - 1];
            // True when the two times differ (a non-zero comparison), so equal timestamps are
            // skipped and dt is never zero in the division below.
            boolean areTimesEqual = (previousTime > previousTime2 ? 1 : (previousTime == previousTime2 ? 0 : -1)) != 0;

            if (areTimesEqual) {
                float v1 = isDifferential ? -v[k - 1] : v[k] - v[k - 1];

                slope += ((v1 / dt) - (float) Math.signum(slope) * (float) Math.sqrt(2 * Math.abs(slope))) * Math.abs(v1 / dt);

                // Only the newest processed pair is halved; that is what makes a two-point input
                // return its plain difference quotient, as in the example above.
                if (k == sampleCount - 1) {
                    slope *= 0.5f;
                }
            }
            previousTime = previousTime2;

        }
        float S = slope * (float) Math.signum(slope);
        return (float) ((float) Math.sqrt(2 * Math.abs(S)) * (float) Math.signum(slope));
    }

    public static final float dotProduct(float[] first, float[] second) {
        int size = first.length;
        float result = 0.0f;
        for (int i = 0; i < size; i++) {
            result += first[i] * second[i];

        }
        return result;
    }

    public static final boolean isLegacyMode() {
        return legacyMode;
    }

    /**
     * Fits by QR: v rows hold x^k for each point, array receives the orthonormal columns Q,
     * triangular receives R, and R·out = Qᵀy is solved into out, lowest power first. out needs
     * degree+1 slots and x, y need pointCount entries; out is filled in place and returned.
     * Example: x {0,1}, y {1,3}, degree 1 gives out {1, 2}, that is y = 1 + 2x.
     */
    public static final float[] fitPolynomial(
            float[] xArray,
            float[] yArray,
            int pointCount,
            int degree,
            float[] out
    ) {
        if (degree < 1)
            PreconditionsKt.failIllegalArgument("The degree must be at positive integer");

        if (pointCount == 0)
            PreconditionsKt.failIllegalArgument("At least one point must be provided");

        // With as many coefficients as points the polynomial already interpolates them, so the
        // degree is capped; e.g. 3 points with degree 5 fit a quadratic.
        if (degree >= pointCount)
            degree = pointCount - 1;

        float[][] v = new float[degree + 1][];
        for (int k = 0; k <= degree; k++) {
            v[k] = new float[pointCount];
        }

        for (int i = 0; i < pointCount; i++) {
            v[0][i] = 1.0f;
            for (int k = 1; k <= degree; k++) {
                v[k][i] = v[k - 1][i] * xArray[i];
            }
        }

        float[][] array = new float[degree + 1][];
        for (int degreeIndex1 = 0; degreeIndex1 <= degree; degreeIndex1++) {
            array[degreeIndex1] = new float[pointCount];
        }
        float[][] triangular = new float[degree + 1][];
        for (int degreeIndex2 = 0; degreeIndex2 <= degree; degreeIndex2++) {
            triangular[degreeIndex2] = new float[degree + 1];
        }

        for (int colIndex = 0; colIndex <= degree; colIndex++) {
            float[] colArray = array[colIndex];
            ArraysKt.copyInto(v[colIndex], colArray, 0, 0, pointCount);
            // Projections are taken against the partly reduced column (modified Gram-Schmidt),
            // which holds orthogonality better in float arithmetic.
            for (int prevColIndex = 0; prevColIndex < colIndex; prevColIndex++) {
                float[] prevColArray = array[prevColIndex];
                float dotProd = dotProduct(colArray, prevColArray);
                for (int idx = 0; idx < pointCount; idx++) {
                    colArray[idx] -= dotProd * prevColArray[idx];
                }
            }

            float norm = (float) Math.sqrt((double) dotProduct(colArray, colArray));
            // A column dependent on earlier ones, as with repeated x values, has a near-zero norm;
            // the floor keeps the division finite.
            if (norm < 1.0E-6f) {
                norm = 1.0E-6f;
            }
            float invNorm = 1.0f / norm;
            for (int idx = 0; idx < pointCount; idx++) {
                colArray[idx] *= invNorm;
            }
            float[] rColArray = triangular[colIndex];
            for (int rColIndex = 0; rColIndex <= degree; rColIndex++) {
                rColArray[rColIndex] = rColIndex < colIndex ? 0.0f : dotProduct(colArray, v[rColIndex]);
            }
        }

        // Back substitution over the upper triangular matrix.
        for (int forwardIndex = degree; -1 < forwardIndex; --forwardIndex) {
            float dotProd = dotProduct(array[forwardIndex], yArray);

            for (int correctStart = degree; correctStart > forwardIndex; --correctStart) {
                dotProd -= triangular[forwardIndex][correctStart] * out[correctStart];
            }

            out[forwardIndex] = dotProd / triangular[forwardIndex][forwardIndex];
        }
        return out;
    }

    public static final void addSampleAt(DataPointAtTime[] dataPoints, int i, long sampleTime, float dataPoint) {
        // Reuses the object already in slot i and allocates only when the slot is null; i must be
        // a valid index.
        DataPointAtTime dataPointAtTime = dataPoints[i];
        boolean missing = dataPointAtTime == null;
        if (missing) {
            dataPoints[i] = new DataPointAtTime(sampleTime, dataPoint);
        } else {
            dataPointAtTime.setTime(sampleTime);
            dataPointAtTime.setDataPoint(dataPoint);
        }
    }

}
