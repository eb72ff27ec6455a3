/*
 * Empty abstract base class for list items; it declares no members.
 */
package app.screenshot2;

public abstract class ListItemBase {
}
