/*
 * Predicate deciding whether an EventEntity passes.
 */
package app.feed.parse;

import app.participant.EventEntity;

public interface Filter {
    boolean accept(EventEntity e);
}
