/*
 * Contract for a holder exposing its list of Transfer items through getData.
 */
package transfer.builders;

import java.util.List;

public interface TransferList {

    public List<Transfer> getData();
}
