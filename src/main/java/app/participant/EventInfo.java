/*
 * Plain data holder for event and participant details, with public mutable fields and no
 * behaviour. The Set fields are raw types. participantIds is the only collection created up front;
 * tags, sportIds and tabs stay null until assigned.
 */
package app.participant;

import app.image.model.ImageEntry;
import app.league.Category;

import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage;

import java.util.HashSet;
import java.util.Set;

public class EventInfo {
    public String importantNotesText;
    public String headerText;
    public String subheaderText;
    public int sportId;
    public int stageId;
    public MultiResolutionImage image;
    public String footerText;
    public int timeOffset;
    public int rank;
    public int position;
    public String shortName;
    public String timeText;
    public String dateText;
    public String seasonText;
    public String roundName;
    public Set tags;
    public Category category;
    public String stageText;
    public String refereeName;
    public String countryCode;
    public String venueName;
    /**
     * Integer rather than int, so priority and order can be null when absent, while the int fields
     * default to 0.
     */
    public Integer priority;
    public Integer order;
    public String statusText;
    public String tagText;
    public String notesText;
    /**
     * Starts as an empty HashSet, so callers can add to it without a null check.
     */
    public Set participantIds = new HashSet<>();
    // The participant fields app.participant.ParticipantParser fills from the participant feed.
    public String id;
    public int genderId;
    public int countryId;
    public String name;
    public int birthdayTime;
    public int deathTime;
    public int typeId;
    public String typeName;
    public String parentName;
    public String layout;
    public String countryName;
    public String rankText;
    public Set sportIds;
    public ImageEntry team;
    public String actualTournamentType;
    public String actualTournamentId;
    public String actualTournamentStageId;
    public Set tabs;
    public String contractOriginTeam;
    public int contractExpires;
    public int loanUntil;
    public String marketValue;
    public String venueTownName;
    public String venueCapacity;
}
