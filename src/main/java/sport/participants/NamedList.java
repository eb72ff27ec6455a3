/*
 * Read-only pairing of a name with a list of items.
 */
package sport.participants;

import java.util.List;

public interface NamedList {
    List getItems();

    String getName();
}
