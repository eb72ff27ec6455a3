package app.participant;

import app.league.Category;

import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage;

import java.util.HashSet;
import java.util.Set;

/**
 * Plain holder of event header fields; participantIds starts empty and is never null at
 * construction.
 */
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
    public Integer priority;
    public Integer order;
    public String statusText;
    public String tagText;
    public String notesText;
    public Set participantIds = new HashSet<>();
}
