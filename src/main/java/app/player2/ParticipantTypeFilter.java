/*
 * Accepts a JSON node when the analytics of its sport's layout accept its participant type id. Any
 * JsonException while reading the node lets it pass rather than be rejected.
 */
package app.player2;

import util.IdParser;

import app.event.model.LayoutKey;
import app.event.model.LayoutCache;

import priralio.Filter;

import json.JsonException;
import json.JsonNode;

public class ParticipantTypeFilter implements Filter {
    @Override
    public boolean matches(JsonNode node) {
        try {
            String typeId = node.getStringAt("participantTypes", "id");

            return LayoutCache.getLayout(LayoutKey.ofSportId(IdParser.parse(node.getStringAt("sport", "id"))))
                    .getAnalytics().accepts(IdParser.parse(typeId));
        } catch (JsonException ex) {
            return true;
        }
    }
}
