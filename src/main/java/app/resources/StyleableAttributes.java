package app.resources;

/**
 * Styleable of the player's AspectRatioFrameLayout: the attribute set (attrsR) and the indexes of
 * its aspect ratio (unusedCounter) and resize mode (initialValue) in it. Fields are not final, like
 * the other id holders.
 */
public abstract class StyleableAttributes {
    public static int[] attrsR = eu.ralravik.RalraVik_cz.R.styleable.lvf_AspectRatioFrameLayout;
    public static int unusedCounter = eu.ralravik.RalraVik_cz.R.styleable.lvf_AspectRatioFrameLayout_lvf_aspectRatio;
    public static int initialValue = eu.ralravik.RalraVik_cz.R.styleable.lvf_AspectRatioFrameLayout_lvf_resizeMode;
}
