/*
 * Refreshes main data from two maps and a prior result. RefreshDefaults supplies a default result
 * before delegating.
 */
package app.datastream;

import data.load.FetchSource;
import data.load.LoadResult;

import java.util.Map;

public interface MainDataRefresher {

    LoadResult refreshMainData(boolean force, Map resultMap, Map accMap, LoadResult result);

    abstract class RefreshDefaults {

        public static LoadResult refreshMainData(MainDataRefresher refresher, boolean force, Map resultMap, Map accMap, LoadResult loadResult, int flags, Object obj) {
            LoadResult result = loadResult;
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: refreshMainData");
            }
            // Bit 8 of flags marks the result argument as defaulted. With flags 8 the result is
            // replaced by NoNewData from the source of truth, while flags 0 passes the caller's
            // result through unchanged.
            if ((flags & 8) != 0) {
                result = new LoadResult.NoNewData(FetchSource.SourceOfTruth);
            }
            return refresher.refreshMainData(force, resultMap, accMap, result);
        }
    }
}
