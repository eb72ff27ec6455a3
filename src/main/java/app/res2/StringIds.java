/*
 * Holds fourteen string identifiers as public static int fields, each set to the number in its own
 * name. The values ascend, with one gap after string2132018228 and another before
 * string2132018248, and none is final.
 */
package app.res2;

public abstract class StringIds {
    public static int string2132018228 = 2132018228;
    public static int string2132018233 = 2132018233;
    public static int string2132018234 = 2132018234;
    public static int string2132018235 = 2132018235;
    public static int string2132018236 = 2132018236;
    public static int string2132018237 = 2132018237;
    public static int string2132018238 = 2132018238;
    public static int string2132018239 = 2132018239;
    public static int string2132018240 = 2132018240;
    public static int string2132018241 = 2132018241;
    public static int string2132018242 = 2132018242;
    public static int string2132018243 = 2132018243;
    public static int string2132018244 = 2132018244;
    public static int string2132018248 = 2132018248;
}
