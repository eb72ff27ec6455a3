/*
 * Holds the parameters for one sport's TeamRef and builds it through the TeamRefFactory.
 * MatchRequestBuilder sets the sport id and request params on it right before calling build.
 */
package app.match3;

import factory.TeamRefFactory;
import model.MatchParams;
import app.match2.TeamRef;

public class SportRequestBuilder {

    public final TeamRefFactory converter;
    public String participantId;
    public String locale;
    public String sportId;
    public MatchParams requestParams;

    public SportRequestBuilder(TeamRefFactory converter) {
        this.converter = converter;
    }

    public TeamRef build() {
        // Fields never set are passed to the factory as null.
        return this.converter.create(this.requestParams, this.sportId, this.participantId, this.locale);
    }

    public SportRequestBuilder setParticipantId(String value) {
        this.participantId = value;
        return this;
    }

    public SportRequestBuilder setLocale(String value) {
        this.locale = value;
        return this;
    }

    public SportRequestBuilder setRequestParams(MatchParams value) {
        this.requestParams = value;
        return this;
    }

    public SportRequestBuilder setSportId(String value) {
        this.sportId = value;
        return this;
    }
}
