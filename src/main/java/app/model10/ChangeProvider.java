/*
 * Supplies change records: a default one, all of them, or those matching a JsonNode filter.
 */
package app.model10;

import java.util.Collection;

import json.JsonNode;

public interface ChangeProvider {
  ChangeRecord getDefault();

  Collection getAll();

  Collection findByFilter(JsonNode param0);
}
