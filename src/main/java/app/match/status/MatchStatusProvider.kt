/*
 * Declares a RequestTag implementation that holds a ResponseTag passed in as matchStatusResolver.
 */
package app.match.status

class MatchStatusProvider(val matchStatusResolver: ResponseTag) : RequestTag
