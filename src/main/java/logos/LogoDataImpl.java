/*
 * Adapts a participant model to LogoData with crossed getters. getFavoriteId returns the stored
 * featureId, getFeatureId returns the model's count, getName returns the team id, and getImageUrl
 * returns the team image.
 */
package logos;

import app.participant.ParticipantModel;

public class LogoDataImpl implements LogoData {
    public final ParticipantModel source;
    public final int featureId;

    public LogoDataImpl(ParticipantModel source, int featureId) {
        this.source = source;
        this.featureId = featureId;
    }

    @Override
    public int getFavoriteId() {
        return featureId;
    }

    @Override
    public int getFeatureId() {
        return source.getCount();
    }

    @Override
    public String getName() {
        return source.getTeamId();
    }

    @Override
    public String getImageUrl() {
        return source.getTeamImage();
    }
}
