/*
 * Builds a TransferList from a given list of Transfer items.
 */
package transfer.builders;

import java.util.List;

public interface TransferListFactory {

    TransferList create(List<Transfer> data);
}
