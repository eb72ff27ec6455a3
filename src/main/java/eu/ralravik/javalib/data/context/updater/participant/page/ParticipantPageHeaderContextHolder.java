/*
 * Stores a participant id and sport id fixed at construction and exposed through getters. Only
 * subclasses that fix T are created, since the class is abstract.
 */
package eu.ralravik.javalib.data.context.updater.participant.page;

import eu.ralravik.javalib.data.context.ContextHolder;

/**
 * Key for a participant page header request.
 */
public abstract class ParticipantPageHeaderContextHolder<T> implements ContextHolder<T> {
    private final String participantId;
    private final int sportId;

    public ParticipantPageHeaderContextHolder(String participantId, int sportId) {
        this.participantId = participantId;
        this.sportId = sportId;
    }

    public String getParticipantId() {
        return participantId;
    }

    public int getSportId() {
        return sportId;
    }

    @Override
    public String toString() {
        return "ContextHolder{" +
                "participantId='" + participantId + '\'' +
                ", sportId=" + sportId +
                '}';
    }
}
