/*
 * Orders vote items by their vote count, lowest first, with equal counts tied.
 */
package app.match.state

class ByVoteComparator : Comparator<RenleRenViewStateFactory.VoteItem> {
    override fun compare(o1: RenleRenViewStateFactory.VoteItem, o2: RenleRenViewStateFactory.VoteItem): Int {
        return compareValues(o1.votes, o2.votes)
    }
}
