/*
 * Immutable Transfer holding two participants plus date, time and status strings. Each value is
 * stored as given and returned by its getter with no parsing or validation.
 */
package transfer.builders;

public final class FixtureImpl implements Transfer {
    public final TransferParticipant home;
    public final TransferParticipant away;
    public final String date;
    public final String time;
    public final String status;

    /**
     * Date and time stay separate raw strings. No format is checked and null arguments are stored
     * as they are, so callers must format them beforehand.
     */
    public FixtureImpl(TransferParticipant home, TransferParticipant away, String date,
                       String time, String status) {
        this.home = home;
        this.away = away;
        this.date = date;
        this.time = time;
        this.status = status;
    }

    @Override
    public String getTime() {
        return this.time;
    }

    @Override
    public String getDate() {
        return this.date;
    }

    @Override
    public TransferParticipant getHome() {
        return this.home;
    }

    @Override
    public TransferParticipant getAway() {
        return this.away;
    }

    @Override
    public String getStatus() {
        return this.status;
    }
}
