/*
 * Fling snapping contract: a distance from velocity and target offset, and a final offset.
 */
package app.scroll;

public interface ScrollSnapper {
    public float snapDistance(float velocity, float targetOffset);

    public float snapOffset(float velocity);
}
