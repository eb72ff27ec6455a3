/*
 * Debounces work per TableColumn. Each column keeps at most one scheduled Runnable. A new request
 * cancels the stored one through App's settingsStore and schedules a replacement after the delay,
 * so only the last request in a burst runs. When it runs, the task drops its map entry, calls the
 * per-call listener and then the shared one, and clears running. recordResult separately counts
 * consecutive failures to set backoffActive.
 */
package app.feature;

import eu.ralravik.RalraVik_cz.App;

import java.util.HashMap;

public class Debouncer {

    public interface DebounceListener {

        void onStop();
    }

    public enum TableColumn {
        HOME_CURRENT_SCORE, 
        AWAY_CURRENT_SCORE, 
        STAGE, 
        PLAYER_HOLE, 
        PAR_DIFF, 
        PLAYER_RANK, 
        COLUMNS_NONE, 
        COLUMNS_JUMP1, 
        COLUMNS_JUMP2, 
        COLUMNS_JUMPS_COUNT, 
        COLUMNS_POINTS, 
        COLUMNS_SHOOTING, 
        COLUMNS_TIME_GAP;

        public static TableColumn[] allValues(){
            return new TableColumn[]{
                TableColumn.HOME_CURRENT_SCORE, 
                TableColumn.AWAY_CURRENT_SCORE, 
                TableColumn.STAGE, 
                TableColumn.PLAYER_HOLE, 
                TableColumn.PAR_DIFF, 
                TableColumn.PLAYER_RANK, 
                TableColumn.COLUMNS_NONE, 
                TableColumn.COLUMNS_JUMP1, 
                TableColumn.COLUMNS_JUMP2, 
                TableColumn.COLUMNS_JUMPS_COUNT, 
                TableColumn.COLUMNS_POINTS, 
                TableColumn.COLUMNS_SHOOTING, 
                TableColumn.COLUMNS_TIME_GAP
            };
        }
    };

    /**
     * Maps each column to its pending Runnable; an entry exists from scheduling until the task
     * runs.
     */
    public HashMap pendingTasks = new HashMap<>();

    public final Debouncer.DebounceListener listener;
    public boolean running;

    public boolean backoffActive;
    public int failureCount;
    public int maxFailures = 2;

    public Debouncer(DebounceListener listener) {
        this.listener = listener;
    }

    public void debounce(final TableColumn column, long delay) {
        debounceWithListener(column, delay, null);
    }

    public void debounceWithListener(final TableColumn column, long delay, final DebounceListener osn) {
        Runnable runnable = (Runnable) pendingTasks.get(column);
        // On a column's first request nothing is stored yet, so cancel receives null.
        App.getInstanceForContext().settingsStore.cancel(runnable);
        
        runnable = new Runnable() {
            @Override
            public void run() {
                pendingTasks.remove(column);
                if (osn != null) {
                    osn.onStop();
                }
                if (listener != null) {
                    listener.onStop();
                }
                // running is one flag shared by all columns, so whichever task fires clears it
                // even if other columns are still pending.
                running = false;
            }
        };

        pendingTasks.put(column, runnable);

        App.getInstanceForContext().settingsStore.schedule(runnable, delay);
        running = true;
    }

    public boolean isPending(TableColumn column) {
        return pendingTasks.get(column) != null;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    public void recordResult(boolean callSuccessful) {
        if (callSuccessful) {
            failureCount = 0;
        } else {
            ++failureCount;
        }

        // With maxFailures 2: one failure gives count 1 and true; a second failure gives count 2,
        // and 2 <= 2 makes it false; any success resets the count to 0 and gives true.
        backoffActive = !callSuccessful && maxFailures <= failureCount ? false : true;
    }
}
