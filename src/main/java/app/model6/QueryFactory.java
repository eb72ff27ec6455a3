/*
 * Builds a Model from a parameter map, a winter-sport flag and a season id.
 */
package app.model6;

import java.util.Map;

public interface QueryFactory {

    Model create(Map params, boolean isWinterSport, int seasonId);
}
