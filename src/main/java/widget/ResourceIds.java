package widget;

/**
 * Layout of the filler rows a tab's list starts with (app.tabs.TabsFragment2.addFakeTabs).
 */
public abstract class ResourceIds {
    public static int R = eu.ralravik.RalraVik_cz.R.layout.tabs_filler_row;
}
