/*
 * load collects leagues for the registered sport ids into a SportLeagueCollector, starts token
 * dispatch for the stored key, and returns the collector's result; the callback installs a result
 * from the same collector as SolnoBexStore's provider.
 */
package app.task;

import loading.DataLoader;

import app.feature.SolnoBexStore;

import text.tokens.TokenSink;
import text.tokens.SinkAdapter;
import text.tokens.TokenDispatch;

import app.storage.keyed.DefaultEntryFactory;
import app.storage.keyed.MapProvider;

import app.event.model.SportRegistry;

import leagues.SportLeagueCollector;

public class ResultLoader implements DataLoader {
    public final String key;
    public ResultLoader(final String key) {
        this.key = key;
    }
    public static void publishResult(final TokenSink leagues) {
        // Throws ClassCastException if the sink's result is not a MapProvider.
        SolnoBexStore.setProvider((MapProvider) leagues.createResult());
    }
    @Override // loading.DataLoader
    public MapProvider load() {
        final TokenSink leagues = new SportLeagueCollector(new DefaultEntryFactory(), SportRegistry.getSportIds());
        // Publishes the collected result once dispatching has finished
        TokenDispatch.dispatchThen(new SinkAdapter(leagues), this.key, null, () -> ResultLoader.publishResult(leagues));
        // This is a separate createResult call from the one the callback publishes.
        return (MapProvider) leagues.createResult();
    }
}
