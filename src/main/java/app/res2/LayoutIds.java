/*
 * Holds nineteen layout identifiers as public static int fields, each set to the number in its own
 * name; the values ascend, and none is final.
 */
package app.res2;

public abstract class LayoutIds {
    public static int layout2131558400 = 2131558400;
    public static int layout2131558402 = 2131558402;
    public static int layout2131558403 = 2131558403;
    public static int layout2131558405 = 2131558405;
    public static int layout2131558411 = 2131558411;
    public static int layout2131558412 = 2131558412;
    public static int layout2131558413 = 2131558413;
    public static int layout2131558414 = 2131558414;
    public static int layout2131558415 = 2131558415;
    public static int layout2131558416 = 2131558416;
    public static int layout2131558417 = 2131558417;
    public static int layout2131558418 = 2131558418;
    public static int layout2131558419 = 2131558419;
    public static int layout2131558421 = 2131558421;
    public static int layout2131558422 = 2131558422;
    public static int layout2131558423 = 2131558423;
    public static int layout2131558424 = 2131558424;
    public static int layout2131558425 = 2131558425;
    /**
     * This last value stands apart from the rest: 2131560074 is 1649 above layout2131558425, while
     * the other eighteen values all lie within 25 of each other.
     */
    public static int layout2131560074 = 2131560074;
}
