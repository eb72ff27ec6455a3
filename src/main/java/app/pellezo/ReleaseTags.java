/*
 * Holds a static TAG string; it is not final, so any code can reassign it.
 */
package app.pellezo;

public abstract class ReleaseTags {

  public static String TAG = "Pf.c";

}
