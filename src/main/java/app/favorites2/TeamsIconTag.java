/*
 * Holds one public, non-final static string naming a class, which any caller may reassign.
 */
package app.favorites2;

public abstract class TeamsIconTag {
    public static String targetClassName = "zj.Q";
}
