/*
 * Assembles the search API URL from fixed project and language ids, a mutable query, a set of
 * sport ids and three type flags. Callers set the query and options and then call build. build
 * reads the current fields each time it runs, so one builder can be reused for new queries.
 */
package search;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class SearchUrlBuilder implements UrlBuilder {
    public final int projectId;
    public final int langId;
    public final int projectTypeId;
    public final int limit;
    public final String baseUrl;

    public String query;
    public Set sportIds = new HashSet();
    public boolean primaryTypes = true;
    public boolean secondaryTypes = true;
    public boolean tertiaryTypes = true;

    public SearchUrlBuilder(String easySearchForCurrentActivityBaseUrl, int langId, int projectId, int projectTypeId) {
        // A limit of -1 means build adds no limit parameter.
        this(easySearchForCurrentActivityBaseUrl, langId, projectId, projectTypeId, -1);
    }

    public SearchUrlBuilder(String baseUrl, int langId, int projectId, int projectTypeId, int limit) {
        this.baseUrl = baseUrl;
        this.projectId = projectId;
        this.langId = langId;
        this.projectTypeId = projectTypeId;
        this.limit = limit;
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
    public String build() throws UnsupportedEncodingException {
        // Locale.US keeps the %d values in ASCII digits. The query is URL-encoded as UTF-8, so
        // "real madrid" becomes real+madrid, and it must be set before build because it is passed
        // straight to URLEncoder.encode.
        String url = String.format(Locale.US, "%s/api/v2/search?type-ids=%s&project-type-id=%d&project-id=%d&lang-id=%d&q=%s&sport-ids=%s",
                baseUrl, UrlParams.buildTypeIds(primaryTypes, secondaryTypes, tertiaryTypes), projectTypeId, projectId, langId, URLEncoder.encode(query, "UTF-8"),getSportIdsParam());

        if (-1 != limit) {
            // For example, a limit of 20 appends &limit=20.
            url += "&limit=" + limit;
        }

        return url;
    }

    public void addSportIds(Collection sportIds){
        // Sport ids go into a HashSet, so an id added twice is kept only once.
        this.sportIds.addAll(sportIds);
    }

    public final String getSportIdsParam(){
        // With no sport ids the URL carries the value 0.
        if(sportIds.isEmpty()) return "0";

        StringBuilder builder = new StringBuilder();
        boolean isFirst = true;
        // Ids are joined with commas in HashSet iteration order, which need not match insertion
        // order. Each element must be an Integer or the cast throws, and for {5, 1} the output
        // could be 1,5.
        for(Object sportId : sportIds){
            int id = (Integer)sportId;

            if(!isFirst){
                builder.append(",");
            }
            builder.append(id);
            isFirst = false;
        }
        return builder.toString();
    }

    public void setQuery(String query) {
        this.query = query;
    }


}
