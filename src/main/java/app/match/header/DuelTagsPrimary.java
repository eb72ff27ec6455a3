/*
 * Holds a public static TAG string that can be reassigned; its literal equals
 * DuelTagsSecondary.TAG.
 */
package app.match.header;

public abstract class DuelTagsPrimary {
    public static String TAG = "If.y";
}
