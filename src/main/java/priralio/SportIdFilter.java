/*
 * Accepts a node whose sport.id, parsed to an int, is in the given id collection. A JsonException
 * from reading the field goes to the caller.
 */
package priralio;

import util.IdParser;

import json.JsonException;
import json.JsonNode;

import java.util.Collection;

public class SportIdFilter implements Filter {
    public final Collection<Integer> sportIds;

    public SportIdFilter(Collection<Integer> sportIds) {
        this.sportIds = sportIds;
    }

    @Override
    public boolean matches(JsonNode node) throws JsonException {
        int sportId = IdParser.parse(node.getStringAt("sport", "id"));
        // The int is boxed to Integer for the lookup.
        return sportIds.contains(sportId);
    }
}
