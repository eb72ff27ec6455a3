package app.deeplink;

import java.util.Map;

/**
 * The user's geo-IP location as the data requests send it: the country and region codes the
 * queries take, and the request headers (asking the server to resolve the location from the IP
 * address while no country is known). Callers read the headers and codes under their own names (the odds queries take the
 * country and region as oddsSettings and oddsFilters).
 */
public interface ImageCache {

    Map<String, String> getParams();

    String getCountry();

    String getRegion();

    default String getGeoIpCode() {
        return getCountry();
    }

    default String getGeoIpSubdivisionCode() {
        return getRegion();
    }

    default String getOddsSettings() {
        return getCountry();
    }

    default String getOddsFilters() {
        return getRegion();
    }

    default Map<String, String> getHeaders() {
        return getParams();
    }

    default Map<String, String> getRequestHeaders() {
        return getParams();
    }

    default Map<String, String> getVariables() {
        return getParams();
    }

    default Map<String, String> getConfiguration() {
        return getParams();
    }
}
