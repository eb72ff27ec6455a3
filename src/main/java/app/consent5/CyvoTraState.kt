/*
 * Pairs a screen state with an optional agreed consent result, which defaults to null.
 */
package app.consent5

data class CyvoTraState(
    val screenState: ScreenState,
    val agreedData: ConsentResult? = null,
)
