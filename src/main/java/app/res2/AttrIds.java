/*
 * Holds attribute identifiers as public static int fields, each initialised to the number in its
 * own name. None is final, so any code can reassign one, and readers get whatever value is
 * current. The fields fall into two ascending runs, and every value in the second run is lower
 * than every value in the first.
 */
package app.res2;

public abstract class AttrIds {
    public static int attr2130969331 = 2130969331;
    public static int attr2130969517 = 2130969517;
    /**
     * attr2130969534 is the only field in this run whose value is not an entry of
     * StyleableIds.attrs16842839Of127.
     */
    public static int attr2130969534 = 2130969534;
    public static int attr2130969668 = 2130969668;
    public static int attr2130969669 = 2130969669;
    public static int attr2130969864 = 2130969864;
    public static int attr2130969895 = 2130969895;
    public static int attr2130969926 = 2130969926;
    public static int attr2130969928 = 2130969928;
    public static int attr2130969971 = 2130969971;
    public static int attr2130969976 = 2130969976;
    public static int attr2130970036 = 2130970036;
    public static int attr2130970097 = 2130970097;
    public static int attr2130970180 = 2130970180;
    public static int attr2130970251 = 2130970251;
    public static int attr2130970252 = 2130970252;

    /**
     * Each value in this lower run is an entry of StyleableIds.attrs16842839Of127; for example,
     * attr2130968581 equals that array's entry at index 4.
     */
    public static int attr2130968581 = 2130968581;
    public static int attr2130968582 = 2130968582;
    public static int attr2130968584 = 2130968584;
    public static int attr2130968588 = 2130968588;
    public static int attr2130968589 = 2130968589;
    public static int attr2130968603 = 2130968603;
    public static int attr2130968607 = 2130968607;
    public static int attr2130968610 = 2130968610;
    public static int attr2130968611 = 2130968611;
    public static int attr2130968627 = 2130968627;
    public static int attr2130968628 = 2130968628;
    public static int attr2130968629 = 2130968629;
    public static int attr2130968881 = 2130968881;
    public static int attr2130968976 = 2130968976;
    public static int attr2130969052 = 2130969052;
    public static int attr2130969063 = 2130969063;
    public static int attr2130969119 = 2130969119;
    public static int attr2130969121 = 2130969121;
    public static int attr2130969123 = 2130969123;
    public static int attr2130969124 = 2130969124;
    public static int attr2130969125 = 2130969125;
    public static int attr2130969151 = 2130969151;
    public static int attr2130969153 = 2130969153;
    public static int attr2130969175 = 2130969175;
    public static int attr2130969282 = 2130969282;
    public static int attr2130969323 = 2130969323;
}
