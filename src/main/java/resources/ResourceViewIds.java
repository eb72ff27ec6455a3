package resources;

/**
 * View ids of the activity layouts the action bar binds to. Fields are not final, like the other id
 * holders.
 */
public abstract class ResourceViewIds {
    /** Container in an activity layout that the action bar items are inflated into. */
    public static int actionBarContainer = R.id.actionBarContainer;
}
