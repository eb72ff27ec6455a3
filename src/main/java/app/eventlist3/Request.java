package app.eventlist3;

/**
 * Last and next match times of one sport, parsed from "lastStart:lastEnd;nextStart:nextEnd";
 * 10000000 marks a missing time.
 */
public class Request {
    public final int lastTimeStart;
    public final int lastTimeEnd;
    public final int nextTimeStart;
    public final int nextTimeEnd;

    public Request(int lastTimeStart, int lastTimeEnd, int nextTimeStart, int nextTimeEnd) {
        this.lastTimeStart = lastTimeStart;
        this.lastTimeEnd = lastTimeEnd;
        this.nextTimeStart = nextTimeStart;
        this.nextTimeEnd = nextTimeEnd;
    }

    /**
     * Time of the last match, shown as the row's score text.
     */
    public int getFirstText() {
        return lastTimeEnd;
    }

    /**
     * Time of the next match, shown as the row's secondary score.
     */
    public int getSecondText() {
        return nextTimeStart;
    }
}
