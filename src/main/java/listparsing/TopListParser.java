package listparsing;

import app.event.model.SportRegistry;
import app.feature.SolnoBexStore;
import app.storage.keyed.DefaultEntryFactory;
import app.storage.keyed.MapProvider;

import invocation.Invoker;

import leagues.SportLeagueCollector;

import java.util.List;

import text.tokens.SinkAdapter;
import text.tokens.TokenDispatch;
import text.tokens.TokenSink;

/**
 * Parses the tournament list feed into the map of top leagues per sport, published once the whole
 * feed is read.
 */
public class TopListParser implements Invoker {

    public final List items;

    public TopListParser(List items) {
        this.items = items;
    }

    @Override
    public Object invoke() {
        final TokenSink leagues = new SportLeagueCollector(new DefaultEntryFactory(), SportRegistry.getSportIds());
        TokenDispatch.dispatchListThen(new SinkAdapter(leagues), items, null, () -> SolnoBexStore.setProvider((MapProvider) leagues.createResult()), TokenDispatch.defaultHandler);
        return leagues.createResult();
    }
}
