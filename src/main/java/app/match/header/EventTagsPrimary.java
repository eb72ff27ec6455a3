/*
 * Holds a public static TAG string that can be reassigned; its literal equals
 * EventTagsSecondary.TAG.
 */
package app.match.header;

public abstract class EventTagsPrimary {
   public static String TAG = "If.E";
}
