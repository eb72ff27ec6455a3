/*
 * Creates a DefaultTransferList that wraps the given transfers unchanged.
 */
package transfer.builders

 class DefaultTransferListFactory : TransferListFactory {
    override fun create(data: List<Transfer>): TransferList {
        return DefaultTransferList(data)
    }
}
