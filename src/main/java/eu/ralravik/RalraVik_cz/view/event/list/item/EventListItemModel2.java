/*
 * Mutable list-item model behind EventListItem: callers fill it through public fields or setters
 * and read it through the interface getters. reset returns every field to null or zero so one
 * instance can be filled again. The participant is stored as an EventStatusModel but handed out as
 * EventStatusData, and priority is kept with no interface getter.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import app.sport.status.EventStatus;

public class EventListItemModel2 implements EventListItem {

    public String title;
    public int startTime, endTime;
    public EventStatusModel participant;
    public EventStatus stage;
    public int priority;

    public EventListItemModel2() {
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public int getStartTime() {
        return startTime;
    }

    @Override
    public int getEndTime() {
        return endTime;
    }

    @Override
    public EventStatusData getParticipant() {
        return participant;
    }

    @Override
    public EventStatus getStage() {
        return stage;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setParticipant(EventStatusModel participant) {
        this.participant = participant;
    }

    public void setStage(EventStatus stage) {
        this.stage = stage;
    }

    /**
     * Clears all six fields, priority included, so nothing from an earlier fill survives into the
     * next one.
     */
    public void reset() {
        this.title = null;
        this.participant = null;
        this.stage = null;
        this.startTime = 0;
        this.endTime = 0;
        this.priority = 0;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPriority(int i) {
        this.priority = i;
    }
}
