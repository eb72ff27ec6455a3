/*
 * Holds one route string in a public static field that any code can reassign.
 */
package login3;

public abstract
class RouteKeys {

    public static
    String
    ROUTE =
    "xp.r";
}
