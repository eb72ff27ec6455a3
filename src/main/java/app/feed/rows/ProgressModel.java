/*
 * Data ProgressBinder reads: visibility, a numeric state and a highlight flag.
 */
package app.feed.rows;

public interface ProgressModel {

    boolean isVisible();

    int getState();

    boolean isHighlighted();
}
