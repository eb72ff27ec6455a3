/*
 * Holds one string key in a public static field that is not final, so any code can reassign it.
 */
package login3;

public abstract
class ClassKeys {

    public static
    String
    KEY =
    "xp.z";
}
