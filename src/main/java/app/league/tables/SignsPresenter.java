/*
 * Drives loading of league table signs and then the tables they refer to, reporting to a
 * LoadListener once both are done. start runs the signs task; when it finishes, the updater
 * applies the signs and calls loadSigns, which diffs the data source and creates or adjusts the
 * tables loader. When tables finish, the updater applies them and calls notifyFinished, which
 * reports the data source only when the tables loader is absent or started and not failed. pause,
 * resume and stop forward to both tasks, the tables one only once it exists.
 */
package app.league.tables;

import app.loading.ListLoader;
import app.loading.LoadListener;
import app.loading.ManagedTask;
import app.loading.Suspendable;
import app.loading.UpdaterFactory;

import app.request.ContentItem;

import app.tracking.DataSource;
import app.tracking.DataSourceFactory;

import java.util.Collection;

public class SignsPresenter implements Suspendable {
    public final UpdaterFactory factory;
    public final SignsUpdater updater;
    public LoadListener callback;
    public final ManagedTask signsLoader;
    /**
     * Null until the first loadSigns with a non-empty URL creates it, hence the null checks in
     * pause, resume, stop and notifyFinished.
     */
    public ListLoader tablesLoader;
    public final DataSource dataSource;
    /**
     * Set when completion is reported and cleared when the data source reports changed items;
     * isRunning returns it.
     */
    public boolean finished = false;
    /**
     * Size of the signs collection seen on the previous loadSigns, 0 before the first.
     */
    public int lastSize = 0;

    public SignsPresenter(UpdaterFactory updaterFactory, SignsUpdater signsUpdater, DataSourceFactory dataSourceFactory, LoadListener loadListener) {
        this.factory = updaterFactory;
        this.updater = signsUpdater;
        this.callback = loadListener;
        this.signsLoader = updaterFactory.createTask(LeagueTab.TABLES_SIGNS);
        this.dataSource = dataSourceFactory.create();
    }

    @Override // app.loading.Suspendable
    public void start() {
        // signsListener is a field initializer, so it is already set here even though it is
        // declared after the constructor.
        this.signsLoader.addListener(this.signsListener);
        this.signsLoader.start();
    }

    @Override // app.loading.Suspendable
    public void resume() {
        attachLoader(this.signsLoader, this.signsListener);
        attachLoader(this.tablesLoader, this.tablesListener);
    }

    @Override // app.loading.Suspendable
    public void pause() {
        this.signsLoader.pause();
        ManagedTask listLoader = this.tablesLoader;
        if (listLoader != null) {
            listLoader.pause();
        }
    }

    @Override // app.loading.Suspendable
    public void stop() {
        this.signsLoader.cancel();
        ManagedTask listLoader = this.tablesLoader;
        if (listLoader != null) {
            listLoader.cancel();
        }
        // Dropping the callback ends reporting; stop is meant to be the last lifecycle call.
        this.callback = null;
    }

    /**
     * Starts the task if tryStart succeeds, otherwise resumes it, then registers the listener; a
     * null task is ignored.
     */
    public final void attachLoader(ManagedTask task, LoadListener listener) {
        if (task == null) {
            return;
        }
        if (!task.tryStart()) {
            task.resume();
        }
        if (listener != null) {
            task.addListener(listener);
        }
    }

    public LoadListener tablesListener = new LoadListener() {
        @Override // app.loading.LoadListener
        public void onRefresh() {
        }

        @Override // app.loading.LoadListener
        public void onRestart() {
        }

        @Override // app.loading.LoadListener
        public void onLoadFinished(final Object any) {
            SignsPresenter.this.updater.updateTables((Collection) any, new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    SignsPresenter.this.notifyFinished();
                }
            });
        }

        @Override // app.loading.LoadListener
        public void onNetworkError(boolean z) {
            SignsPresenter.this.callback.onNetworkError(z);
        }
    };

    public final void notifyFinished() {
        ManagedTask listLoader = this.tablesLoader;
        // Reports only when the tables loader is absent or started without failure, so a failed
        // tables load never marks the presenter finished.
        if (listLoader == null || (listLoader.isStarted() && !this.tablesLoader.hasFailed())) {
            this.finished = true;
            this.callback.onLoadFinished(this.dataSource);
        }
    }

    public LoadListener signsListener = new LoadListener() {
        @Override // app.loading.LoadListener
        public void onRefresh() {
        }

        @Override // app.loading.LoadListener
        public void onRestart() {
        }

        @Override // app.loading.LoadListener
        public void onLoadFinished(Object any) {
            final ContentItem item = (ContentItem) any;
            SignsPresenter.this.updater.updateSigns(item, new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    SignsPresenter.this.loadSigns(item);
                }
            });
        }

        @Override // app.loading.LoadListener
        public void onNetworkError(boolean z) {
            SignsPresenter.this.callback.onNetworkError(z);
        }
    };

    public final void loadSigns(ContentItem contentItem) {
        // Ignores results that arrive when the signs task is not started or has failed.
        if (!this.signsLoader.isStarted() || this.signsLoader.hasFailed()) {
            return;
        }
        // No URL means no tables to load, so completion is reported right away.
        if (contentItem.getUrl() == null || contentItem.getUrl().equals("")) {
            notifyFinished();
            return;
        }
        Collection signs = this.dataSource.getCurrentItems();
        Collection tables = this.dataSource.getChangedItems();
        // Reads current and changed items before storeCurrent so the diff reflects the state
        // before this call.
        this.dataSource.storeCurrent();
        if (!tables.isEmpty()) {
            this.finished = false;
        }
        ListLoader listLoader = this.tablesLoader;
        if (listLoader == null) {
            ListLoader createUpdater = this.factory.createUpdater(signs);
            this.tablesLoader = createUpdater;
            createUpdater.addListener(this.tablesListener);
            this.tablesLoader.start();
        } else {
            listLoader.addUpdaters(signs);
            this.tablesLoader.removeUpdaters(tables);
            int i = this.lastSize;
            // Trace: first call with 3 signs and lastSize 0 returns without reporting and stores
            // 3; another call with 3 returns again; a call with 2 reports and stores 2; an empty
            // collection always reports.
            if ((i == 0 || i == signs.size()) && !signs.isEmpty()) {
                this.lastSize = signs.size();
                return;
            }
            notifyFinished();
        }
        // Reached after creating the loader or after reporting, keeping lastSize equal to the
        // latest signs count.
        this.lastSize = signs.size();
    }

    @Override // app.loading.Suspendable
    public boolean isRunning() {
        return this.finished;
    }
}
