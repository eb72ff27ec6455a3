/*
 * Returns a yes-or-no verdict from three string keys, a load result and a value.
 */
package app.signature;

import data.load.LoadResult;

public interface RefreshStrategy {
    boolean verify(String firstKey, LoadResult loadResult, String secondKey, Object value, String thirdKey);
}
