/*
 * Runtime annotation giving a serialized name plus optional alternate names, which default to
 * empty.
 */
package app.serialization;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AlternateName {
	String value();
	String[] alternate() default {};
}
