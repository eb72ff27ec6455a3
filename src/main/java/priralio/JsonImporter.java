/*
 * Loads the nodes of one named section from the source and runs each one through the filter. Nodes
 * that match are handed to the handler, one at a time in load order.
 */
package priralio;

import json.JsonException;
import json.JsonNode;
import json.JsonSource;

import java.util.List;

public class JsonImporter {
    public final JsonSource source;
    public final Filter filter;
    public final JsonHandler handler;

    public JsonImporter(JsonSource source, Filter filter, JsonHandler handler) {
        this.source = source;
        this.filter = filter;
        this.handler = handler;
    }

    public void importSection(String sportsName) {
        List<JsonNode> sports = source.load(sportsName);
        for (JsonNode node : sports) {
            // Failures are caught per node: a JsonException from the filter or the handler is
            // printed, and the loop goes on with the next node.
            try {
                if (filter.matches(node)) {
                    handler.handle(node);
                }
            } catch (JsonException e) {
                e.printStackTrace();
            }
        }
    }
}
