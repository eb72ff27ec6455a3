/*
 * Adds nothing to StringsKt__StringsKt and only inherits that class's static members.
 */
package kotlin.text;

public class z_2 extends StringsKt__StringsKt {
}
