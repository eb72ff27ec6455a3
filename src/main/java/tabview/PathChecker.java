package tabview;

import app.path.match.PathMatcher;
import app.tabmenu.api.TabGroup;

import java.util.Map;

/**
 * Checks a menu's open tab path (level to tab index) against the tab tree MenuViewImpl is bound
 * to: whether the path leads to existing tabs, and whether a new tree lost a path the last one had.
 */
public interface PathChecker extends PathMatcher {
    boolean changed(TabGroup group, TabGroup lastGroup, Map pathIndices);
}
