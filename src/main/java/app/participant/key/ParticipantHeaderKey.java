/*
 * Captures a holder's participant id and sport id once, at construction, and later tests other
 * header holders against that snapshot, so it works as a context predicate for holders of the same
 * participant and sport.
 */
package app.participant.key;

import app.lifecycle3.ContextPredicate;

import eu.ralravik.javalib.data.context.updater.participant.page.ParticipantPageHeaderContextHolder;

public class ParticipantHeaderKey implements ContextPredicate<ParticipantPageHeaderContextHolder> {
    public final String participantId;
    public final int sportId;

    public ParticipantHeaderKey(ParticipantPageHeaderContextHolder holder) {
        this.participantId = holder.getParticipantId();
        this.sportId = holder.getSportId();
    }

    public boolean matches(ParticipantPageHeaderContextHolder o) {
        // Calls equals on the incoming holder's id, so a holder whose participant id is null
        // throws NullPointerException instead of failing the match.
        return o.getParticipantId().equals(this.participantId) &&
                o.getSportId() == this.sportId;
    }

    @Override
    public boolean test(ParticipantPageHeaderContextHolder o) {
        return matches(o);
    }
}
