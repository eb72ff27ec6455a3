/*
 * Each field copies one generated R.id value into a public static int. The fields are not final,
 * so code that reads them gets the value at run time instead of a compiled-in constant.
 */
package Jd;

import eu.ralravik.RalraVik_cz.R;

/**
 * The views of the search screen's layout (layout/activity_search).
 */
public abstract class ViewIds {
    public static int searchView = R.id.search_view;
    public static int backButton = R.id.search_back_button;
    public static int inputField = R.id.search_input_field;
    public static int clearButton = R.id.search_clear_button;
    public static int voiceButton = R.id.search_voice_button;
    public static int menuContainer = R.id.search_menu_container;
    public static int menuTabList = R.id.search_menu_tab_list;
    public static int listContainer = R.id.search_list_container;
    public static int contentView = R.id.search_content_view;
}
