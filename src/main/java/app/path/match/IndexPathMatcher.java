/*
 * Checks that a path of child indices can be followed from a root tab group, descending one level
 * per index.
 */
package app.path.match;

import app.tabmenu.api.TabGroup;
import app.tabmenu.api.TabNode;

import java.util.ArrayList;
import java.util.Map;

public class IndexPathMatcher implements PathMatcher {
    @Override
    public boolean matches(TabGroup root, Map pathIndices) {
        int indicesSize = pathIndices.size();
        ArrayList children = root.getChildren();
        for (int i = 0; i < indicesSize; i++) {
            // Keys 0 through size-1 must each map to an Integer.
            int index = (int) pathIndices.get(i);
            if (children.size() <= index) {
                return false;
            } else {
                children = ((TabNode) children.get(index)).getChildGroup().getChildren();
            }
        }
        return true;
    }
}
