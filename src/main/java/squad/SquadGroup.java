/*
 * Describes one titled group that holds a list of SquadPlayer items.
 */
package squad;

import java.util.List;

public interface SquadGroup {
    List<SquadPlayer> getItems();

    String getTitle();
}
