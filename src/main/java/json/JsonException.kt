package json

/**
 * [JsonMapper] における例外ラッパー。
 */
class JsonException constructor(cause: Throwable) : Exception(cause)
