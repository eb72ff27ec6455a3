/*
 * Holds three dimension resource ids as non-final static ints that any code may reassign.
 */
package app.res;

public abstract class DimenIds {
    public static int dimenId1 = 2131165707;
    public static int dimenId2 = 2131165708;
    public static int dimenId3 = 2131165709;
}
