/*
 * Reads tokens of separator-delimited key-value entries, resolves each value through the
 * ValueResolver and passes it to a MessageTransport, subscribing, unsubscribing and publishing the
 * context around tokens. An entry without a key may expand through the resolver into a template,
 * which is split and evaluated with alternative separators, and the previous separators are
 * restored afterwards. When the transport answers a request with a non-null object, evaluation
 * stops and resumes from the iterator's current position with that object as the new context.
 */
package text.template;

import app.messaging.MessageTransport;
import text.tokens.ArrayTokenIterator;
import text.tokens.TokenIterator;

public class TemplateEvaluator {

    public final ValueResolver resolver;
    public String entrySeparator;
    public String keyValueSeparator;
    public String valueSeparator;

    public TemplateEvaluator(ValueResolver resolver) {
        this.resolver = resolver;
        this.useDefaultSeparators();
    }

    /**
     * Trims whitespace, then strips a leading run of characters from U+FEFF to U+FFFF, a range
     * that includes the byte order mark; it is applied only to the first token.
     */
    public static String trimBom(String s) {
        return s.trim().replaceAll("^[\uFEFF-\uFFFF]*", "");
    }

    /**
     * Dispatches the old context once a request yields a new one, then recurses, so the remaining
     * tokens go to the new context; each switch adds one stack frame.
     */
    public void evaluate(MessageTransport bus, TokenIterator tokenIterator, Object context) {
        bus.subscribe(context);
        Object result = this.evaluateEntries(bus, tokenIterator, context, false, false);
        bus.dispatch(context);
        if (result != null) {
            this.evaluate(bus, tokenIterator, result);
        }
    }

    public final Object evaluateEntries(MessageTransport bus, TokenIterator tokenIterator, Object context, boolean nested, boolean attrAdded) {
        boolean handled;
        Object result = null;
        int i = 0;
        while (tokenIterator.hasNext()) {
            // The first token of a nested pass is skipped here because that pass runs inside a
            // token of the outer pass.
            if (!nested || i != 0) {
                bus.unsubscribe(context);
            }
            String token = tokenIterator.nextToken();
            if (i == 0 && token != null) {
                token = trimBom(token);
            }
            ++i;
            String[] parts = token.split(entrySeparator);
            handled = false;
            for (String entry : parts) {
                // Limit -1 keeps a trailing empty value, so an entry ending with the key-value
                // separator still yields two parts; an entry with three or more parts is skipped
                // below.
                String[] pair = entry.split(keyValueSeparator, -1);
                if (pair.length == 2) {
                    String key = pair[0];
                    String value = pair[1];
                    value = this.resolver.resolve(key, value, context);
                    // A null resolution drops the entry; PlaceholderResolver, for example, returns
                    // null for variable definitions and unresolved placeholders.
                    if (value == null) {
                        continue;
                    }
                    // A non-null request result ends the token's remaining entries and is returned
                    // as the next context; notify still runs for the entry that produced it.
                    result = bus.request(key, value, context);
                    bus.notify(key, value, context);
                    if (result != null) {
                        handled = true;
                        break;
                    }
                    handled = true;
                    continue;
                }
                if (pair.length != 1 || pair[0].isEmpty()) continue;
                String subToken = this.resolver.resolveTemplate(pair[0]);
                // No nested pass runs when the resolver returns null or the text unchanged, so
                // PassthroughResolver never triggers expansion.
                if (subToken == null || pair[0].equals(subToken)) continue;
                // an expanded template is evaluated with the alternative separators
                String savedEntrySeparator = this.entrySeparator;
                String savedKeyValueSeparator = this.keyValueSeparator;
                String savedValueSeparator = this.valueSeparator;
                this.useAltSeparators();
                TokenIterator subTokenIterator = new ArrayTokenIterator(subToken.split(valueSeparator));
                // The nested result is discarded, so a context switch requested inside a template
                // does not end this pass.
                this.evaluateEntries(bus, subTokenIterator, context, true, true);
                // Separators are fields, so the ones in use before the nested call are restored
                // after it.
                this.entrySeparator = savedEntrySeparator;
                this.keyValueSeparator = savedKeyValueSeparator;
                this.valueSeparator = savedValueSeparator;
                handled = true;
            }
            // Publishes after a token with at least one handled entry; a nested pass leaves its
            // last token to the outer pass, which publishes after its own token.
            if (handled && (!attrAdded || tokenIterator.hasNext())) {
                bus.publish(context);
            }
            if (result == null) continue;
            return result;
        }
        return result;
    }

    public final void useDefaultSeparators() {
        this.entrySeparator = "\u00ac";
        this.valueSeparator = "~";
        this.keyValueSeparator = "\u00f7";

    }

    public final void useAltSeparators() {
        this.entrySeparator = "\u238D";
        this.valueSeparator = "\u23BE";
        this.keyValueSeparator = "\u2304";

    }

}
