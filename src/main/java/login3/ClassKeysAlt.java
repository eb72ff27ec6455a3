/*
 * Holds the same key value as ClassKeys in its own reassignable static field.
 */
package login3;

public abstract
class ClassKeysAlt {

    public static
    String
    KEY =
    "xp.z";
}
