/*
 * A singleton one-argument function that casts its argument to Odds2Outcome and returns
 * EventWinner.ownerFromOdds for it. A wrong argument type throws ClassCastException.
 */
package modules;

import kotlin.jvm.functions.Function1;

import outcomes.Odds2Outcome;

public class ReferenceAdapterL implements Function1 {
    public static final ReferenceAdapterL INSTANCE = new ReferenceAdapterL();

    @Override
    public Object invoke(Object obj) {
        return EventWinner.ownerFromOdds((Odds2Outcome) obj);
    }
}
