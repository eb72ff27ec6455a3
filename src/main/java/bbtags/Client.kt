package bbtags

import richtext.LinkType

/**
 * Says which BB tags article text may show.
 */
interface Client {
    fun allowedTags(): List<LinkType>

    fun forbiddenTags(): List<LinkType>
}
