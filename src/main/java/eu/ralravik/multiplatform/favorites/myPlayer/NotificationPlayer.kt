/*
 * Player identity (id, name, image) that kotlinx.serialization can encode and that is also marked
 * java.io.Serializable. As a plain class, it writes toString, equals and hashCode by hand over the
 * same three fields, which gives value equality.
 */
package eu.ralravik.multiplatform.favorites.myPlayer

import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage
import kotlinx.serialization.Serializable

@Serializable
class NotificationPlayer(

    val id: String,

    val name: String,

    val image: MultiResolutionImage,

) : java.io.Serializable {

    override fun toString(): String {
        return "NotificationPlayer(id=$id, name=$name, image=$image)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificationPlayer) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (image != other.image) return false
        return true
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier fold over the fields that equals compares, so equal players hash
        // alike.
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + image.hashCode()
        return result
    }


}
