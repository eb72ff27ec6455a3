/*
 * Exposes one shared load result: a single-element list holding a Loading model state built with
 * null, tagged as coming from the source of truth.
 */
package app.match.eventlist;

import data.load.FetchSource;
import data.load.LoadResult;
import kotlin.collections.CollectionsKt;
import viewstate.ModelState;

public abstract class StoreConfigs {

    public static final LoadResult.Data STORE_CONFIG =
            new LoadResult.Data(CollectionsKt.listOf(
                    new ModelState.Loading(null)
            ), FetchSource.SourceOfTruth);

    public static final LoadResult.Data getStoreConfig() {
        return STORE_CONFIG;
    }
}
