/*
 * Wraps an EventWinner as a one-argument function that passes it, with an EventOutcome, to
 * EventWinner.ownerWithBet.
 */
package modules;

import kotlin.jvm.functions.Function1;

import outcomes.EventOutcome;

public class OwnerAdapterA implements Function1 {
    public final EventWinner winner;

    public OwnerAdapterA(EventWinner winner) {
        this.winner = winner;
    }

    @Override
    public Object invoke(Object obj) {
        // An argument of any other type throws ClassCastException.
        return EventWinner.ownerWithBet(this.winner, (EventOutcome) obj);
    }
}
