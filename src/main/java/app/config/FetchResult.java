/*
 * Groups a resource key, a consent category and the stats widget texts.
 */
package app.config;

public interface FetchResult {
   ResourceKey getResourceKey();
   ConsentCategory getConsentCategory();
   EventPlayersStatsWidgetComponents getStatsWidgets();
}
