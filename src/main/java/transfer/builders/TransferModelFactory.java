/*
 * Factory contract that creates one Transfer from home and away participants plus date, time and
 * status strings.
 */
package transfer.builders;

public interface TransferModelFactory {

    Transfer create(final TransferParticipant home,
                           final TransferParticipant away,
                           final String date,
                           final String time,
                           final String status);

}
