package participant

import nodes.Node

/**
 * The news rows of one load (NewsListPresenter), handed to MyFsNewsViewModel.submitData. The list
 * is a copy that the adapter list builder deduplicates in place.
 */
class EventDataWrapper(items: List<Node>) {
    val data: MutableList<Node> = items.toMutableList()
}
