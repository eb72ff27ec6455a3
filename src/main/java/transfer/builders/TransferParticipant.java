/*
 * Contract for a participant exposing its full name and short name.
 */
package transfer.builders;

public interface TransferParticipant {

    String getShortName();

    String getName();
}
