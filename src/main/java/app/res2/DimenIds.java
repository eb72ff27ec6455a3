/*
 * Holds nine dimension identifiers as public static int fields, each set to the number in its own
 * name; none is final, so any code may reassign one.
 */
package app.res2;

public abstract class DimenIds {
    public static int dimen2131165207 = 2131165207;
    public static int dimen2131165208 = 2131165208;
    public static int dimen2131165226 = 2131165226;
    public static int dimen2131165227 = 2131165227;
    public static int dimen2131165239 = 2131165239;
    public static int dimen2131165240 = 2131165240;
    public static int dimen2131165244 = 2131165244;
    public static int dimen2131165245 = 2131165245;
    public static int dimen2131165246 = 2131165246;
}
