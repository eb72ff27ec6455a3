/*
 * Paths are maps from level to child index. storeInCache records each index under the hash of the
 * indices before it, and fillFromCache follows those records from a given depth to append the
 * remembered indices. resolve stores the parent's path and extends the node's path from the level
 * after its parent index. It returns the result if the PathMatcher accepts it, and
 * node.getPathIndices() otherwise.
 */
package app.navigation2;

import app.path.match.PathMatcher;
import app.tabmenu.api.TabGroup;
import app.tabmenu.api.TabNode;

import java.util.HashMap;
import java.util.Map;

/**
 * Remembers, for each path prefix (packed into an int hash), the index that followed it.
 */
public class DefaultSequenceCache implements SequenceCache {

    public HashMap cache = new HashMap();
    public final PathMatcher validator;

    public DefaultSequenceCache(PathMatcher validator) {
        this.validator = validator;
    }

    /**
     * A null map is replaced with a new one. A non-null map is used directly, so later stores
     * write into the caller's map.
     */
    public DefaultSequenceCache(HashMap view, PathMatcher validator) {
        this.validator = validator;
        if (view != null)
            this.cache = view;
        else
            cache = new HashMap();
    }

    @Override
    public HashMap getCache() {
        return cache;
    }

    @Override
    public void store(Map path) {
        storeInCache(path);
    }

    @Override
    public Map extend(Map path, int numIndices) {
        return fillFromCache(path, numIndices);
    }

    @Override
    public Map resolve(TabGroup source, TabNode parent, TabNode node) {
        if (parent != null)
            storeInCache(parent.getPathIndices());
        final Map candidate = fillFromCache(node.getPathIndices(), node.getParentIndex());
        if (validator.matches(source, candidate))
            return candidate;
        else
            return node.getPathIndices();
    }

    public final int computeHash(Map path, int numIndices) {
        int hash = 0;
        for (int i = 0; i < numIndices; i++)
            if (path.containsKey(i)) {
                hash = combine(hash, (Integer) path.get(i));
            } else
                break;
        return hash;
    }

    /**
     * Shifts the hash five bits per level and adds one, so index 0 differs from an empty prefix.
     * For example, combine(0, 2) = 3 and combine(3, 0) = 97.
     */
    public final int combine(int hash, int index) {
        return hash << 5 | (index + 1);
    }

    /**
     * Fills and returns the same map it is given. After storing {0:2, 1:0}, extend({0:2}, 0)
     * hashes level 0 to 3, finds 0 stored there, puts 1:0, then stops because hash 97 is absent.
     */
    public final Map fillFromCache(Map path, int numIndices) {
        int level = numIndices + 1;
        int hash = computeHash(path, level);
        while (cache.containsKey(hash)) {
            final int value = (int) cache.get(hash);
            path.put(level, value);
            level++;
            hash = combine(hash, value);
        }
        return path;
    }

    /**
     * Stops at the first missing level. Storing a path with the same prefix overwrites the index
     * stored earlier.
     */
    public final void storeInCache(Map path) {
        int level = 0;
        int hash = 0;
        while (path.containsKey(level)) {
            final int value = (int) path.get(level);
            cache.put(hash, value);
            hash = combine(hash, value);
            level++;
        }
    }


}
