/*
 * Holds a static TAG string; it is not final, so any code can reassign it.
 */
package app.pellezo;

public abstract class DebugTags {

  public static String TAG = "Pf.c";

}
