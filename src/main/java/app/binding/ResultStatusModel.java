/*
 * Mutable ResultStatus backed by an ImageInfo. bind stores the event data and, only when the
 * formatter is also a ResourceKey, derives the time-based flag, live flag and label from it. Start
 * and end times are read from the event data on each call, not stored.
 */
package app.binding;

import app.media.ImageInfo;

public class ResultStatusModel implements ResultStatus {
    public ImageInfo eventData;
    public String label;
    public boolean isTimeBased;
    public boolean isLive;
    public StageStatusModel stageStatus;

    @Override
    public long getStartTime() {
        // Throws NullPointerException when no event data is bound, so callers check isFilled
        // first.
        return this.eventData.getStartTime();
    }

    @Override
    public boolean isLive() {
        return this.isLive;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    @Override
    public long getEndTime() {
        return this.eventData.getEndTime();
    }

    @Override
    public boolean isTimeBased() {
        return this.isTimeBased;
    }

    @Override
    public StageStatusModel getStageStatus() {
        return this.stageStatus;
    }

    public void bind(ImageInfo eventData, TextFormatter formatter) {
        this.eventData = eventData;
        // With a null eventData or a formatter that is not a ResourceKey, the earlier flag and
        // label values are kept, not reset.
        if (eventData != null && formatter instanceof ResourceKey) {
            this.isTimeBased = ((ResourceKey)formatter).isTimeBased(eventData);
            this.isLive = ((ResourceKey)formatter).isLive(eventData);
            this.label = formatter.format(eventData.getNames());
        }

    }

    public void setStageStatus(StageStatusModel stageStatus) {
        this.stageStatus = stageStatus;
    }

    @Override
    public boolean isFilled() {
        return this.eventData != null;
    }
}
