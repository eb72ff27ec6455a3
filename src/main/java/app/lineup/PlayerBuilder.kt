/*
 * Holds the fields of one squad player and passes them to a player factory on build. The setters
 * can be chained in any order before build.
 */
package app.lineup

import factories.PlayerFactory
import squad.SquadPlayer

class PlayerBuilder(
    private val playerFactory: PlayerFactory
) {

    private var name: String? = null
    /**
     * number, age and rating default to 0 when their setters are never called.
     */
    private var number: Int = 0
    private var role: String? = null
    private var nickname: String? = null
    private var age: Int = 0
    private var rating: Int = 0
    private var country: String? = null
    private var club: String? = null

    /**
     * A null name, role or country becomes an empty string, but nickname and club reach the
     * factory as they are, possibly null.
     */
    fun build(): SquadPlayer {
        return playerFactory.create(
            name = name.orEmpty(),
            number = number,
            role = role.orEmpty(),
            nickname = nickname,
            age = age,
            rating = rating,
            country = country.orEmpty(),
            club = club
        )
    }

    fun setAge(age: Int): PlayerBuilder {
        this.age = age

        return this
    }

    fun setName(name: String?): PlayerBuilder {
        this.name = name

        return this
    }

    fun setNickname(nickname: String?): PlayerBuilder {
        this.nickname = nickname

        return this
    }

    fun setRole(role: String?): PlayerBuilder {
        this.role = role

        return this
    }

    fun setCountry(country: String?): PlayerBuilder {
        this.country = country

        return this
    }

    fun setNumber(number: Int): PlayerBuilder {
        this.number = number

        return this
    }

    fun setClub(club: String?): PlayerBuilder {
        this.club = club

        return this
    }

    fun setRating(rating: Int) {
        this.rating = rating
    }
}
