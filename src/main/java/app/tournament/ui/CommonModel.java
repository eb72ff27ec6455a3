package app.tournament.ui;

import android.view.View;

/**
 * Creates the click listener of a tournament row from the ids in its params.
 */
public interface CommonModel {

    View.OnClickListener createClickListener(Params params);

    final class Params {

        public int sportId;
        public String eventId;
        public String participantId;
        public String secondaryId;

        /**
         * Every setter writes into one shared params, and build returns that same instance.
         */
        public static final class Builder {

            public final Params params = new Params();

            public Params build() {
                return params;
            }

            public Builder setSportId(int sportId) {
                params.sportId = sportId;
                return this;
            }

            public Builder setEventId(String eventId) {
                params.eventId = eventId;
                return this;
            }

            public Builder setParticipantId(String participantId) {
                params.participantId = participantId;
                return this;
            }

            public Builder setSecondaryId(String secondaryId) {
                params.secondaryId = secondaryId;
                return this;
            }
        }
    }
}
