/*
 * On construction, wraps a new empty ProviderEntry in a MatchStatusProvider and keeps it as a
 * RequestTag, so each holder gets its own entry.
 */
package app.cricket.result;

import app.match.status.MatchStatusProvider;
import app.match.status.RequestTag;
import app.match.status.ResponseTag;

public final class ProviderHolder implements ProviderMarker {
    public final RequestTag provider;

    public ProviderHolder() {
        provider = new MatchStatusProvider(new ProviderEntry());
    }

    public static final class ProviderEntry implements ResponseTag {
    }

}
