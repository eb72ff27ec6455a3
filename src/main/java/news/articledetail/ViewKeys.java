/*
 * Holds a reassignable lookupName string with the same initial text as ScreenKeys.
 */
package news.articledetail;

public abstract class ViewKeys {
   public static String lookupName = "hy.p";
}
