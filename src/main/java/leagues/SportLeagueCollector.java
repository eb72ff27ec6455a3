/*
 * Builds, from a stream of coded field tokens, a map from selected sport ids to the league entries
 * listed for them. A SPORT_ID token sets the current sport and, if that sport is in sportIds,
 * starts an empty league map for it. Each later TOP_LEAGUES token adds one entry per
 * semicolon-separated id, built by the EntryFactory. Token order therefore matters, since leagues
 * go to the sport id read last. onStop resets the map and createResult wraps it, while the other
 * three lifecycle hooks do nothing.
 */
package leagues;

import util.IdParser;
import keys.Identifiable;
import keys.KeyLookup;
import text.tokens.TokenSink;

import app.storage.keyed.EntryFactory;
import app.storage.keyed.HashMapProvider;
import app.storage.keyed.MapProvider;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Create map from SportId to league IDs
 */
public class SportLeagueCollector implements TokenSink {

    public final EntryFactory sink;
    public Map<Integer, Map<String, Object>> leaguesBySport;
    /**
     * Holds the sport id from the most recent SPORT_ID token; it stays 0 until one arrives.
     */
    public int sportId;
    public final Collection<Integer> sportIds;

    public SportLeagueCollector(EntryFactory sink, Collection<Integer> sportIds) {
        this.sink = sink;
        this.sportIds = sportIds;
    }

    @Override
    public void onStart(Object collecting) {
        onBegin((MapProvider)collecting);
    }

    public void onBegin(MapProvider result) {

    }

    @Override
    public void onStop(Object collecting) {
        onReset((MapProvider)collecting);
    }

    /**
     * Must run before any token is applied, because leaguesBySport stays null until here. Calling
     * it again discards everything collected so far.
     */
    public void onReset(MapProvider result) {
        leaguesBySport = new HashMap<>();
    }

    @Override
    public void onPause(Object collecting) {
        onFinish((MapProvider) collecting);
    }

    public void onFinish(MapProvider result) {

    }

    @Override
    public void onResume(Object collecting) {
        onEnd((MapProvider) collecting);
    }

    public void onEnd(MapProvider result) {

    }

    @Override
    public MapProvider createResult() {
        return new HashMapProvider(leaguesBySport);
    }
    @Override
    public void onToken(Object collecting, String fieldCode, String fieldData) {
        applyField((MapProvider)collecting, fieldCode, fieldData);
    }

    public void applyField(MapProvider result, String fieldCode, String fieldData) {
        SportField field = SportField.fromCode(fieldCode);
        // Codes that fromCode cannot resolve to a field are ignored.
        if (field == null) {
            return;
        }
        switch (field) {
            case SPORT_ID:
                sportId = IdParser.parse(fieldData);
                if (sportIds.contains(sportId)) {
                    // A repeated sport id replaces its map, which drops leagues gathered for it
                    // earlier.
                    leaguesBySport.put(sportId, new HashMap<String, Object>());
                }
                break;
            case TOP_LEAGUES:
                // Leagues under a sport outside sportIds are skipped, so its map is never looked
                // up.
                if (!sportIds.contains(sportId)) {
                    break;
                }
                Map<String, Object> tournamentEntries = leaguesBySport.get(sportId);
                // For example, data "12;34" read under sport 1 adds keys "12" and "34", each
                // mapped to sink.createEntry(id, 1). If an id repeats, the last entry built for it
                // wins.
                String[] ids = fieldData.split(";");
                for (int i = 0; i < ids.length; i += 1) {
                    String id = ids[i];
                    tournamentEntries.put(id, sink.createEntry(id, sportId));
                }
                break;
        }
    }

    public enum SportField implements Identifiable {
        SPORT_ID("SA"),
        TOP_LEAGUES("SG")
        ;

        public static KeyLookup lookup = new KeyLookup(values(), null);

        public static SportField fromCode(String code) {
            return (SportField) lookup.resolve(code);
        }

        public final String code;

        @Override
        public String getValue() {
            return code;
        }

        SportField(String code) {
            this.code = code;
        }
    }
}
