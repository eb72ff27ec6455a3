/*
 * Root accessor that hands out each config section, such as header, footer, flags, ad zones and
 * fetch result, as its own interface.
 */
package app.config;

public interface AppConfig {
   HeaderBinding getHeaderBinding();
   ConfigPair getConfigPair();
   AdvertZoneHandlerFactory getAdvertZoneHandlerFactory();
   FeatureFlags getFeatureFlags();
   FooterPanelBinding getFooterPanelBinding();
   ConfigValue getConfigValue();
   FetchResult getFetchResult();
   AdZoneConfigSource getAdZoneConfigSource();
   EventInfoModelUseCase getEventInfoModelUseCase();
}
