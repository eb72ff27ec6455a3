/*
 * Holds three integer string resource ids as public, mutable static fields.
 */
package app.widget.remote;

public abstract class StringResourceIds {

    public static int string_2132083217 = 2132083217;
    public static int string_2132083219 = 2132083219;
    public static int string_2132083220 = 2132083220;

    public StringResourceIds() {

    }
}
