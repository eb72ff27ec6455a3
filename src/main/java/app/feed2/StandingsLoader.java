/*
 * Downloads the standings feed for one tournament and parses it into the StandingsData given at
 * construction. onStart requests the tournament's URL, and onDataLoaded starts StandingsFetchTask
 * to parse in the background. The task's onPostExecute marks the data loaded and delivers it.
 * getData2 returns null until the first parse finishes.
 */
package app.feed2;

import android.os.AsyncTask;

import app.config.AppConfig;
import app.request.ContentItem;
import app.request.TaskHandle;
import app.event.model.SportRegistry;
import app.feed.parse.SessionBuilder;
import standings2.StandingsData;

import eu.ralravik.RalraVik_cz.config.core.ConfigComponent;

import text.tokens.TokenDispatch;

public class StandingsLoader extends BaseStandingsFragment {

    public final StandingsData standingsData;
    public final int tournamentId;
    public boolean standingsLoaded;

    public StandingsLoader(StandingsData standingsData, int tournamentId) {
        this.standingsData = standingsData;
        this.tournamentId = tournamentId;
    }

    @Override
    public void onStart() {
        final AppConfig cfg = ConfigComponent.INSTANCE;
        // For example, tournament id 42 gives <primary>tan_42, which becomes the task handle's id.
        final String standingsMap = cfg.getNetwork().getUrls().getPrimaryUrl() + "tan_" + tournamentId;
        loadData(new TaskHandle.Builder(standingsMap).build());
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDataLoaded(ContentItem data) {
        new StandingsFetchTask(data.getUrl(), standingsData).execute();
    }

    @Override
    public StandingsData getData2() {
        return standingsLoaded ? standingsData : null;
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    public class StandingsFetchTask extends AsyncTask<Void, Void, Void> {

        public final String url;
        public final StandingsData standingsData;

        public StandingsFetchTask(String url, StandingsData standingsData) {
            this.url = url;
            this.standingsData = standingsData;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // The handler is built over the shared standingsData object and the sport looked up
            // for tournamentId.
            TokenDispatch.dispatchSplit(
                    new SessionBuilder(standingsData, SportRegistry.getSport(tournamentId)).createHandler(),
                    url, null);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Set on the main thread after parsing, before listeners receive the object.
            standingsLoaded = true;
            deliverResult(standingsData);
        }
    }
}
