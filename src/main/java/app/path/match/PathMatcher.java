/*
 * Tests whether indexed path positions exist under a tab group root.
 */
package app.path.match;

import app.tabmenu.api.TabGroup;

import java.util.Map;

public interface PathMatcher {
    boolean matches(TabGroup root, Map pathIndices);
}
