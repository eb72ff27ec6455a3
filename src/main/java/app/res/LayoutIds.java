/*
 * Holds eighteen layout resource ids as non-final static ints; because they are not final, they
 * cannot serve as switch case labels.
 */
package app.res;

public abstract class LayoutIds {
    public static int layoutId1 = 2131559272;
    public static int layoutId2 = 2131559273;
    public static int layoutId3 = 2131559274;
    public static int layoutId4 = 2131559275;
    public static int layoutId5 = 2131559276;
    public static int layoutId6 = 2131559277;
    public static int layoutId7 = 2131559278;
    public static int layoutId8 = 2131559279;
    public static int layoutId9 = 2131559280;
    /**
     * After layoutId9 (2131559280) the sequence skips to 2131559282, so a base value plus the
     * field number does not yield the id.
     */
    public static int layoutId10 = 2131559282;
    public static int layoutId11 = 2131559283;
    public static int layoutId12 = 2131559284;
    public static int layoutId13 = 2131559285;
    public static int layoutId14 = 2131559286;
    public static int layoutId15 = 2131559287;
    public static int layoutId16 = 2131559288;
    public static int layoutId17 = 2131559289;
    public static int layoutId18 = 2131559290;
}
