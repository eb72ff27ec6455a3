package app.designsystem;

/**
 * The icon colour themes an animation can be drawn in: crimson, white and red.
 */
public interface IconColorSet {
    Theme getCrimsonIconRule();

    Theme getWhiteIconRule();

    Theme getRedIconRule();
}
