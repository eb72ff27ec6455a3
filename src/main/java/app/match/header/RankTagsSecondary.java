/*
 * Holds a public static TAG string that can be reassigned; its literal equals RankTagsPrimary.TAG.
 */
package app.match.header;

public abstract class RankTagsSecondary {
   public static String TAG = "If.r";
}
