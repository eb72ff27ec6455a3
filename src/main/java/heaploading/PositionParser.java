package heaploading;

import app.feed2.EventHeap;
import app.participant.ParticipantModel;

import feedparsing.FeedParser;

import invocation.Invoker;

import java.util.Collections;
import java.util.List;

import nodes.Node2;

/**
 * Parses the participant feed ("pi_") of one participant into its generic nodes tree and puts the participant's model in
 * the heap under the prefix, the tag its HeapRequest reads; the parser keeps the parsed document.
 */
public class PositionParser implements Invoker {

    public final EventHeap heap;
    public final List items;
    public final String prefix;
    public final int id;
    public Node2 document;

    public PositionParser(EventHeap heap, List items, String prefix, int id) {
        this.heap = heap;
        this.items = items;
        this.prefix = prefix;
        this.id = id;
    }

    @Override
    public Object invoke() {
        document = new FeedParser(items).get();
        final ParticipantModel model = new ParticipantModel.Builder(prefix).build();
        synchronized (heap.lock) {
            heap.addLeagues(Collections.singletonList(model));
        }
        return document;
    }
}
