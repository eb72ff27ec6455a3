/*
 * Conditional Modifier helpers: ifPresentOrElse always appends one of two branches, while
 * ifPresent appends only for a non-null value.
 */
package components.utils.extensions

import androidx.compose.ui.Modifier

inline fun <T : Any> Modifier.ifPresentOrElse(
    value: T?,
    ifNull: Modifier.() -> Modifier,
    ifNotNull: Modifier.(T) -> Modifier,
): Modifier =
    this.then(
        other = if (value != null) {
            ifNotNull(value)
        } else {
            ifNull()
        },
    )

inline fun <T : Any> Modifier.ifPresent(
    value: T?,
    modifier: Modifier.(T) -> Modifier,
): Modifier = if (value != null) {
    this.then(other = modifier(value))
} else {
    // A null value returns the chain unchanged.
    this
}
