/*
 * Builds the top-search URL from project, language and type settings. Unlike the search builder it
 * takes no query, sport ids or limit, and its build never throws.
 */
package search;

import java.util.Locale;

public class TopSearchUrlBuilder implements UrlBuilder {
    public final String baseUrl;
    public final int projectId;
    public final int langId;
    public final int projectTypeId;

    public boolean primaryTypes = true;
    public boolean secondaryTypes = true;
    public boolean tertiaryTypes = true;

    public TopSearchUrlBuilder(int langId, int projectId, int projectTypeId, String baseUrl) {
        this.projectId = projectId;
        this.langId = langId;
        this.projectTypeId = projectTypeId;
        this.baseUrl = baseUrl;
    }

    public void setSecondaryTypes(boolean secondaryTypes) {
        this.secondaryTypes = secondaryTypes;
    }

    public void setTertiaryTypes(boolean tertiaryTypes) {
        this.tertiaryTypes = tertiaryTypes;
    }

    public void setPrimaryTypes(boolean primaryTypes) {
        this.primaryTypes = primaryTypes;
    }

    @Override
    public String build() {
        // Locale.US keeps the numbers in ASCII digits, and the type-ids value is empty when all
        // three flags are false.
        return String.format(Locale.US,"%s/api/v2/top-search?project-id=%d&project-type-id=%d&type-ids=%s&lang-id=%d",
                baseUrl, projectId, projectTypeId, UrlParams.buildTypeIds(primaryTypes, secondaryTypes, tertiaryTypes), langId);
    }
}
