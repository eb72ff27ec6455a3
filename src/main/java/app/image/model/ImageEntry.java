package app.image.model;

/**
 * Plain mutable holder; no field is checked or defaulted.
 */
public class ImageEntry {
    public String title;
    public String url;
    public int size;
    public String caption;
    // A participant's team as app.participant.ParticipantParser reads it from the participant feed.
    public String id;
    public String image;
    public String name;
    public int participantType;
}
