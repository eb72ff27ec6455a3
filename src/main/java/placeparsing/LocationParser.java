package placeparsing;

import feedparsing.FeedParser;

import invocation.Invoker;

import java.util.List;

import nodes.Node2;

/**
 * Parses the location feed into its generic nodes tree; nothing reads the records but the invoke result, so the
 * parser keeps the last parsed document.
 */
public class LocationParser implements Invoker {

    public final List items;
    public Node2 document;

    public LocationParser(List items) {
        this.items = items;
    }

    @Override
    public Object invoke() {
        document = new FeedParser(items).get();
        return document;
    }
}
