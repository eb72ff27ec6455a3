/*
 * Holds three public static int ids that, being non-final, any code may reassign.
 */
package app.prefs;

public abstract class ExtraResourceIds {
    public static int extraId1 = 2131558435;
    public static int extraId2 = 2131558447;
    public static int extraId3 = 2131558841;
}
