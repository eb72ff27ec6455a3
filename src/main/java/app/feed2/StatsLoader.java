/*
 * Downloads a stats feed named after the current clock offset and parses it into the shared
 * AppSingleton. fetchStats marks a request as loading and calls loadData; onDataLoaded or
 * onDataError clears that mark. onDataLoaded then starts a StatsFetchTask, which parses in the
 * background. On the main thread the task sets statsLoaded and delivers the singleton.
 */
package app.feed2;

import android.os.AsyncTask;

import app.request.ContentItem;
import app.request.TaskHandle;
import app.feed.parse.SportKeyHandler;
import app.participant.AppSingleton;
import app.time.ClockSync;
import app.time.OffsetUtils;

import eu.ralravik.RalraVik_cz.config.core.ConfigComponent;

import text.tokens.TokenDispatch;

public class StatsLoader extends BaseStandingsFragment {

    public final AppSingleton appSingleton;
    public boolean statsLoaded;
    public AsyncTask statsTask;
    private boolean feedLoading;

    public StatsLoader(AppSingleton appSingleton) {
        this.appSingleton = appSingleton;
    }

    @Override
    public void onStart() {
        fetchStats();
    }

    public final void fetchStats() {
        // If currentOffsetHours returns 2, the URL is <primary>mc2_2, so the requested feed
        // follows the offset.
        String appIniAddress = ConfigComponent.INSTANCE.getNetwork().getUrls().getPrimaryUrl() + "mc2_" + OffsetUtils.INSTANCE.currentOffsetHours(ClockSync.INSTANCE);
        // Set before loadData, so onRefresh2 won't start a second request while this one is
        // pending.
        feedLoading = true;
        loadData(new TaskHandle.Builder(appIniAddress).build());
    }

    @Override
    public void onDataLoaded(ContentItem data) {
        feedLoading = false;
        SportKeyHandler handler = new SportKeyHandler(appSingleton);
        // The started task is kept so onRefresh2 can check whether it has finished.
        statsTask = new StatsFetchTask(handler, data.getUrl()).execute();
    }

    @Override
    public void onDataError(ContentItem data) {
        // A failed feed request ends the load too, so a later refresh may fetch again.
        feedLoading = false;
        super.onDataError(data);
    }

    @Override
    public void onRefresh2() {
        // A new fetch starts only when no feed request is loading and no parse task exists or the
        // last one has finished, so refreshes never overlap.
        if (!feedLoading && (statsTask == null || statsTask.getStatus() == AsyncTask.Status.FINISHED)) {
            fetchStats();
        }
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public AppSingleton getData2() {
        return statsLoaded ? appSingleton : null;
    }

    public class StatsFetchTask extends AsyncTask<Void, Void, Void> {

        public final SportKeyHandler sportKeyHandler;
        public final String url;

        public StatsFetchTask(SportKeyHandler sportKeyHandler, String url) {
            this.sportKeyHandler = sportKeyHandler;
            this.url = url;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            TokenDispatch.dispatchSplit(sportKeyHandler, url, null);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // statsLoaded never goes back to false, so getData2 returns the singleton from the
            // first completed parse onward.
            statsLoaded = true;
            deliverResult(appSingleton);
        }
    }


}
