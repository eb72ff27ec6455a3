/*
 * Builds a URL from a sport, ids and an access token, or a shorter segment from a sport and
 * profile id.
 */
package app.sharing;

import app.navigation6.SportType;

public interface UrlBuilder {

    String buildUrl(SportType sport, String profileId, String userId, String accessToken);

    String buildSegment(SportType sport, String profileId);
}
