/*
 * Abstract, immutable context for a league page, holding a tournament stage id, page section,
 * sport id and page number, with a readable toString.
 */
package eu.ralravik.javalib.data.context.updater.league.page;

import league.PageSection;

import eu.ralravik.javalib.data.context.ContextHolder;

public abstract class PritaVexContextHolder<E> implements ContextHolder<E> {
    private final String tournamentStageId;
    private final PageSection section;
    private final int page;
    private final int sportId;

    /**
     * Arguments take sportId before page.
     */
    public PritaVexContextHolder(String tournamentStageId, PageSection section, int sportId, int page) {
        this.tournamentStageId = tournamentStageId;
        this.sportId = sportId;
        // A null section defaults to STANDINGS, so getSection never returns null.
        if (section == null) {
            section = PageSection.STANDINGS;
        }
        this.section = section;
        this.page = page;
    }


    public int getPage() {
        return page;
    }

    public PageSection getSection() {
        return section;
    }

    public int getSportId() {
        return sportId;
    }

    public String getTournamentStageId() {
        return tournamentStageId;
    }

    @Override
    public String toString() {
        return "ContextHolder{" +
                "tournamentStageId='" + tournamentStageId + '\'' +
                ", section=" + section +
                ", page=" + page +
                ", sportId=" + sportId +
                '}';
    }

}
