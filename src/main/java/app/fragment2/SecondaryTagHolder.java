/*
 * Holds one shared tag string in a public static field that any code can reassign.
 */
package app.fragment2;

public abstract class SecondaryTagHolder {

  public static String tag = "lg.h";
}
