/*
 * Supplies a ResponseJoiner that combines exactly two string-list responses into one, with a fixed
 * marker entry between them. INSTANCE is a shared factory, and each createMerger call returns a
 * new merger.
 */
package app.feed2;

import app.download.ResponseJoiner;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;

public final class MergerFactory {
    public static final MergerFactory INSTANCE = new MergerFactory();

    // Appends the second response after a separator unless it is empty or a single blank entry.
    public static final class ListMerger implements ResponseJoiner {
        @Override
        public Object join(List r, Continuation co) {
            // Any count other than exactly two responses is rejected.
            if (r.size() != 2) {
                throw new InvalidParameterException("Unexpected responses");
            }
            final List<String> items = (List<String>) r.get(0);
            final List<String> additional = (List<String>) r.get(1);

            // For example, [a] joined with [] or [" "] returns the first list itself, not a copy.
            if (additional.isEmpty() || additional.size() == 1 && StringsKt.isBlank(additional.get(0))) return items;

            // Builds a new list, so the first response isn't modified: [a] and [b, c] give [a,
            // marker, b, c].
            final List output = new ArrayList((Collection) items);
            output.add("ST\u00f7odds\u00ac");
            output.addAll(additional);
            return output;
        }
    }

    public final ResponseJoiner createMerger() {
        return new ListMerger();
    }
}
