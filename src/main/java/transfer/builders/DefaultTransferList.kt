/*
 * Holds a transfer list and returns a fresh copy on each getData call.
 */
package transfer.builders

class DefaultTransferList(data: List<Transfer>) : TransferList {
    private val transfers = data

    override fun getData(): List<Transfer> = ArrayList(transfers)
}
