/*
 * Holds static integer attribute resource ids. All ten also appear in StyleableIds.attrsB0, and
 * attr1 through attr5 fill its first five slots.
 */
package app.res.ids;

public abstract class AttrIds {
    public static int attr1 = 2130969048;
    public static int attr2 = 2130969280;
    public static int attr3 = 2130969325;
    public static int attr4 = 2130969330;
    public static int attr5 = 2130969899;
    public static int attr6 = 2130969906;
    public static int attr7 = 2130969907;
    public static int attr8 = 2130969975;
    public static int attr9 = 2130970095;
    public static int attr10 = 2130970096;
}
