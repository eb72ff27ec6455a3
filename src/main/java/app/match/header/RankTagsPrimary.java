/*
 * Holds a public static TAG string that can be reassigned; its literal equals
 * RankTagsSecondary.TAG.
 */
package app.match.header;

public abstract class RankTagsPrimary {
   public static String TAG = "If.r";
}
