package repository2

/**
 * Rebuilds the same subtype with only the key passed through transform; the refresh or fallback
 * flag is carried over unchanged, and LocalOnly and FreshWithFallBackToSourceOfTruth keep no flag.
 */
fun ActiveDaysRequest.map(transform: (Any?) -> Any?): ActiveDaysRequest {
    return when (this) {
        is ActiveDaysRequest.Fresh -> {
            ActiveDaysRequest.Fresh(
                fallBackToSourceOfTruth = this.fallBackToSourceOfTruth,
                key = transform(this.key)
            )
        }

        is ActiveDaysRequest.Cached -> {
            ActiveDaysRequest.Cached(
                refresh = this.refresh,
                key = transform(this.key)
            )
        }

        is ActiveDaysRequest.SkipMemory -> {
            ActiveDaysRequest.SkipMemory(
                refresh = this.refresh,
                key = transform(this.key)
            )
        }

        is ActiveDaysRequest.LocalOnly -> {
            ActiveDaysRequest.LocalOnly(
                key = transform(this.key)
            )
        }

        is ActiveDaysRequest.FreshWithFallBackToSourceOfTruth -> {
            ActiveDaysRequest.FreshWithFallBackToSourceOfTruth(
                key = transform(this.key)
            )
        }
    }
}
