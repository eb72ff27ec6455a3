/*
 * Selects contexts belonging to one tournament stage, captured from a holder when the matcher is
 * built.
 */
package app.league.filter;

import app.lifecycle3.ContextPredicate;

import eu.ralravik.javalib.data.context.updater.league.page.PritaVexContextHolder;

public class StageMatcher implements ContextPredicate {
    /**
     * Fixed at construction; later changes to the source holder do not affect it.
     */
    public final String tournamentStage;

    public StageMatcher(PritaVexContextHolder pritaVexContextHolder) {
        this.tournamentStage = pritaVexContextHolder.getTournamentStageId();
    }

    /**
     * Calls equals on the tested holder's stage id, so that id must be non-null, while a null
     * stored stage simply never matches.
     */
    public boolean matchesStage(PritaVexContextHolder pritaVexContextHolder) {
        return pritaVexContextHolder.getTournamentStageId().equals(this.tournamentStage);
    }

    @Override // app.lifecycle3.ContextPredicate
    public boolean test(Object obj) {
        // Callers must pass a PritaVexContextHolder, or the cast throws.
        return matchesStage((PritaVexContextHolder) obj);
    }
}
