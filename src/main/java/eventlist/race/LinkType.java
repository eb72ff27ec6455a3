/*
 * Says whether an all-matches link header is shown; allValues returns a fresh array on each call.
 */
package eventlist.race;

public enum LinkType {
    STANDARD,
    NONE;

    public static LinkType[] allValues() {
        return new LinkType[] {STANDARD, NONE};
    }
}
