package placeparsing;

import invocation.Invoker;

import java.util.List;

/**
 * No file parses the player's career (zenrino.CareerSource, which the player page's career tab reads), so a load
 * of its feed fails, naming it, as the loads of other feeds without a parser do: the tab shows its error state.
 */
public class PlaceParser implements Invoker {

    public final List items;

    public PlaceParser(List items) {
        this.items = items;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("Not in the build: the player career feed parser (plc_, zenrino.CareerSource)");
    }
}
