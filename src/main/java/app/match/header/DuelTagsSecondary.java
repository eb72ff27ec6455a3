/*
 * Holds a public static TAG string that can be reassigned; its literal equals DuelTagsPrimary.TAG.
 */
package app.match.header;

public abstract class DuelTagsSecondary {
    public static String TAG = "If.y";
}
