package app.di13

/**
 * Wraps a lookup function; callers pass a key and receive an untyped value.
 */
class ValueProvider(val get: (Any?) -> Any?)
