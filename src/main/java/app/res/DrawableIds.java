/*
 * Holds fifteen drawable resource ids as non-final static ints on an abstract class, so any
 * reassignment is seen by every reader.
 */
package app.res;

public abstract class DrawableIds {
    public static int drawableId1 = 2131232093;
    public static int drawableId2 = 2131232094;
    /**
     * Values jump from 2131232094 to 2131232100 here, so an id cannot be computed from a field's
     * number by offset.
     */
    public static int drawableId3 = 2131232100;
    public static int drawableId4 = 2131232101;
    public static int drawableId5 = 2131232104;
    public static int drawableId6 = 2131232105;
    public static int drawableId7 = 2131232107;
    public static int drawableId8 = 2131232108;
    public static int drawableId9 = 2131232109;
    public static int drawableId10 = 2131232113;
    public static int drawableId11 = 2131232114;
    public static int drawableId12 = 2131232125;
    public static int drawableId13 = 2131232126;
    public static int drawableId14 = 2131232127;
    public static int drawableId15 = 2131232129;
}
