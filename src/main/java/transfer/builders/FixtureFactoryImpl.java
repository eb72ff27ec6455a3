/*
 * TransferModelFactory that builds each Transfer as a new FixtureImpl, passing all five arguments
 * through unchanged.
 */
package transfer.builders;

public final class FixtureFactoryImpl implements TransferModelFactory {

    @Override
    public Transfer create(TransferParticipant home, TransferParticipant away, String date, String time, String status) {
        return new FixtureImpl(home, away, date, time, status);
    }
}
