package parsers;

import app.feed.parse.DebugLogger;
import app.feed.parse.FeedParser.FeedKey;
import app.match2.Validator;

import factory.ModelFactory;

import java.util.ArrayList;
import java.util.List;

import keys.KeyParser;

import nodes.Node2;

import text.tokens.TokenSink;

/**
 * Parses the lineups feed of one stage into its generic nodes tree and hands out its records as
 * Lineups. The feed's own codes are not known here, so home and away records can't be told apart:
 * every record of the document (the root's children, in feed order) goes to the home list and the
 * away list stays empty.
 */
public class LineupsTokenParser implements TokenSink {

    public final ModelFactory factory;
    public final Validator validator;
    public final KeyParser parser = DebugLogger.createLogger();

    public LineupsTokenParser(ModelFactory factory, Validator validator) {
        this.factory = factory;
        this.validator = validator;
    }

    @Override
    public void onResume(Object result) {
        parser.dispatch(result);
    }

    @Override
    public void onPause(Object result) {
        parser.unsubscribe(result);
    }

    @Override
    public void onStop(Object result) {
        parser.subscribe(result);
    }

    @Override
    public void onStart(Object result) {
        parser.publish(result);
    }

    @Override
    public Object createResult() {
        final Node2 document = parser.getDocument();
        final List records = new ArrayList();
        for (int i = 0; i < document.childCount(); i++) {
            records.add(document.childAt(i));
        }
        return factory.tableFactory().create(records, new ArrayList());
    }

    @Override
    public void onToken(Object result, String type, String value) {
        parser.notify(type, value, result);
    }

    /**
     * The feed keys the lineups filter reads; the sport id key is the feed family's sport id key.
     */
    public enum Key {
        SPORT_ID;

        public static Key fromCode(String code) {
            return FeedKey.fromCode(code) == FeedKey.SPORT_ID ? SPORT_ID : null;
        }
    }
}
