package tabview;

import app.navigation2.PayloadHolder;

/**
 * The content of a menu tab (TabListContentView): bound to the tab's payload, hidden when the tab
 * goes away.
 */
public interface TabContentView {
    void setListener(TabContentListener listener);

    void hide();

    void bind(PayloadHolder sourceHolder);
}
