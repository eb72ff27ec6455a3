/*
 * Provides a shared instance whose getName returns the fixed name constant.
 */
package app.match.highlights;

public final class CalvaVikImageHolder {

    public static final CalvaVikImageHolder instance = new CalvaVikImageHolder();

    public static final String name = "CalvaVikImage";

    public String getName() {
        return name;
    }

}
