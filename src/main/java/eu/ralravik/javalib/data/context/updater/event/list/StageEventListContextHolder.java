/*
 * Stores the stage id, sport id and odds flag given to the constructor and returns them unchanged
 * through getters. The class is abstract, so only subclasses that fix T are created.
 */
package eu.ralravik.javalib.data.context.updater.event.list;

import eu.ralravik.javalib.data.context.ContextHolder;

/**
 * Key for the event list of one tournament stage: stage id, sport and odds flag.
 */
public abstract class StageEventListContextHolder<T> implements ContextHolder<T> {
    private final String stageId;
    private final int sportId;
    private final boolean hasOdds;

    public StageEventListContextHolder(String stageId, int sportId, boolean hasOdds) {
        this.stageId = stageId;
        this.sportId = sportId;
        this.hasOdds = hasOdds;
    }

    public String getStageId() {
        return stageId;
    }

    public int getSportId() {
        return sportId;
    }

    public boolean hasOdds() {
        return hasOdds;
    }

    @Override
    public String toString() {
        return "ContextHolder{" +
                "stageId='" + stageId + '\'' +
                ", sportId=" + sportId +
                ", hasOdds=" + hasOdds +
                '}';
    }
}
