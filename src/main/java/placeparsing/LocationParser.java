package placeparsing;

import invocation.Invoker;

import java.util.List;

/**
 * No file parses the player's matches (match.MatchList, which the player page's matches tab reads), so a load of
 * its feed fails, naming it, as the loads of other feeds without a parser do: the tab shows its error state.
 */
public class LocationParser implements Invoker {

    public final List items;

    public LocationParser(List items) {
        this.items = items;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("Not in the build: the player matches feed parser (plm_, match.MatchList)");
    }
}
