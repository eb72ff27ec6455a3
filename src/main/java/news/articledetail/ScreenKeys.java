/*
 * Holds one public, reassignable string, lookupName, set to a fixed value.
 */
package news.articledetail;

public abstract class ScreenKeys {
   public static String lookupName = "hy.p";
}
