/*
 * Picks a market for a sport from the odds config's event templates, which map a sport id to a
 * comma-separated pair of template ids, and turns the chosen id into a market with a type mapper
 * built on the config's base type.
 */
package app.event.model;

import eu.ralravik.RalraVik_cz.config.core.ConfigComponent;
import app.odds3.Market;
import app.odds3.SortOrder;
import app.ui.badge.TypeMapper;
import app.ui.badge.TypeMapperImpl;
import util.IdParser;
import java.util.Map;

public final class ConfigResultResolver implements ResultResolver {

    @Override
    public Market resolve(EventConfig config, String sportId, boolean isDuel) {
        Map<String, String> sportsConfig = ConfigComponent.INSTANCE.getOddsConfig().getEventTemplates();

        if (sportsConfig.get(sportId) != null) {
            TypeMapper oddsResolver = new TypeMapperImpl(config.getBaseType());

            // With an entry "12,34", a duel gets template 12 and a non-duel 34; an entry without
            // exactly two parts falls through to SortOrder.UNKNOWN, as does a missing sport.
            String[] split = sportsConfig.get(sportId).split(",");
            if (split.length == 2) {
                String eventTemplate = isDuel ? split[0] : split[1];
                return oddsResolver.map(IdParser.parseIntOrDefault(eventTemplate, 0));
            }
        }

        return SortOrder.UNKNOWN;
    }

}
