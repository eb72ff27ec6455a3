/*
 * Test for whether a JSON node passes; reading it may throw JsonException.
 */
package priralio;

import json.JsonException;
import json.JsonNode;

public interface Filter {
    boolean matches(JsonNode node) throws JsonException;
}
