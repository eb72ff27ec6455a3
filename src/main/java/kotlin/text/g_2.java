package kotlin.text;

import java.util.Collection;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * A collection of all captured groups in a regular expression match.
 */
public interface g_2 extends Collection, KMappedMarker {

    /**
     * Returns the group with the specified index.
     */
    MatchGroup get(int i);
}
