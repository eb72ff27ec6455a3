/*
 * Base activity that picks a sport and a day offset from saved state or launch extras, starts a
 * loader session for them, and holds data refreshes until the activity is resumed. loadWhenResumed
 * and onResumeFragments share loadPending and resumed: a refresh requested while paused waits
 * until fragments resume, and refreshData clears the flag. scheduleStart ends the current loader
 * session and asks for a load either at once or after a random delay. onSaveInstanceState writes
 * the same two keys that onCreate reads back.
 */
package app.feature;

import app.log.LogHub;
import app.log.LogLevel;
import app.log.Logger2;
import app.event.model.EventContext;
import app.event.model.SportRegistry;
import app.metrics.Container;
import app.settings.sort.Settings2;
import app.tracking2.Tracker;
import translation.StringResolver;
import app.dialogs.ErrorDialogPresenter;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;

import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.BaseRalraVikActivity;

public abstract class SportDataActivity extends BaseRalraVikActivity {
    public StringResolver eventTracker;
    /**
     * Integer.MIN_VALUE marks an offset that has not been chosen; onCreate reads the bundle only
     * while this or sport is unset.
     */
    public int dayOffset = Integer.MIN_VALUE;
    public EventContext sport;
    public boolean loadPending;
    public boolean resumed;
    public boolean startRequested;
    public Settings2 sportDefaults;
    public LogHub logger2;
    public ErrorDialogPresenter dialogs;
    public Tracker navigator2;

    /**
     * Adapter for logger2.withCurrent that passes the caught exception to the supplied Logger2.
     */
    public static void logException(Exception exc, Logger2 updateLogger) {
        updateLogger.logThrowable(exc);
    }

    /**
     * Sets the flag first, so when not resumed the refresh runs later from onResumeFragments; when
     * resumed it runs now, and refreshData clears the flag.
     */
    public final void loadWhenResumed() {
        this.loadPending = true;
        if (this.resumed) {
            refreshData();
        }
    }

    public final void setDayOffset(int i) {
        this.dayOffset = i;
    }

    public final void setSportId(int i) {
        this.sport = SportRegistry.getSport(i);
    }

    public int getDayOffset() {
        return this.dayOffset;
    }

    public EventContext getSport() {
        return this.sport;
    }

    public boolean isStartRequested() {
        return this.startRequested;
    }

    public void refreshData() {
        this.loadPending = false;
        this.customKeysLogger.onRefresh();
    }

    /**
     * z true loads as soon as the activity is resumed; false defers the load. For example,
     * Math.random() returning 0.25 gives round(1000.0) + 1000 = 2000 ms.
     */
    public void scheduleStart(boolean z) {
        this.startRequested = true;
        AbstractLoader.endSession();
        if (z) {
            loadWhenResumed();
        } else {
            final SportDataActivity self = this;
            // Random delay of 1 to 5 seconds before loading
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    self.loadWhenResumed();
                }
            }, Math.round(Math.random() * 4000.0d) + 1000);
        }
    }

    /**
     * Shows the error dialog with no click listener.
     */
    public void showError(int i, String str) {
        showErrorDialog(i, str, null);
    }

    public void showErrorDialog(int i, String str, DialogInterface.OnClickListener onClickListener) {
        this.dialogs.show(i, str, this.dialogFactory, onClickListener);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Saved state takes precedence, and launch extras are used only on a fresh start.
        if (bundle == null) {
            bundle = getIntent().getExtras();
        }
        if (this.dayOffset == Integer.MIN_VALUE || this.sport == null) {
            int sportId = 0;
            int offset = 0;
            try {
                // -1 is what onSaveInstanceState writes when no sport was set, so it is treated
                // like a missing key and sportId stays 0.
                if (bundle != null && bundle.containsKey("sportId") && bundle.getInt("sportId") != -1) {
                    sportId = bundle.getInt("sportId");
                }
                if (bundle != null && bundle.containsKey("dayOffset")) {
                    offset = bundle.getInt("dayOffset");
                }
            } catch (Exception e) {
                // A failed read is logged at WARNING level, and the values read up to that point
                // are kept.
                this.logger2.withCurrent(LogLevel.WARNING, entry -> logException(e, entry));
            }
            // When the registry has no sport for the id, whether read or left at 0, the
            // DEFAULT_SPORT setting is used, so sportDefaults must be set before onCreate.
            if (SportRegistry.getSport(sportId) == null) {
                sportId = this.sportDefaults.getInt(Settings2.SettingKey.DEFAULT_SPORT);
            }
            setSportId(sportId);
            setDayOffset(offset);
            // Both branches start the loader session with the final day offset and sport.
            AbstractLoader.dispatchSession(getDayOffset(), getSport());
            return;
        }
        AbstractLoader.dispatchSession(getDayOffset(), getSport());
    }

    @Override
    public void onPause() {
        super.onPause();
        // From here until onResumeFragments, loadWhenResumed only sets loadPending.
        this.resumed = false;
    }

    @Override
    public void onResumeFragments() {
        super.onResumeFragments();
        this.resumed = true;
        // Runs any refresh requested while paused.
        if (this.loadPending) {
            refreshData();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Written before super.onSaveInstanceState; a null sport is stored as -1, which onCreate
        // ignores.
        bundle.putInt("dayOffset", this.dayOffset);
        Container container = this.sport;
        bundle.putInt("sportId", container == null ? -1 : container.getSportId());
        super.onSaveInstanceState(bundle);
    }

    @Override
    public void setContentView(int i) {
        super.setContentView(i);
    }
}
