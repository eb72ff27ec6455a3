/*
 * Read-only view of a result row's timing, label, live flag, stage status and whether it holds
 * data.
 */
package app.binding;

public interface ResultStatus {
    long getStartTime();

    boolean isLive();

    String getLabel();

    long getEndTime();

    boolean isTimeBased();

    StageStatusModel getStageStatus();

    boolean isFilled();
}
