/*
 * Sends the held items through the token dispatcher into a result parser created on each call, and
 * returns whatever result that parser builds once the dispatch call has returned.
 */
package rankparsing;

import app.factory4.ModelFactoryImpl;
import app.parser.ResultParser;

import invocation.Invoker;

import java.util.List;

import text.tokens.SinkAdapter;
import text.tokens.TokenDispatch;
import text.tokens.TokenSink;

/**
 * Parses the ranking feed into its ranking list.
 */
public class RankParser implements Invoker {

    public final List items;

    public RankParser(List items) {
        this.items = items;
    }

    @Override
    public Object invoke() {
        final TokenSink ranking = new ResultParser(new ModelFactoryImpl());
        TokenDispatch.dispatchListThen(new SinkAdapter(ranking), items, null, () -> { }, TokenDispatch.defaultHandler);
        return ranking.createResult();
    }
}
