package tabview;

/**
 * Listener a tab's content view is given (TabContentView.setListener) and hands back through its
 * getter; it is told the index of the menu item picked in the content.
 */
public interface TabContentListener {
    void onMenuItemSelected(int index);
}
