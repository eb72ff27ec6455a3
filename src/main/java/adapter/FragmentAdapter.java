package adapter;

import android.content.Context;
import android.os.Bundle;

import eu.ralravik.RalraVik_cz.loader.AbstractLoader;

/**
 * The data side of a tabbed fragment's page: it holds the loaded data, creates the loader that
 * fetches it, and saves and restores its own state in a bundle.
 */
public interface FragmentAdapter {
    /**
     * Whether the saved bundle holds this adapter's state.
     */
    boolean canRestore(Bundle bundle);

    void setData(Object data);

    boolean hasData();

    void saveState(Bundle bundle);

    int getLoaderId();

    AbstractLoader createLoader(Context context);

    void restoreState(Bundle bundle);
}
