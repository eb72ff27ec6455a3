/*
 * Exposes a squad as an ordered list of SquadGroup entries.
 */
package squad;

import java.util.List;

public interface Squad {
    List<SquadGroup> getEntries();
}
