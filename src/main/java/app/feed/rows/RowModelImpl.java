/*
 * Plain mutable holder filled field by field by RowFactory.createRow. Nothing is validated, so
 * unset references stay null and iconRes stays 0.
 */
package app.feed.rows;

import app.participant.EventConfig;
import app.participant.ParticipantGroup;

public class RowModelImpl implements RowModel {

    public ParticipantGroup team;
    public String title;
    public String subtitle;
    public int iconRes;
    /**
     * RowBinder dereferences stats directly, so this must be set before the row is bound.
     */
    public EventConfig stats;

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public EventConfig getStats() {
        return this.stats;
    }

    @Override
    public String getSubtitle() {
        return this.subtitle;
    }

    @Override
    public ParticipantGroup getTeam() {
        return this.team;
    }

    @Override
    public int getIconRes() {
        return this.iconRes;
    }

    public void setIconRes(int id) {
        this.iconRes = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setStats(EventConfig config) {
        this.stats = config;
    }

    public void setTeam(ParticipantGroup group) {
        this.team = group;
    }

}
