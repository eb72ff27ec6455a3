/*
 * Converts an EventType into the matching TeamSide; toTeamSide simply delegates to convertSide.
 */
package app.eventdetail;

import kotlin.NoWhenBranchMatchedException;

import eu.ralravik.multiplatform.repository.model.entity.TeamSide;

import event.EventType;

public abstract class TeamSideMapper {
    public static final TeamSide toTeamSide(EventType eventType) {
        return convertSide(eventType);
    }

    public static final TeamSide convertSide(EventType eventType) {
        TeamSide side;
        switch (eventType) {
            case AWAY:
                side = TeamSide.AWAY;
                break;
            case HOME:
                side = TeamSide.HOME;
                break;
            // UNKNOWN maps to null, so callers must handle a missing side. Any other constant
            // throws NoWhenBranchMatchedException, and a null argument fails at the switch itself.
            case UNKNOWN:
                side = null;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return side;
    }
}
