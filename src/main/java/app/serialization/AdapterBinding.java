/*
 * Runtime annotation naming an adapter class, with a nullSafe flag that defaults to true.
 */
package app.serialization;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AdapterBinding {
    Class value();
    boolean nullSafe() default true;
}
