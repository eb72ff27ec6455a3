package tabview;

/**
 * Listener a tab's content view is given (TabContentView.setListener) and hands back through its
 * getter.
 */
public interface TabContentListener {
}
