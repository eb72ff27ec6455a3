/*
 * Runs one feed parse per invoke: the item list is dispatched through an adapter into a tournament
 * standings builder keyed by the tag, and that builder's result is returned.
 */
package parsing;

import app.tournament.standings.TournamentStandingsBuilder;

import feed.items.DefaultComponentFactory;

import invocation.Invoker;

import lantetor.ArchiveModelBuilder;

import java.util.List;

import text.tokens.SinkAdapter;
import text.tokens.TokenDispatch;
import text.tokens.TokenSink;

/**
 * Parses the tournament stage info feed of one stage into its feed item.
 */
public class SessionParser implements Invoker {

    public final List items;
    public final String tag;

    public SessionParser(List items, String tag) {
        this.items = items;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        // A new builder on every call, so repeated invokes never share state.
        final TokenSink stage = new TournamentStandingsBuilder(new DefaultComponentFactory(), new ArchiveModelBuilder(), tag);
        TokenDispatch.dispatchListThen(new SinkAdapter(stage), items, null, () -> { }, TokenDispatch.defaultHandler);
        return stage.createResult();
    }
}
