/*
 * Holds the factories and lookups shared by JSON importers and assembles them into a JsonImporter.
 * createEngine wires two team importers and one tournament importer, each writing to its own
 * consumer. They sit behind a response parser and a composite filter, and all of them reuse the
 * instances held in these fields.
 */
package app.player2;

import app.config.AppConfig;

import app.participant.AppSingleton;

import model.EntityBuilder;
import model.Team;

import permission.ResponseParser;

import app.feature.SportUtils.ParticipantType;

import priralio.CompositeFilter;
import priralio.Filter;
import priralio.ItemConsumer;
import priralio.SportIdFilter;
import priralio.TeamFactory;
import priralio.TeamImporter;
import priralio.TypeDispatcher;
import priralio.JsonImporter;
import priralio.MatchFactory;
import priralio.TournamentImporter;

public class ComponentRegistry {

    public final EntityBuilder statsFactory = new StatsFactory();
    public final TeamFactory eventFactory = Team::new;
    public final MatchFactory arrayFactory = new ArrayItemFactory();
    public final priralio.NameFormatter nameResolver = (typeId, labelIndex) -> resolveName(typeId, labelIndex);
    public final priralio.IdPredicate flagResolver = flag -> isFlagSet(flag);
    /**
     * Not final, and createEngine reads it on each call, so reassigning it affects only engines
     * built afterwards.
     */
    public AppConfig settingsProvider;

    public ComponentRegistry(AppConfig settingsProvider) {
        this.settingsProvider = settingsProvider;
    }

    /**
     * Falls back to "team" when the id maps to no participant type. Otherwise the type supplies
     * the label at labelIndex.
     */
    public static String resolveName(int participantTypeId, int labelIndex) {
        ParticipantType type = ParticipantType.fromId(participantTypeId);
        if (type == null) return "team";
        return type.getLabel(labelIndex);
    }

    /**
     * A flag counts as set only when the country flag resolver maps it to a non-zero value.
     */
    public static boolean isFlagSet(int flag) {
        return app.resources.impl.CountryFlagResolver.INSTANCE.mapValue(flag) != 0;
    }

    /**
     * Each call builds a fresh pipeline. The log and eventList consumers get separate TeamImporter
     * instances that differ only in their consumer.
     */
    public JsonImporter createEngine(ItemConsumer log, ItemConsumer eventList, ItemConsumer tournamentList) {
        final TeamImporter teams = new TeamImporter(log, nameResolver, eventFactory, statsFactory);
        final TeamImporter teamEvents = new TeamImporter(eventList, nameResolver, eventFactory, statsFactory);
        final TournamentImporter tournaments = new TournamentImporter(tournamentList, arrayFactory, statsFactory, flagResolver, "team");

        final ResponseParser responseParser = new ResponseParser();
        final SportIdFilter filter = new SportIdFilter(AppSingleton.getInstance().getEntityMap().keySet());
        // Combines the sport id, participant type and player-in-team filters. Only the last one
        // depends on settingsProvider.
        final CompositeFilter compositeFilter = new CompositeFilter(new Filter[] {filter, new ParticipantTypeFilter(), new PlayerInTeamFilter(settingsProvider)});
        final TypeDispatcher dispatcher = new TypeDispatcher(teams, teamEvents, tournaments);
        return new JsonImporter(responseParser, compositeFilter, dispatcher);
    }
}
