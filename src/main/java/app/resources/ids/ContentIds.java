/*
 * Exposes the platform's android.R.id.content view id through a static field that is not final.
 */
package app.resources.ids;

public abstract class ContentIds {
    public static int contentId = android.R.id.content;
}
