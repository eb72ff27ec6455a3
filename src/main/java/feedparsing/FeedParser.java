/*
 * Parses the stored token list into a document tree each time it is asked. get runs a new key
 * parser over all items and returns the tree that parser built, and invoke just returns get().
 */
package feedparsing;

import app.feed.parse.DebugLogger;

import invocation.Invoker;

import java.util.List;

import keys.KeyParser;

import nodes.Node2;
import nodes.NodeProvider;

import text.tokens.TokenDispatch;

/**
 * Parses a downloaded tag feed into its tree; each call parses the items anew.
 */
public class FeedParser implements NodeProvider, Invoker {

    public final List items;

    public FeedParser(List items) {
        this.items = items;
    }

    @Override
    public Node2 get() {
        final KeyParser parser = DebugLogger.createLogger();
        // The empty callback means nothing extra runs once dispatch finishes.
        TokenDispatch.dispatchListThen(parser, items, null, () -> { }, TokenDispatch.defaultHandler);
        return parser.getDocument();
    }

    @Override
    public Object invoke() {
        return get();
    }
}
