/*
 * Read-only contract for a transfer: two participants, date, time and status.
 */
package transfer.builders;

public interface Transfer {

    String getTime();

    String getDate();

    TransferParticipant getHome();

    TransferParticipant getAway();

    String getStatus();
}
