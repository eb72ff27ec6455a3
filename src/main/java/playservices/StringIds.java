/*
 * Collects the string resource ids for the playservices screen in mutable static ints, so code
 * reads them from one place and they can be reassigned at runtime.
 */
package playservices;

import eu.ralravik.RalraVik_cz.R;

public abstract class StringIds {
    public static int TITLE = R.string.playservices_title;
    public static int SUBTITLE = R.string.playservices_subtitle;
    public static int ERROR_MESSAGE = R.string.playservices_error_message;
    public static int BUTTON_LABEL = R.string.playservices_button_label;
    public static int FOOTER = R.string.playservices_footer;
    public static int HINT = R.string.playservices_hint;
}
