/*
 * Runtime annotation carrying an upper version bound as a double.
 */
package app.serialization;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface MaxVersion {
	double value();
}
