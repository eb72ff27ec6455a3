/*
 * Evaluates e0_2.c() once, during class initialisation, and hands out that same object afterwards.
 */
package app.text4;

import JE.L_2;
import JE.e0_2;

public abstract class EmptyStyleHolder {
    public static final L_2 emptyStyle = e0_2.c();

    public static final L_2 getEmptyStyle() {
        return emptyStyle;
    }
}
