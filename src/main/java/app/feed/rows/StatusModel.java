/*
 * A text plus a flag that controls whether the row is shown.
 */
package app.feed.rows;

public interface StatusModel {

    String getText();

    boolean isActive();
}
