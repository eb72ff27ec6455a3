/*
 * Turns an API name into a LeagueTab key by delegating to LeagueTab.fromApiName.
 */
package app.league.tables;

import app.loading.ItemKey;
import app.loading.ItemResolver;

public class LeagueTabResolver implements ItemResolver {
    @Override // app.loading.ItemResolver
    public ItemKey createKey(String str) {
        return LeagueTab.fromApiName(str);
    }
}
