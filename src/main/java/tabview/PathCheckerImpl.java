package tabview;

import app.path.match.IndexPathMatcher;
import app.tabmenu.api.TabGroup;

import java.util.Map;

/**
 * Index path checks of IndexPathMatcher; a new tree has changed for the path when the path led to
 * tabs in the last tree but no longer does in the new one.
 */
public class PathCheckerImpl extends IndexPathMatcher implements PathChecker {
    @Override
    public boolean changed(TabGroup group, TabGroup lastGroup, Map pathIndices) {
        return !matches(group, pathIndices) && matches(lastGroup, pathIndices);
    }
}
