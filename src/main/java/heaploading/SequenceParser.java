package heaploading;

import app.feed2.EventHeap;

import invocation.Invoker;

import java.util.List;

/**
 * The squad feed ("sq_") of one participant: no file parses it into the squad (squad.Squad, which the team page's
 * squad tab, app.participant.items.ParticipantSquadTabs, reads), so a load of it fails, naming it, as the loads of
 * other feeds without a parser do: the tab shows its error state.
 */
public class SequenceParser implements Invoker {

    public final EventHeap heap;
    public final List items;
    public final String prefix;
    public final int id;

    public SequenceParser(EventHeap heap, List items, String prefix, int id) {
        this.heap = heap;
        this.items = items;
        this.prefix = prefix;
        this.id = id;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("Not in the build: the squad feed parser (sq_, squad.Squad)");
    }
}
