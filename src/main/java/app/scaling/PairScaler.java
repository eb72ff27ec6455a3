/*
 * Scales a coordinate pair by a single factor and returns it as a kotlin Pair. FixedScaler uses
 * its stored factor when it is non-null; otherwise it uses ScaleFactors.INSTANCE.compute(x, y).
 * The default scaler is built with a null factor, so it always computes the factor.
 */
package app.scaling;

import factors.ScaleFactors;

import kotlin.Pair;

public interface PairScaler {
    Companion INSTANCE = Companion.INSTANCE;
    Pair scale(double x, double y);

    public static final class Companion {
        public static final Companion INSTANCE = new Companion();

        /**
         * A null factor makes every call to this shared instance go through ScaleFactors.
         */
        public static final PairScaler defaultScaler = new FixedScaler(null);

        public PairScaler getDefaultScaler() {
            return defaultScaler;
        }
    }

    public static final class FixedScaler implements PairScaler {
        public final Double factor;

        public FixedScaler(Double factor) {
            this.factor = factor;
        }

        @Override
        public Pair scale(double x, double y) {
            // Without a fixed factor, one is computed from the coordinates.
            Double fixed = this.factor;
            double doubleValue = fixed != null ? fixed.doubleValue() : ScaleFactors.INSTANCE.compute(x, y);
            // Both coordinates get the same factor. For example, factor 2.0 turns (3, 4) into
            // (6.0, 8.0), with values boxed as Double.
            return kotlin.TuplesKt.to(Double.valueOf(x * doubleValue), Double.valueOf(y * doubleValue));
        }
    }

}
