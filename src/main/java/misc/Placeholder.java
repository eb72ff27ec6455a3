/*
 * Final class implementing NavigationBarTextItemProvider, with no members of its own.
 */
package misc;

public final class Placeholder implements NavigationBarTextItemProvider {
}
