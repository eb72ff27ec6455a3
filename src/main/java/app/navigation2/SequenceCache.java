/*
 * Contract for storing index paths, extending a path to a depth, resolving a tab node's path, and
 * exposing the backing HashMap.
 */
package app.navigation2;

import app.tabmenu.api.TabGroup;
import app.tabmenu.api.TabNode;

import java.util.HashMap;
import java.util.Map;

public interface SequenceCache {

    void store(Map path);

    Map resolve(TabGroup source, TabNode parent, TabNode node);

    Map extend(Map path, int numIndices);


    HashMap getCache();

}
