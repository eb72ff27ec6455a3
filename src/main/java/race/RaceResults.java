package race;

import golf.GolfData;

/**
 * The race result of one participant as the event feed sends it (RACE_RESULTS_* keys and the
 * race sort value). Values are kept as the feed gives them.
 */
public class RaceResults implements GolfData {

    private String time;
    private String gap;
    private String lapGap;
    private String distance;
    private String lapDistance;
    private int sortValue;

    /**
     * The participant's race time as the feed writes it.
     */
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setGap(String gap) {
        this.gap = gap;
    }

    public void setLapGap(String lapGap) {
        this.lapGap = lapGap;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setLapDistance(String lapDistance) {
        this.lapDistance = lapDistance;
    }

    /**
     * The participant's place in the race order; the list sorts race rows by it.
     */
    public int getSortValue() {
        return sortValue;
    }

    public void setSortValue(int sortValue) {
        this.sortValue = sortValue;
    }

    /**
     * The leader's hole text is the race time.
     */
    @Override
    public String getFirstLabel() {
        return time;
    }

    @Override
    public String getSecondLabel() {
        return distance;
    }

    @Override
    public String getThirdLabel() {
        return lapDistance;
    }

    /**
     * The other rows show their gap to the leader ("+gap").
     */
    @Override
    public String getLabelPrefix() {
        return gap;
    }

    @Override
    public String getFallbackLabel() {
        return lapGap;
    }
}
