/*
 * Resolves entry values by filling {name} placeholders from a variable map that the same entry
 * stream fills: an entry whose key equals keyPrefix defines a variable and is dropped, while
 * entries whose key passes the filter get their placeholders replaced. Definitions must therefore
 * arrive before the entries that use them, and the map persists across calls.
 */
package text.template;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PlaceholderResolver implements ValueResolver {

    public static final Pattern PLACEHOLDER_PATTERN = Pattern.compile("\\{([a-zA-Z\\-0-9]*)\\}");
    public final String keyPrefix;
    public final VariableListener listener;
    public final KeyFilter filter;
    public Map variables = new HashMap();

    public PlaceholderResolver(String keyPrefix, VariableListener listener, KeyFilter filter) {
        this.keyPrefix = keyPrefix;
        this.listener = listener;
        this.filter = filter;
    }

    @Override
    public String resolve(String key, String value, Object context) {
        if (key.equals(this.keyPrefix)) {
            // Splits at the first underscore only, so "{team}_Home_FC" stores key "{team}" with
            // value "Home_FC"; a value without an underscore stores nothing, and in both cases the
            // entry resolves to null.
            String[] parts = value.split("\\_", 2);
            if (parts.length > 1) {
                this.variables.put(parts[0], parts[1]);
            }
            value = null;
        } else if (this.filter.accepts(key, context)) {
            // When a placeholder has no known value, the listener receives the raw value and the
            // entry resolves to null.
            String substituted = this.substitute(value);
            if (substituted == null) {
                this.listener.onVariable(key, value);
            }
            value = substituted;
        }
        return value;
    }

    @Override
    public String resolveTemplate(String value) {
        return this.substitute(value);
    }

    // returns null as soon as a placeholder has no known value
    public final String substitute(String value) {
        Matcher matchPlaceholder = PLACEHOLDER_PATTERN.matcher(value);
        while (matchPlaceholder.find()) {
            // The lookup uses the whole match, braces included, so a variable stored under
            // "{team}" fills {team}; names may contain letters, digits and hyphens, or be empty.
            if (this.variables.containsKey(matchPlaceholder.group(0))) {
                String replacement = Matcher.quoteReplacement((String)this.variables.get(matchPlaceholder.group(0)));
                // Replaces every occurrence of this placeholder at once; quoteReplacement makes
                // dollar signs and backslashes in the value literal. The matcher keeps scanning
                // the original string.
                value = value.replaceAll("\\{" + matchPlaceholder.group(1) + "\\}", replacement);
                continue;
            }
            value = null;
            break;
        }
        return value;
    }

    public interface KeyFilter {

        boolean accepts(String key, Object context);

    }

    public interface VariableListener {

        void onVariable(String key, String value);

    }

}
