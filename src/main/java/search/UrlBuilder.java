/*
 * A common setter and build contract for search URL builders, where build may fail on character
 * encoding.
 */
package search;

import java.io.UnsupportedEncodingException;

public interface UrlBuilder {
    void setSecondaryTypes(boolean secondaryTypes);

    void setTertiaryTypes(boolean tertiaryTypes);

    void setPrimaryTypes(boolean primaryTypes);

    String build() throws UnsupportedEncodingException;
}
