package core;

/**
 * Animation resource ids of the activity transitions (UserProfileActivity's open and close). Fields
 * are not final, like the other id holders, so the ids are read at run time.
 */
public abstract class AnimIds {
    public static int openEnter = R.anim.open_enter;
    public static int openExit = R.anim.open_exit;
    public static int closeEnter = R.anim.close_enter;
    public static int closeExit = R.anim.close_exit;
}
