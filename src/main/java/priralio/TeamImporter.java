/*
 * Turns one team JSON node into a Team and passes it to the consumer. It gathers an image key, the
 * team name, a participant name taken from the child teams, and the sport, participant type and
 * country ids. When the node has no usable image path, the formatter makes the image key. These
 * values then build the import context and the Team.
 */
package priralio;

import util.IdParser;

import model.EntityBuilder;
import model.ImportContext;
import model.Team;

import json.JsonException;
import json.JsonNode;

import java.util.Objects;

public class TeamImporter implements JsonHandler {

    public final int participantTypeTeam = 1;
    public final String kindTeam = "TEAM";
    public final ItemConsumer consumer;
    public final NameFormatter nameFormatter;
    public final TeamFactory teamFactory;
    public final EntityBuilder entityBuilder;

    public TeamImporter(
            ItemConsumer consumer,
            NameFormatter nameFormatter,
            TeamFactory teamFactory,
            EntityBuilder entityBuilder
    ) {
        this.consumer = consumer;
        this.nameFormatter = nameFormatter;
        this.teamFactory = teamFactory;
        this.entityBuilder = entityBuilder;
    }

    @Override
    public void handle(JsonNode teamNode) throws JsonException {
        // The text "null" marks a missing image path. It stays when images cannot be read, and a
        // path that reads as that same text is treated the same way.
        String imageKey = "null";

        try {
            imageKey = teamNode.getStringFromArray("images", "path");
        } catch (JsonException ignored) {

        }

        String teamName = teamNode.getString("name");

        String participantNameFromTeam = null;

        // If teams is missing or the fallback read fails, the participant name stays null and the
        // import goes on.
        try {
            // Later qualifying children overwrite earlier ones. Example: children (type 1, TEAM,
            // "A") then (type 1, TEAM, "B") give "B".
            for (JsonNode cTeam : teamNode.getArray("teams")) {
                try {
                    int cParticipantType = IdParser.parse(cTeam.getStringAt("participantType", "id"));
                    if (cParticipantType == participantTypeTeam) {
                        // Objects.equals keeps a null kind from throwing.
                        if (Objects.equals(cTeam.getString("kind"), kindTeam)) {
                            participantNameFromTeam = cTeam.getString("name");
                        }
                    }
                } catch (JsonException ignored) {
                    // A child team without these fields is passed over.
                }
            }

            // No child qualified, so the name is read straight from the teams array.
            if (participantNameFromTeam == null) {
                participantNameFromTeam = teamNode.getStringFromArray("teams", "name");
            }

        } catch (JsonException ignored) {

        }
        // These reads are required, like name and id: a JsonException here ends the handling of
        // this node.
        int sportId = IdParser.parse(teamNode.getStringAt("sport", "id"));

        int participantTypeId = IdParser.parse(teamNode.getStringFromArray("participantTypes", "id"));
        int countryId = IdParser.parse(teamNode.getStringAt("defaultCountry", "id"));


        // Gender is read only on this path, so a node with an image path needs no gender field.
        if (imageKey.equals("null")) {
            int genderId = IdParser.parse(teamNode.getStringAt("gender", "id"));
            imageKey = nameFormatter.format(participantTypeId, genderId);
        }

        String teamId = teamNode.getString("id");

        final ImportContext context = entityBuilder.build(
                imageKey,
                teamName,
                participantNameFromTeam,
                sportId,
                countryId
        );

        Team team = teamFactory.createTeam(teamId, participantTypeId, context);
        consumer.accept(team);
    }
}
