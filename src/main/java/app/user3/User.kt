/*
 * Domain user model that converts to and from the app.store2.User storage record, copying each
 * field.
 */
package app.user3

public data class User(
    public val id: String,
    public val hash: String,
    public val email: String?,
    public val nickname: String?,
) {

    public companion object {

        /**
         * A null record maps to null, so callers get no user rather than an empty one.
         */
        public fun fromUserDto(u: app.store2.User?): User? {
            return if (u != null) {
                User(
                    id = u.id,
                    hash = u.hash,
                    email = u.email,
                    nickname = u.nickname,
                )
            } else {
                null
            }
        }
    }

    public fun toUserDto(): app.store2.User {
        return app.store2.User(
            id = id,
            hash = hash,
            email = email,
            nickname = nickname,
        )
    }

    /**
     * Falls back from email to nickname; with both null it is the empty string.
     */
    public val displayName: String
        get() = email ?: nickname ?: ""
}
