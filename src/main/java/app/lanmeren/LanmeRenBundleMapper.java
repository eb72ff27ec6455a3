/*
 * Checks whether saved state belongs to the same tournament as new fragment arguments, and writes
 * those arguments into a Bundle.
 */
package app.lanmeren;

import android.os.Bundle;

import app.presenter.RestoreCondition;

public class LanmeRenBundleMapper implements RestoreCondition {

    @Override
    public boolean accepts(Object args, Bundle savedInstance) {
        // Casts args, so any object that is not a LanmeRenFragmentArguments throws
        // ClassCastException.
        return matchesTournament((LanmeRenFragmentArguments) args, savedInstance);
    }

    public boolean matchesTournament(LanmeRenFragmentArguments args, Bundle savedInstance) {
        String tournamentId = args.getTournamentTemplateId();
        // False whenever the arguments have no tournament id, even if the bundle lacks one too;
        // otherwise the ids must be equal strings.
        return null != tournamentId && tournamentId.equals(savedInstance.getString("ARG_TOURNAMENT_TEMPLATE"));
    }

    public void writeToBundle(LanmeRenFragmentArguments arguments, Bundle target) {
        target.putInt("ARG_DAY", arguments.getDay());
        target.putInt("sportId", arguments.getSportId());
        target.putString("ARG_TOURNAMENT_TEMPLATE", arguments.getTournamentTemplateId());
        target.putString("ARG_TEMPLATE_ID", arguments.getTemplateId());
    }
}
