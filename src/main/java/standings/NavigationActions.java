package standings;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.feature.NavigationDirections;
import eu.ralravik.RalraVik_cz.R;

/**
 * Navigation actions of the standings screens: the standings tab of a sport, the league list of a
 * sport's country and a legacy league page. Argument keys are the names the destinations read.
 */
public abstract class NavigationActions {

    public static NavDirections openStandings(int sportId) {
        Bundle arguments = new Bundle();
        arguments.putInt("sportId", sportId);
        return new Action(R.id.actionOpenStandings, arguments);
    }

    public static NavDirections openLeagueList(int sportId, int countryId) {
        Bundle arguments = new Bundle();
        arguments.putInt("sportId", sportId);
        arguments.putInt("countryId", countryId);
        return new Action(R.id.actionOpenLeagueList, arguments);
    }

    public static NavigationDirections.OpenPritaVex openPritaVex(int sportId, String tournamentStageId) {
        return NavigationDirections.openPritaVex(sportId, tournamentStageId);
    }

    /**
     * An action id with its arguments; two actions are equal when both match.
     */
    static final class Action implements NavDirections {
        private final int actionId;
        private final Bundle arguments;

        Action(int actionId, Bundle arguments) {
            this.actionId = actionId;
            this.arguments = arguments;
        }

        @Override
        public int getActionId() {
            return actionId;
        }

        @Override
        public Bundle getArguments() {
            return arguments;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Action)) {
                return false;
            }
            Action action = (Action) other;
            return actionId == action.actionId && arguments.toString().equals(action.arguments.toString());
        }

        @Override
        public int hashCode() {
            return actionId * 31 + arguments.toString().hashCode();
        }

        @Override
        public String toString() {
            return "Action(actionId=" + actionId + "){" + arguments + "}";
        }
    }
}
