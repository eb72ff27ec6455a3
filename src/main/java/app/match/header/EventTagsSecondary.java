/*
 * Holds a public static TAG string that can be reassigned; its literal equals
 * EventTagsPrimary.TAG.
 */
package app.match.header;

public abstract class EventTagsSecondary {
   public static String TAG = "If.E";
}
