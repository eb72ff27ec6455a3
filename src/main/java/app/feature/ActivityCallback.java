package app.feature;

import eu.ralravik.RalraVik_cz.BaseRalraVikActivity;

/**
 * Callback that receives a BaseRalraVikActivity.
 */
public interface ActivityCallback {
    void onActivityLoaded(BaseRalraVikActivity activity);
}
