/*
 * Turns one tournament JSON node into a Tournament through the match factory and passes it to the
 * consumer. The image key comes from the node's image path when present, and otherwise from a flag
 * name or the default flag. The remaining keys, names and ids are read from nested fields, then
 * the import context is built from them.
 */
package priralio;

import util.IdParser;

import model.EntityBuilder;
import model.ImportContext;
import model.Tournament;

import json.JsonException;
import json.JsonNode;

public class TournamentImporter implements JsonHandler {

    public final ItemConsumer consumer;
    public final MatchFactory factory;
    public final EntityBuilder entityBuilder;
    public final String defaultFlag;
    public final IdPredicate flagPredicate;

    public TournamentImporter(
            ItemConsumer consumer,
            MatchFactory factory,
            EntityBuilder entityBuilder,
            IdPredicate flagPredicate,
            String defaultFlag
    ) {
        this.consumer = consumer;
        this.factory = factory;
        this.entityBuilder = entityBuilder;
        this.defaultFlag = defaultFlag;
        this.flagPredicate = flagPredicate;
    }

    @Override
    public void handle(JsonNode tournamentNode) throws JsonException {

        // null marks a missing image path, and a path that reads as the text "null" counts as
        // missing too.
        String imageKey = null;

        try {
            imageKey = tournamentNode.getStringFromArray("images", "path");
        } catch (JsonException ignored) {

        }

        // Read even when an image path exists, so a node without flagId throws before anything is
        // built.
        int flag = tournamentNode.getInt("flagId");

        if (imageKey == null || imageKey.equals("null")) {
            // Example: flagId 42, if the predicate accepts it, gives "flag-42". A rejected id
            // falls back to defaultFlag.
            if (flagPredicate.accepts(flag)) {
                imageKey = "flag-" + flag;
            } else {
                imageKey = defaultFlag;
            }
        }

        String tournamentName = tournamentNode.getString("name");
        String countryName = tournamentNode.getStringAt("defaultCountry", "name");
        int sportId = IdParser.parse(tournamentNode.getStringAt("sport", "id"));

        String tournamentKey = tournamentNode.getString("id");
        String favouriteKey = tournamentNode.getStringAt("favouriteKey", "portable");
        String defaultTournamentKey = tournamentNode.getStringAt("defaultTournament", "id");
        String[] stages = tournamentNode.getStringArrayAt("defaultTournament", "stageWithStatsDataIds");
        int countryId = IdParser.parse(tournamentNode.getStringAt("defaultCountry", "id"));

        // Stages are the only optional value here; null becomes an empty array, so the factory
        // always gets an array.
        if (stages == null) {
            stages = new String[0];
        }

        // The country name fills the third slot, where TeamImporter passes a participant name.
        final ImportContext context = entityBuilder.build(
                imageKey,
                tournamentName,
                countryName,
                sportId,
                countryId
        );

        final Tournament match = factory.createMatch(
                tournamentKey,
                favouriteKey,
                stages,
                defaultTournamentKey,
                countryId,
                context
        );

        consumer.accept(match);
    }
}
