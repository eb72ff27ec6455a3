/*
 * Predicate over events, used by EventEntity for filtering and refresh checks.
 */
package app.participant;

public interface EventEntityFilter {
    boolean matches(EventEntity entity);
}
