/*
 * Gathers transfers in insertion order through chained addTransfer calls, then hands the gathered
 * list to the factory.
 */
package transfer.builders

class TransferListBuilder(private val playerTransferListFactory: TransferListFactory) {
    private val transfers = mutableListOf<Transfer>()

    fun addTransfer(transfer: Transfer) = apply { transfers.add(transfer) }

    /**
     * The list is not cleared here, so a second build also contains the earlier transfers.
     */
    fun build(): TransferList {
        return playerTransferListFactory.create(transfers)
    }
}
