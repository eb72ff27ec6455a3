package feature;

/**
 * View ids the activities look up at run time. Fields are not final, like the other id holders.
 */
public abstract class ViewIds {
    /** Full-size layer in the content view that holds the dialog manager's dialogs. */
    public static int dialogsContainer = R.id.dialogsContainer;
}
