/*
 * Holds view identifiers as public static int fields, each initialised to the number in its own
 * name; none is final, so any code may reassign one. The fields form two ascending runs: fifteen
 * from 2131363752 to 2131364062, then twenty-six lower ones from 2131361874 to 2131363749.
 */
package app.res2;

public abstract class IdIds {
    public static int id2131363752 = 2131363752;
    public static int id2131363753 = 2131363753;
    public static int id2131363756 = 2131363756;
    public static int id2131363764 = 2131363764;
    public static int id2131363796 = 2131363796;
    public static int id2131363827 = 2131363827;
    public static int id2131363836 = 2131363836;
    public static int id2131363895 = 2131363895;
    public static int id2131363896 = 2131363896;
    public static int id2131363987 = 2131363987;
    public static int id2131363988 = 2131363988;
    public static int id2131364038 = 2131364038;
    public static int id2131364040 = 2131364040;
    public static int id2131364043 = 2131364043;
    public static int id2131364062 = 2131364062;

    /**
     * The class as a whole is therefore not sorted. This run restarts below id2131363752, and its
     * last value, 2131363749, sits three under that first field.
     */
    public static int id2131361874 = 2131361874;
    public static int id2131361875 = 2131361875;
    public static int id2131361878 = 2131361878;
    public static int id2131361899 = 2131361899;
    public static int id2131361900 = 2131361900;
    public static int id2131361902 = 2131361902;
    public static int id2131361906 = 2131361906;
    public static int id2131361908 = 2131361908;
    public static int id2131361909 = 2131361909;
    public static int id2131361953 = 2131361953;
    public static int id2131362182 = 2131362182;
    public static int id2131362414 = 2131362414;
    public static int id2131362415 = 2131362415;
    public static int id2131362443 = 2131362443;
    public static int id2131362444 = 2131362444;
    public static int id2131362482 = 2131362482;
    public static int id2131362643 = 2131362643;
    public static int id2131362911 = 2131362911;
    /**
     * Spacing inside this run is uneven; for instance, id2131362911 and this field are 574 apart.
     */
    public static int id2131363485 = 2131363485;
    public static int id2131363712 = 2131363712;
    public static int id2131363713 = 2131363713;
    public static int id2131363714 = 2131363714;
    public static int id2131363745 = 2131363745;
    public static int id2131363746 = 2131363746;
    public static int id2131363747 = 2131363747;
    public static int id2131363749 = 2131363749;
}
