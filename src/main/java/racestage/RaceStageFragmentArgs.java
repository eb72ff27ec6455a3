/*
 * Reads the race stage screen's arguments from a Bundle into a string-keyed map, checking them in
 * order: sport, then stage, then template; the getters cast the map entries back to their types.
 */
package racestage;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments of the race stage screen (mvp.raceStage.RaceStageFragment), as the
 * openRaceStage action (app.feature.NavigationDirections.OpenRaceStage) writes them: the sport, the
 * tournament stage (required, non-null) and the tournament template (may be null).
 */
public class RaceStageFragmentArgs implements NavArgs {
    public final HashMap values = new HashMap();

    @NonNull
    public static RaceStageFragmentArgs fromBundle(@NonNull Bundle bundle) {
        RaceStageFragmentArgs result = new RaceStageFragmentArgs();
        // The class loader is set before any value is read, so the bundle unparcels its contents
        // with the app's classes.
        bundle.setClassLoader(RaceStageFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("sportId")) {
            throw new IllegalArgumentException("Required argument \"sportId\" is missing and does not have an android:defaultValue");
        }
        // getInt would return 0 for a missing key, so the check above is what makes a missing
        // sport fail instead.
        result.values.put("sportId", bundle.getInt("sportId"));
        if (!bundle.containsKey("tournamentStageId")) {
            throw new IllegalArgumentException("Required argument \"tournamentStageId\" is missing and does not have an android:defaultValue");
        }
        String tournamentStageId = bundle.getString("tournamentStageId");
        if (tournamentStageId == null) {
            throw new IllegalArgumentException("Argument \"tournamentStageId\" is marked as non-null but was passed a null value.");
        }
        result.values.put("tournamentStageId", tournamentStageId);
        // The template is stored even when absent, as null, so getTournamentTemplateId returns
        // null instead of failing.
        result.values.put("tournamentTemplateId", bundle.getString("tournamentTemplateId"));
        return result;
    }

    public int getSportId() {
        return (Integer) values.get("sportId");
    }

    @NonNull
    public String getTournamentStageId() {
        return (String) values.get("tournamentStageId");
    }

    public String getTournamentTemplateId() {
        return (String) values.get("tournamentTemplateId");
    }
}
