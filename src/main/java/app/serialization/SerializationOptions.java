/*
 * Runtime annotation with two switches, deserialize and serialize, both true unless set otherwise.
 */
package app.serialization;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SerializationOptions {
	boolean deserialize() default true;
	
	boolean serialize() default true;
}
