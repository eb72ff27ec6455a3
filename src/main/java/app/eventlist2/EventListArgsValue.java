/*
 * Immutable holder for event list arguments, as EventListArgsCodec.fromBundle builds them. It adds
 * a tab menu position that the EventListArgs interface does not expose.
 */
package app.eventlist2;

import app.maintabs.MainTab;

import eu.ralravik.RalraVik_cz.loader.AbstractLoader;

public class EventListArgsValue implements EventListArgs {
    public final AbstractLoader.PageType loaderType;
    public final String stageId;
    public final String leagueId;
    public final String templateId;
    public final int participantId;
    public final MainTab tab;
    /**
     * -1 means no position was stored, which is the value fromBundle uses when ARG_TAB_MENU_POS is
     * missing.
     */
    public final int tabMenuPos;
    public final int sportId;

    /**
     * Empty arguments: sport and participant are 0, every reference including the loader type is
     * null, and the menu position is -1.
     */
    public EventListArgsValue() {
        this(0, 0, null, null, null, null, null, -1);
    }

    /**
     * The day parameter is stored as, and read back as, the participant id.
     */
    public EventListArgsValue(int sportId, int day, String stageId, MainTab tab, String leagueId, String templateId, AbstractLoader.PageType loaderType, int tabMenuPos) {
        this.sportId = sportId;
        this.participantId = day;
        this.stageId = stageId;
        this.tab = tab;
        this.leagueId = leagueId;
        this.templateId = templateId;
        this.loaderType = loaderType;
        this.tabMenuPos = tabMenuPos;
    }

    @Override // app.eventlist2.EventListArgs
    public String getStageId() {
        return this.stageId;
    }

    @Override // app.eventlist2.EventListArgs
    public int getSportId() {
        return this.sportId;
    }

    @Override // app.eventlist2.EventListArgs
    public int getParticipantId() {
        return this.participantId;
    }

    @Override // app.eventlist2.EventListArgs
    public MainTab getTab() {
        return this.tab;
    }

    @Override // app.eventlist2.EventListArgs
    public String getTemplateId() {
        return this.templateId;
    }

    @Override // app.eventlist2.EventListArgs
    public String getLeagueId() {
        return this.leagueId;
    }

    @Override // app.eventlist2.EventListArgs
    public AbstractLoader.PageType getLoaderType() {
        return this.loaderType;
    }
}
