package feed2

/**
 * Formats the errors met inside a feed for the parser that reports them.
 */
interface InnerErrorFormatter
