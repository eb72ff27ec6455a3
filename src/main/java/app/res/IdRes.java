package app.res;

/**
 * Resource ids of the YouTube embed's player UI, looked up in its views at run time.
 */
public abstract class IdRes {
    public static int overlayView = eu.ralravik.RalraVik_cz.R.id.youtube_overlay;
}
