/*
 * Collects entries and predicates, then builds a FilterResult that keeps the entries every
 * predicate accepts and tidies the terminator sentinels between them. Callers add entries,
 * terminators and predicates in any order before build; build reads both lists and changes
 * neither. Terminators are never tested by predicates, so they survive unless their position
 * removes them: leading, repeated or trailing.
 */
package app.collections;

import items.FilterResult;
import items.Item;
import items.Sentinels;

import lists.ArrayStorage;
import lists.ObjectList;

import kotlin.jvm.functions.Function1;

public final class TrackedFilter {
    /**
     * Entries in insertion order, terminators included; build walks this list front to back.
     */
    public final ObjectList entries = new ObjectList(0, 1, null);
    /**
     * Each predicate receives one non-terminator entry and must return a Boolean.
     */
    public final ObjectList predicates = new ObjectList(0, 1, null);

    public final void addPredicate(Function1 predicate) {
        this.predicates.add(predicate);
    }

    public final void addEntry(Item entry) {
        this.entries.add(entry);
    }

    public final void addTerminator() {
        this.entries.add(Sentinels.TERMINATOR);
    }

    /**
     * Trace for entries [T, T, A rejected, T, B, T, T, C, T]: the first three Ts are leading and
     * skipped, A is dropped, B kept, the next T kept, the repeated T dropped, C kept, and the
     * final T removed at the end, giving [B, T, C].
     */
    public final FilterResult build() {
        boolean leading = true;
        ObjectList accepted = new ObjectList(0, 1, null);
        // Only kept entries update prev, so with [B, T, X rejected, T] the second T still counts
        // as following a terminator and is dropped.
        Item prev = null;

        ArrayStorage entryStorage = this.entries;
        Object[] entryContent = entryStorage.content;
        int entryCount = entryStorage.size;
        for (int idx = 0; idx < entryCount; idx++) {
            Item current = (Item) entryContent[idx];

            // terminators before the first kept entry are skipped
            if (leading && current == Sentinels.TERMINATOR) {
                continue;
            }

            // drop a terminator that directly follows another terminator
            if (TerminatorCheck.isTerminator(current)
                    && TerminatorCheck.isTerminator(prev)) {
                continue;
            }

            // Stays true for terminators and when no predicates are registered, so an empty
            // predicate list keeps every non-leading entry.
            boolean passed = true;

            // predicates are not run on terminators themselves
            if (!TerminatorCheck.isTerminator(current)) {
                ArrayStorage predicateStorage = this.predicates;
                Object[] predicateContent = predicateStorage.content;
                int predicateCount = predicateStorage.size;
                // Predicates run in insertion order and stop at the first false, so later ones are
                // not invoked for that entry.
                for (int pIdx = 0; pIdx < predicateCount; pIdx++) {
                    Function1 pred = (Function1) predicateContent[pIdx];
                    if (!(Boolean) pred.invoke(current)) {
                        passed = false;
                        break;
                    }
                }
            }

            // Cleared only once an entry is kept, so terminators after rejected first entries are
            // still skipped as leading.
            leading &= !passed;

            if (passed) {
                accepted.add(current);
                prev = current;
            }
        }

        // drop trailing terminator if present
        Item last = accepted.isEmpty()
                ? null
                : (Item) accepted.content[accepted.size - 1];
        // At most one trailing terminator can remain, because consecutive ones were already
        // collapsed in the loop.
        if (TerminatorCheck.isTerminator(last)) {
            accepted.removeAt(accepted.size - 1);
        }

        return new FilterResult(accepted.toArray());
    }
}
