/*
 * Snapshots participant id, sport id, page and tab from a page holder when constructed; matches
 * and test accept another holder only when all four values equal that snapshot, with ids and tabs
 * compared by string content and the numbers by value.
 */
package app.participant.key;

import app.lifecycle3.ContextPredicate;

import eu.ralravik.javalib.data.context.updater.participant.page.ParticipantPageContextHolder;

public class ParticipantPageKey implements ContextPredicate<ParticipantPageContextHolder> {
    public final int page;
    public final String participantId;
    public final int sportId;
    public final String tab;

    public ParticipantPageKey(ParticipantPageContextHolder holder) {
        this.participantId = holder.getParticipantId();
        this.sportId = holder.getSportId();
        this.page = holder.getPage();
        this.tab = holder.getTab();
    }

    public boolean matches(ParticipantPageContextHolder o) {
        // A holder whose participant id or tab is null throws NullPointerException here rather
        // than failing the match.
        return o.getParticipantId().equals(this.participantId) &&
                o.getSportId() == this.sportId &&
                o.getPage() == this.page &&
                o.getTab().equals(this.tab);
    }

    @Override
    public boolean test(ParticipantPageContextHolder o) {
        return matches(o);
    }
}
