package eventinfo

/**
 * Turns an event's model into one piece of its info (a summary text, a label).
 */
fun interface EventInfoModelUseCase<M, R> {
    operator fun invoke(model: M): R
}
