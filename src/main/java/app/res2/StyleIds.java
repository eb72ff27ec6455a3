/*
 * Holds three reassignable style identifiers, each equal to its name's number.
 */
package app.res2;

public abstract class StyleIds {
    public static int style2132083748 = 2132083748;
    public static int style2132083760 = 2132083760;
    public static int style2132083761 = 2132083761;
}
