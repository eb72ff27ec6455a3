/*
 * Mutable racing row data that ParticipantItemConverter refills for each entity and
 * RacingHolderBinder reads. position carries a category id that picks a flag image, and rank
 * carries the sport id used for clicks. label, subtitle and detail become the click's event,
 * participant and secondary ids. setStartTime keeps startTime and time in step.
 */
package app.tournament.ui;

import app.eventlist.filler.MgIconOrDateModel;
import eu.ralravik.RalraVik_cz.view.event.list.item.EventStatusData;
import eu.ralravik.RalraVik_cz.view.event.list.item.EventStatusModel;

/**
 * Mutable participant item.
 */
public class MutableParticipantItem implements ParticipantItem {
    /**
     * Held as the concrete EventStatusModel but returned as EventStatusData.
     */
    public EventStatusModel participant;
    public String displayName;
    public int position;
    public String label;
    public String subtitle;
    public int rank;
    public MgIconOrDateModel.DateModel time;
    public String detail;
    public int startTime;

    public MutableParticipantItem() {
    }

    /**
     * Resets all nine fields to null or 0 so the shared instance carries nothing over to the next
     * row.
     */
    public void clear() {
        participant = null;
        position = 0;
        displayName = null;
        label = null;
        subtitle = null;
        rank = 0;
        time = null;
        detail = null;
        startTime = 0;
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setParticipant(EventStatusModel participant) {
        this.participant = participant;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    /**
     * Sets the raw value and a DateModel built from it together; assigning startTime directly
     * would leave time stale.
     */
    public void setStartTime(int time) {
        this.startTime = time;
        this.time = new MgIconOrDateModel.DateModel(time);
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public int getRank() {
        return rank;
    }

    @Override
    public int getPosition() {
        return position;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public MgIconOrDateModel getTime() {
        return time;
    }

    @Override
    public String getDetail() {
        return detail;
    }

    @Override
    public EventStatusData getParticipant() {
        return participant;
    }

    @Override
    public int getStartTime() {
        return startTime;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }
}
