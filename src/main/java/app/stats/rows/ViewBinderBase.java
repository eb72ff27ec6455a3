/*
 * Abstract class with no members, giving subclasses nothing beyond Object.
 */
package app.stats.rows;

public abstract class ViewBinderBase {
}
