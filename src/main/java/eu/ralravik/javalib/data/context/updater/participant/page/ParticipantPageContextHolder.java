/*
 * Stores a participant id, sport id, page number and tab name, fixed at construction and read
 * through getters. The page number is kept as passed, with no range check. Being abstract, the
 * class is only created through subclasses that fix T.
 */
package eu.ralravik.javalib.data.context.updater.participant.page;

import eu.ralravik.javalib.data.context.ContextHolder;

/**
 * Key for one page of one tab of a participant page.
 */
public abstract class ParticipantPageContextHolder<T> implements ContextHolder<T> {
    private final String participantId;
    private final int sportId;
    private final int page;
    private final String tab;

    public ParticipantPageContextHolder(String participantId, int sportId, int page, String tab) {
        this.participantId = participantId;
        this.sportId = sportId;
        this.page = page;
        this.tab = tab;
    }

    public String getParticipantId() {
        return participantId;
    }

    public int getSportId() {
        return sportId;
    }

    public int getPage() {
        return page;
    }

    public String getTab() {
        return tab;
    }

    @Override
    public String toString() {
        return "ContextHolder{" +
                "participantId='" + participantId + '\'' +
                ", sportId=" + sportId +
                ", page=" + page +
                ", tab='" + tab + '\'' +
                '}';
    }
}
