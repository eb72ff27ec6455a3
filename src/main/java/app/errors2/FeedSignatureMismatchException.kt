/*
 * Feed error whose message pairs the header's signature with the feed's own.
 */
package app.errors2

class FeedSignatureMismatchException(headerSignature: String, feedSignature: String) :
    FeedException("Header: $headerSignature, feed: $feedSignature")
