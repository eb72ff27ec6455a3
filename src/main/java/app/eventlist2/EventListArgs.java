/*
 * Read-only arguments that identify an event list page, including sport, tab, league, stage,
 * template and loader type.
 */
package app.eventlist2;

import app.maintabs.MainTab;

import eu.ralravik.RalraVik_cz.loader.AbstractLoader;

public interface EventListArgs {
    String getStageId();

    int getSportId();

    int getParticipantId();

    MainTab getTab();

    String getTemplateId();

    String getLeagueId();

    AbstractLoader.PageType getLoaderType();
}
