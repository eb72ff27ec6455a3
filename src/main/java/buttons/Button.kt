package buttons

/**
 * A button a header model may carry (HeadersParticipantStackComponentModel.button); null when the
 * header has none.
 */
interface Button
