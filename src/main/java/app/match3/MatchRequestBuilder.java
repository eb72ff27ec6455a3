/*
 * Collects match request settings through setters, then build turns them into a MatchInfo. build
 * creates a Scored from sort order, page size and locale, and a MatchParams from all the filters.
 * It also creates one TeamRef per added SportRequestBuilder. Each sport builder's sport id and
 * params are overwritten with this builder's values before it builds, so values set directly on it
 * for those two are lost.
 */
package app.match3;

import java.util.ArrayList;

import factory.MatchInfoFactory;
import factory.ParamsFactory;
import factory.ScoredFactory;
import app.match2.MatchInfo;
import model.MatchParams;
import app.match2.Scored;
import app.match2.TeamRef;
import app.match2.Validator;

public class MatchRequestBuilder {

    /**
     * Raw list of SportRequestBuilder. Its insertion order sets the order of the TeamRefs passed
     * to the data source.
     */
    public final ArrayList builders = new ArrayList();
    public final MatchInfoFactory dataSource;
    public final ScoredFactory requestBuilder;
    public final ParamsFactory paramsBuilder;
    /**
     * Unset string fields stay null and unset int fields stay 0, and they are passed to the
     * factories as such.
     */
    public String sportId;
    public Validator filter;
    public String eventId;
    public String country;
    public int pageSize;
    public String locale;
    public int offset;
    public String seasonId;
    public int sortOrder;

    public MatchRequestBuilder(MatchInfoFactory dataSource, ScoredFactory requestBuilder, ParamsFactory paramsBuilder) {
        this.dataSource = dataSource;
        this.requestBuilder = requestBuilder;
        this.paramsBuilder = paramsBuilder;
    }

    public MatchRequestBuilder addRequest(SportRequestBuilder builder) {
        this.builders.add(builder);
        return this;
    }

    public MatchInfo build() {
        // Both objects are created from the current field values at build time, so setters called
        // after build affect only later builds.
        Scored scored = this.requestBuilder.create(this.sortOrder, this.pageSize, this.locale);
        MatchParams params = this.paramsBuilder.create(this.filter, this.eventId, this.seasonId, this.country, this.sportId, this.locale, this.pageSize, this.offset, this.sortOrder);
        ArrayList sportInfos = new ArrayList();

        TeamRef qualificationsSportInfo;
        for (Object builder1 : this.builders) {
            SportRequestBuilder builder = (SportRequestBuilder) builder1;
            builder.setSportId(this.sportId);
            builder.setRequestParams(params);
            // build changes each sport builder's state, so a later build reuses the same builders
            // with whatever values are current then.
            qualificationsSportInfo = builder.build();
            sportInfos.add(qualificationsSportInfo);
        }

        // With no sport builders added, the list passed on is empty, not null.
        return this.dataSource.create(scored, params, sportInfos);
    }

    public MatchRequestBuilder setPageSize(int value) {
        this.pageSize = value;
        return this;
    }

    public MatchRequestBuilder setLocale(String value) {
        this.locale = value;
        return this;
    }

    public MatchRequestBuilder setEventId(String value) {
        this.eventId = value;
        return this;
    }

    public MatchRequestBuilder setCountry(String value) {
        this.country = value;
        return this;
    }

    public MatchRequestBuilder setSeasonId(String value) {
        this.seasonId = value;
        return this;
    }

    public MatchRequestBuilder setOffset(int value) {
        this.offset = value;
        return this;
    }

    /**
     * setSortOrder and setFilter return void, so they cannot be chained like the other setters.
     */
    public void setSortOrder(int value) {
        this.sortOrder = value;
    }

    public MatchRequestBuilder setSportId(String value) {
        this.sportId = value;
        return this;
    }

    public void setFilter(Validator value) {
        this.filter = value;
    }
}
