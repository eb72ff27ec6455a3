/*
 * Derives an event key from the team key of a MatchInfo; getEventKey only delegates to
 * parseEventKey.
 */
package app.league.navigation;

import app.match2.MatchInfo;

import kotlin.text.StringsKt;

public abstract class EventKeysKt {

    public static final String getEventKey(MatchInfo matchInfo) {
        return parseEventKey(matchInfo);
    }

    public static final String parseEventKey(MatchInfo matchInfo) {
        final String key = matchInfo.getTeam().getKey();
        if (key != null) {
            // Takes the text after the first underscore, or the whole key if there is none, so
            // "12_ab_c" gives "ab_c"; a null key returns "" instead.
            final String params = StringsKt.substringAfter(key, "_", key);
            if (params != null) {
                return params;
            }
        }
        return "";
    }
}
