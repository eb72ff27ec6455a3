package tracking;

import app.analytics2.AnalyticsEvent;
import app.tabmenu.api.PageInfo;
import app.tabmenu.api.TabNode;

/**
 * The analytics values of a selected tab: the event it tracks, its tab id, and the page's sport and
 * id parameter (none when the tab has no page settings).
 */
public class TabTrackingInfo {

    public AnalyticsEvent.AnalyticsEventType userProperty;
    public String tabId;
    public int sportId;
    public AnalyticsEvent.AnalyticsParam extraParam;
    public String extraParamValue;

    public void fill(TabNode tabNode, PageInfo pageInfo) {
        userProperty = tabNode.getTabData();
        tabId = tabNode.getTabOpenInfo() != null ? tabNode.getTabOpenInfo().name() : null;
        if (pageInfo != null) {
            sportId = pageInfo.getSportId();
            extraParam = pageInfo.getIdKey();
            extraParamValue = pageInfo.getId();
        }
    }

    public AnalyticsEvent.AnalyticsEventType getUserProperty() {
        return userProperty;
    }

    public String getTabId() {
        return tabId;
    }

    public int getSportId() {
        return sportId;
    }

    public AnalyticsEvent.AnalyticsParam getExtraParam() {
        return extraParam;
    }

    public String getExtraParamValue() {
        return extraParamValue;
    }
}
