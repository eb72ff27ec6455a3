/*
 * Builds a message transport that parses lineup tokens and writes the resulting away and home
 * players into a StandingsData host. subscribe creates a new LineupsTokenParser as the listener,
 * notify forwards each key/value token to it, and dispatch takes its result, copies the players to
 * the host and clears the listener. The handler is wrapped in a FilteredTransport with a
 * MessageFilter that accepts only the SPORT_ID key and rejects values naming a sport SportRegistry
 * does not know. Because listener is shared field state, subscribe must come before the other
 * callbacks of a session.
 */
package app.feed.parse;

import util.IdParser;
import app.event.model.EventContext;
import app.event.model.SportRegistry;
import app.feature.SolnoBexStore;
import app.match2.Lineups;
import app.match2.Validator;
import app.messaging.MessageTransport;
import factory.ModelFactory;
import app.messaging.FilteredTransport;
import app.messaging.MessageFilter;
import parsers.LineupsTokenParser;
import standings2.StandingsData;
import text.tokens.TokenSink;

public class SessionBuilder {

    public final StandingsData host;
    public final EventContext storage;
    /**
     * Holds the parser for one session: null before subscribe and again after dispatch.
     */
    public TokenSink listener;

    public SessionBuilder(StandingsData launcher, EventContext storage) {
        this.host = launcher;
        this.storage = storage;
    }

    public MessageTransport createHandler() {
        final MessageTransport handler =  new MessageTransport() {
            @Override
            public void publish(Object msg) {
                listener.onStart(null);
            }

            @Override
            public void subscribe(Object msg) {
                // A new parser per subscribe keeps one session's tokens out of the next. Its
                // validator accepts a code only when SolnoBexStore has it selected for the
                // storage's current sport.
                listener = new LineupsTokenParser(new ModelFactory(),
                        new Validator() {
                            @Override
                            public boolean validate(String code) {
                                return SolnoBexStore.isSelected(storage.getSportId(), code);
                            }
                        });
                listener.onStop(null);
            }

            @Override
            public void unsubscribe(Object msg) {
                listener.onPause(null);
            }

            @Override
            public void dispatch(Object msg) {
                listener.onResume(null);

                // The result is cast to Lineups; the players are copied to the host before the
                // listener is cleared, and the next session must start with subscribe.
                Lineups lineups = (Lineups)listener.createResult();
                host.setAwayPlayers(lineups.getAwayPlayers());
                host.setHomePlayers(lineups.getHomePlayers());
                listener = null;
            }

            @Override
            public Object request(String key, String value, Object msg) {
                return null;
            }

            @Override
            public void notify(String key, String value, Object msg) {
                // Each token goes to the parser unchanged, with no source object.
                listener.onToken(null, key, value);
            }
        };

        return new FilteredTransport(handler,
                new MessageFilter() {
                    @Override
                    public boolean accepts(String recentKey) {
                        // Codes that resolve to no key are not accepted, and of the known keys
                        // only SPORT_ID is.
                        LineupsTokenParser.Key key = LineupsTokenParser.Key.fromCode(recentKey);
                        if(key == null)
                            return false;
                        return key == LineupsTokenParser.Key.SPORT_ID;
                    }

                    // Skips sports that are not known locally
                    @Override
                    public boolean rejects(String present) {
                        // The value is parsed as a sport id; an id with no SportRegistry entry
                        // makes rejects return true.
                        int sportId = IdParser.parse(present);
                        return SportRegistry.getSport(sportId) == null;
                    }

                }
        );
    }
}
