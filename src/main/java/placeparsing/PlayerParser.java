package placeparsing;

import invocation.Invoker;

import java.util.List;

/**
 * No file parses the player's transfers (transfer.builders.TransferList, which the player page's transfers tab
 * reads), so a load of its feed fails, naming it, as the loads of other feeds without a parser do: the tab shows
 * its error state.
 */
public class PlayerParser implements Invoker {

    public final List items;

    public PlayerParser(List items) {
        this.items = items;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("Not in the build: the player transfers feed parser (plt_, transfer.builders.TransferList)");
    }
}
