package feed2

import app.token.FeedElement

/**
 * Turns the elements of one tokenized feed into the objects the feed describes, handed out one
 * after another.
 */
fun interface FeedObjects {
    operator fun invoke(elements: Sequence<FeedElement>): Iterator<Any?>
}
