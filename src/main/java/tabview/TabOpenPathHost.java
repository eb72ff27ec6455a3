package tabview;

import app.navigation2.PairConsumer;
import app.navigation2.SequenceCache;
import app.navigation2.SourceHolder;

import java.util.HashMap;

/**
 * A view showing the menu tabs along an open path (MenuViewImpl): bound to the tab tree and its
 * open path, it reports tab selections (previous tab, new tab) to its listener.
 */
public interface TabOpenPathHost {
    void setListener(PairConsumer listener);

    void bind(SourceHolder sourceHolder);

    SequenceCache getTabOpenPathTracker();

    void setTabOpenTabs(HashMap<Integer, Integer> openTabs);
}
