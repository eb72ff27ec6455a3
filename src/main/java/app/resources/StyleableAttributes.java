package app.resources;

/**
 * Styleable of the player's AspectRatioFrameLayout: the attribute set (attrsR) and the indexes of
 * its aspect ratio (unusedCounter) and resize mode (initialValue) in it. Fields are not final, like
 * the other id holders.
 */
public abstract class StyleableAttributes {
    public static int[] attrsR = eu.ralravik.RalraVik_cz.R.styleable.PlayerAspectRatioFrameLayout;
    public static int unusedCounter = eu.ralravik.RalraVik_cz.R.styleable.PlayerAspectRatioFrameLayout_aspectRatio;
    public static int initialValue = eu.ralravik.RalraVik_cz.R.styleable.PlayerAspectRatioFrameLayout_resizeMode;
}
