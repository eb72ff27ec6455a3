package repository2

/**
 * Rebuilds the same subtype with only the value passed through transform; flag is carried over
 * unchanged, and Idle and Stopped keep no flag.
 */
fun ActiveDaysRequest.map(transform: (Any?) -> Any?): ActiveDaysRequest {
    return when (this) {
        is ActiveDaysRequest.Refreshed -> {
            ActiveDaysRequest.Refreshed(
                flag = this.flag,
                value = transform(this.value)
            )
        }

        is ActiveDaysRequest.Cached -> {
            ActiveDaysRequest.Cached(
                flag = this.flag,
                value = transform(this.value)
            )
        }

        is ActiveDaysRequest.Active -> {
            ActiveDaysRequest.Active(
                flag = this.flag,
                value = transform(this.value)
            )
        }

        is ActiveDaysRequest.Idle -> {
            ActiveDaysRequest.Idle(
                value = transform(this.value)
            )
        }

        is ActiveDaysRequest.Stopped -> {
            ActiveDaysRequest.Stopped(
                value = transform(this.value)
            )
        }
    }
}
