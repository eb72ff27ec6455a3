/*
 * Holds the same route value as RouteKeys in a separate reassignable static field.
 */
package login3;

public abstract
class RouteKeysAlt {

    public static
    String
    ROUTE =
    "xp.r";
}
