/*
 * Wraps an EventWinner as a no-argument function that returns EventWinner.ownerValue for it on
 * each call.
 */
package modules;

import kotlin.jvm.functions.Function0;

public class OwnerThunk implements Function0 {
    public final EventWinner winner;

    public OwnerThunk(EventWinner winner) {
        this.winner = winner;
    }

    @Override
    public Object invoke() {
        return EventWinner.ownerValue(this.winner);
    }
}
