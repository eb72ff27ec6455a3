/*
 * Redelivers the loader's current ListDataProvider when the events sort setting changes, or when
 * its prioritized resume task runs in SolnoBexStore. start and stop register and remove both
 * listeners. stop also records the sort value, so start can detect a change made while the
 * controller was stopped.
 */
package eu.ralravik.RalraVik_cz.loader;

import app.eventlist3.ListDataProvider;
import app.feature.SolnoBexStore;
import filters.Updatable;
import app.settings.sort.Settings2;
import eu.ralravik.RalraVik_cz.App;
import app.updater.DataReceiver;

public class EventsSortController implements Updatable {

    public final SolnoBexStore.PrioritizedTask resumeListener = new SolnoBexStore.PrioritizedTask() {
        @Override
        public void execute() {
            super.execute();
            EventsSortController.this.deliverData();
        }
    };
    /**
     * Null until the first redelivery or stop; while it is null, start does not compare and does
     * not redeliver.
     */
    public String savedSort;
    public final Settings2.SettingKey.Listener sortListener = new Settings2.SettingKey.Listener() {
        @Override
        public void onChanged() {
            EventsSortController.this.deliverData();
        }
    };

    public final DataReceiver loader;

    public EventsSortController(DataReceiver loader) {
        this.loader = loader;
    }

    /**
     * Does nothing while the loader has no data. Otherwise it records the current sort, marks the
     * providers as changed and hands the same object back to the loader's onLoadFinished.
     */
    public final void deliverData() {
        if(this.loader.getData() != null) {
            savedSort = App.getInstance().settings.getValue(Settings2.SettingKey.EVENTS_SORT);
            ListDataProvider data = (ListDataProvider) this.loader.getData();
            data.notifyProvidersChanged();
            this.loader.onLoadFinished(data);
        }
    }

    @Override
    public void start() {
        SolnoBexStore.registerTask(resumeListener);
        Settings2.SettingKey.EVENTS_SORT.addListener(sortListener);
        // Example: stop records "a", the setting changes to "b" while stopped, and start sees "a"
        // differ from "b", so it redelivers at once.
        if(savedSort != null && !savedSort.equals(App.getInstance().settings.getValue(Settings2.SettingKey.EVENTS_SORT))) {
            deliverData();
        }
    }

    @Override
    public void stop() {
        savedSort = App.getInstance().settings.getValue(Settings2.SettingKey.EVENTS_SORT);
        SolnoBexStore.unregisterTask(resumeListener);
        Settings2.SettingKey.EVENTS_SORT.removeListener(sortListener);
    }
}
