/*
 * Share content for a participant page. The title is the participant's name. The shared text is
 * that name, then on a separate line the given title and a link built from the participant type,
 * the participant sport-type id and the participant's name.
 */
package app.participant.items;

import app.analytics2.AnalyticsEvent;
import app.navigation6.SportType;
import app.links.AppLinkUrlProvider;
import app.participant.ParticipantModel;
import model.standings.StandingsHeader;

public class ParticipantShareContent implements StandingsHeader {
    public final ParticipantModel participant;
    public final String participantType;
    public final String title;
    public final AppLinkUrlProvider shareTextFormatter;

    public ParticipantShareContent(ParticipantModel participant, String title, String participantType, AppLinkUrlProvider shareTextFormatter) {
        this.participant = participant;
        this.title = title;
        this.participantType = participantType;
        this.shareTextFormatter = shareTextFormatter;
    }

    @Override
    public String getTitle() {
        return participant.getParticipantName();
    }

    @Override
    public String getName() {
        // Two newlines separate the name from the title line, and one space separates the title
        // from the link.
        return participant.getParticipantName() + "\n\n" + title + " " + shareTextFormatter.buildUrl(participantType, SportType.PARTICIPANT.getId(), participant.getName());
    }

    @Override
    public AnalyticsEvent.Section getType() {
        return AnalyticsEvent.Section.PARTICIPANT;
    }
}
