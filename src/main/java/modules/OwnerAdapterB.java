/*
 * Wraps an EventWinner as a one-argument function that passes it, with an Odds2Outcome, to
 * EventWinner.ownerWithOutcome.
 */
package modules;

import kotlin.jvm.functions.Function1;

import outcomes.Odds2Outcome;

public class OwnerAdapterB implements Function1 {
    public final EventWinner winner;

    public OwnerAdapterB(EventWinner winner) {
        this.winner = winner;
    }

    @Override
    public Object invoke(Object obj) {
        // An argument of any other type throws ClassCastException.
        return EventWinner.ownerWithOutcome(this.winner, (Odds2Outcome) obj);
    }
}
