/*
 * An immutable standings header whose type is always AnalyticsEvent.Section.STANDINGS.
 */
package model.standings;

import app.analytics2.AnalyticsEvent;

public class StandingsHeaderImpl implements StandingsHeader {

        public final String title;
        public final String name;

        /**
         * The arguments are name first, then title; both are Strings, so the compiler won't catch
         * them swapped.
         */
        public StandingsHeaderImpl(String nameId, String title) {
            this.name = nameId;
            this.title = title;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getName() {
            return name;
        }


        @Override
        public AnalyticsEvent.Section getType() {
            return AnalyticsEvent.Section.STANDINGS;
        }
    }
