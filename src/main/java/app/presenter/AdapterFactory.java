/*
 * Builds or updates a list adapter for new data, given the current adapter (null before the first
 * one exists) and a context.
 */
package app.presenter;

import android.content.Context;
import android.widget.ListAdapter;

public interface AdapterFactory {
    ListAdapter createAdapter(ListAdapter listAdapter, Context context, Object obj);
}
