package app.participant;

import app.event.model.EventContext;
import app.media.ImageInfo;
import race.RaceStageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The header fields of a league (tournament stage) in an event list feed, as the feed parser
 * (app.feed.parse.EventFieldMapper) fills them and EventData reads them.
 */
public class EventDataCache {
    public String identifier;
    public int parsedId;

    public String title;
    public String namePart1;
    public String namePart1Short;
    public String namePart2;
    public String shortName;
    public String namePartStageName;
    public String displayName;
    public String subtitleText;
    public String labelText;
    public String seasonName;

    public int countryId;
    public String countryCode;
    public String headerId;
    public String templateId;
    public String tournamentId;
    public String tournamentTemplateId;
    public int categoryId;
    public String categoryName;
    public int sourceType;

    /** The league's place in the list; also read as the code of its stage (EventStatus). */
    public int sortOrder;
    public int standingInfo;
    public String rankingId;
    public String rankingName;
    public boolean hasLiveTable;
    public boolean isDuel;
    public String evneDexEventId;
    public boolean isGolfStableford;
    public boolean isSevenRugby;

    public int stageTypeId;
    public int stageTime;
    public int stageStatusTypeId;
    public int stageStatusId;
    public RaceStageInfo raceStageInfo;

    public String meetingId;
    public int meetingStartTime;
    public int meetingEndTime;
    public String meetingName;

    /** The name of the layout the league's rows use (see app.di8.LabelBuilder.Kind). */
    public String statusNote;
    public String tournamentImageName;
    public ImageInfo imageInfo;

    public int count;
    public int setCount;
    public int columnIndex;
    public int priority;
    public boolean available;
    public boolean hidden;
    public boolean starred;
    public boolean national;
    public EventContext sport;
    public List participantList = new ArrayList();

    /**
     * A league counts once the feed has sent its name.
     */
    public boolean isValid() {
        return title != null;
    }
}
