/*
 * Decides, from the page type in EventListArgs, which loader to build for an event list screen,
 * which detail-builder factory to hand out, and whether the row builder gets a sport subtitle.
 * Each method reads args.getLoaderType() on its own and switches on it. The two factory methods
 * handle the same four page types and throw IllegalStateException for any other. Every loader gets
 * the same event store and the ODDS_IN_LIST value read from Settings2 when the loader is created.
 */
package app.eventlist;

import app.notifications.settings.EventListActionBarBuilder;

import app.eventlist.fragment.EventListFilter;

import android.content.Context;

import app.eventlist3.ListDataProvider;

import builders.SportEventListBuilder;
import data.DataHandler;
import app.scope.DetailBuilderFactory;
import app.eventlist2.EventListArgs;
import listeners.ItemListener;
import androidx.loader.content.Loader;
import app.eventlist5.EventRowBuilder;
import app.league.filter2.TopLeagueEventQuery;

import eu.ralravik.RalraVik_cz.EventListActivity;
import eu.ralravik.RalraVik_cz.loader.AbstractLoader.PageType;
import eu.ralravik.RalraVik_cz.loader.StageEventListLoader;
import eu.ralravik.RalraVik_cz.loader.EventListLoader;
import eu.ralravik.RalraVik_cz.loader.LiveEventListLoader;
import eu.ralravik.RalraVik_cz.loader.MyGamesLoader;

import app.event.model.SportRegistry;

import app.sections.EventListBuilderFactory;

import app.settings.sort.Settings2;

public class DefaultLoaderFactory implements LoaderFactory {

    /**
     * Does nothing without a row builder. Otherwise only live pages get a subtitle: the label at
     * index 8 of the sport looked up by the args' sport id.
     */
    @Override
    public void configure(EventListFilter res, EventListArgs args, EventRowBuilder item) {
        if (item == null) {
            return;
        }
        if (args.getLoaderType() == PageType.EVENT_LIST_LIVE) {
            item.setSubtitle(SportRegistry.getSport(args.getSportId()).getLabel(8));
        }
    }

    /**
     * Only the my-games loader takes the filter, reading its showInFilter and showInList fields.
     * The other three loaders take their ids from args.
     */
    @Override
    public Loader createLoader(DataHandler eventStore, EventListArgs args, EventListFilter res, Context ctx) {

        PageType loaderType = args.getLoaderType();
        switch (loaderType) {
            case EVENT_LIST_MATCHES:
                return new EventListLoader(ctx, args.getSportId(), args.getParticipantId(), args.getTemplateId(), eventStore, Settings2.instance.getValue(Settings2.SettingKey.ODDS_IN_LIST));
            case EVENT_LIST_LIVE:
                return new LiveEventListLoader(ctx, args.getSportId(), eventStore, Settings2.instance.getValue(Settings2.SettingKey.ODDS_IN_LIST));
            case STAGE_EVENT_LIST:
                return new StageEventListLoader(ctx, args.getStageId(), args.getSportId(), eventStore, Settings2.instance.getValue(Settings2.SettingKey.ODDS_IN_LIST));
            case EVENT_LIST_MYFS:
                return new MyGamesLoader(ctx, res.showInFilter, res.showInList, eventStore, Settings2.instance.getValue(Settings2.SettingKey.ODDS_IN_LIST));
            // An unhandled page type fails immediately, and the message names the offending type.
            default:
                throw new IllegalStateException("Invalid loader: '" + loaderType + "'!");
        }
    }
    @Override
    public DetailBuilderFactory createCallbacks(EventListActivity activity, EventListFilter view, EventListArgs args, String matchId) {
       PageType loaderType = args.getLoaderType();
        switch (loaderType) {
            case EVENT_LIST_MATCHES:
                // A league id takes priority and yields a top-league query. Without one, matchId
                // decides: any value other than "baseline" or the empty string gives a sport list
                // builder, and those two give the template-based factory. matchId must be non-null
                // on this path, because equals is called on it.
                return args.getLeagueId() == null
                        ? !matchId.equals("baseline") && !matchId.isEmpty()
                        ? new SportEventListBuilder(args.getSportId(), activity)
                        : new EventListBuilderFactory(args.getSportId(), args.getTemplateId(), activity)
                        : new TopLeagueEventQuery(args.getSportId(), args.getLeagueId(), activity);
            case EVENT_LIST_LIVE:
                return new SportEventListBuilder(args.getSportId(), activity);
            case STAGE_EVENT_LIST:
                return args.getLeagueId() == null
                        ? new EventListBuilderFactory(args.getSportId(), args.getTemplateId(), activity)
                        : new TopLeagueEventQuery(args.getSportId(), args.getLeagueId(), activity);
            case EVENT_LIST_MYFS:
                // My-games rows have no sport-specific builder. The root and every child behave
                // the same, and each call builds a new action bar listener from the activity.
                return new DetailBuilderFactory() {
                    @Override
                    public ItemListener getRoot() {
                        return new EventListActionBarBuilder(activity).build();
                    }

                    @Override
                    public ItemListener getChild(Object child) {
                        // The cast means any child that is not a ListDataProvider throws
                        // ClassCastException.
                        return createChild((ListDataProvider) child);
                    }

                    public ItemListener createChild(ListDataProvider child) {
                        return getRoot();
                    }
                };
            default: throw new IllegalStateException("Invalid loader: '" + loaderType + "'!");
        }
    }
}
