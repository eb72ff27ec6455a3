/*
 * Action run on one JSON node, allowed to throw JsonException.
 */
package priralio;

import json.JsonException;
import json.JsonNode;

public interface JsonHandler {
    void handle(JsonNode node) throws JsonException;
}
