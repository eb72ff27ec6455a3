package kotlin.text;

import java.util.Collection;

import markers.Resettable;

/**
 * A collection of all captured groups in a regular expression match.
 */
public interface g_2 extends Collection, Resettable {

    /**
     * Returns the group with the specified index.
     */
    MatchGroup get(int i);
}
