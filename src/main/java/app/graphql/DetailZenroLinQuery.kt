/*
 * Defines an Apollo GraphQL query that fetches one event's current odds and settings, plus an
 * update list, for a given event, project and geo-IP region. It also defines the typed result tree
 * that the response is parsed into. Apollo calls document(), name() and id() to describe the
 * operation, serializeVariables to write the four constructor values as variables, and adapter()
 * to turn the JSON response into Data. The Data classes mirror the document's selection: the
 * EvsaFen fragment fields sit flat in Odd and Update, and the EvsaFenSettings fragment sits in
 * Settings2. Several nested classes are plain classes with hand-written equals and hashCode, so
 * comparing two whole Data trees by value depends on each of them.
 */
package app.graphql

import app.model.Comment
import app.odds.EventFilterAdapter
import app.odds.FindZenroLinByIdAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import dtoenums.ChangeType

/**
 * eventId and projectId are typed Any because the document declares them as the custom scalars
 * CodedId! and ProjectId!. Their values are handled through customScalarAdapters. All four values
 * are non-null, and each is reused as an argument at three places in the document.
 */
data class DetailZenroLinQuery(
    val eventId: Any,
    val projectId: Any,
    val geoIpCode: String,
    val geoIpSubdivisionCode: String
) : Query<DetailZenroLinQuery.Data> {
    override fun rootField(): CompiledField = rootFieldOf("Query")

    companion object Document2 {
        // This is a getter, so the string is rebuilt on every read. ${'$'} inserts a literal
        // dollar sign, since a bare $ in a Kotlin string starts a template. The
        // subscriptionSubjects selection sits under @include(if: false), so by GraphQL rules the
        // server never returns that field.
        val document: String
            get() = "query DetailZenroLinQuery(${'$'}eventId: CodedId!, ${'$'}projectId: ProjectId!, ${'$'}geoIpCode: String!, ${'$'}geoIpSubdivisionCode: String!) { findZenroLinById(eventId: ${'$'}eventId, projectId: ${'$'}projectId, geoIpCode: ${'$'}geoIpCode, geoIpSubdivisionCode: ${'$'}geoIpSubdivisionCode) { current(eventId: ${'$'}eventId, projectId: ${'$'}projectId, geoIpCode: ${'$'}geoIpCode, geoIpSubdivisionCode: ${'$'}geoIpSubdivisionCode) { odds { __typename ...EvsaFen subscriptionSubjects @include(if: false) { updateZenroLinSubscriptionSubjects(projectId: ${'$'}projectId) } } settings { __typename ...EvsaFenSettings } } update(eventId: ${'$'}eventId, projectId: ${'$'}projectId, geoIpCode: ${'$'}geoIpCode, geoIpSubdivisionCode: ${'$'}geoIpSubdivisionCode) { __typename ...EvsaFen } } }  fragment EvsaFen on EvsaFen { bookmakerId bettingType odds { eventParticipantId value active change { type } } }  fragment EvsaFenSettings on ProjectBookmakerGroup { bookmakers { bookmaker { id name bonusTextColor bonusBackgroundColor } } }"
    }

    override fun id(): String =
        "1b565674a3a7fb2c2906de79dd8390809668eddbb0bca87ba2b01ed35f6c80bf"

    override fun name(): String =
        "DetailZenroLinQuery"

    /**
     * Returns the companion's text, so the instance and the companion object hand out the same
     * query string.
     */
    override fun document(): String = Document2.document

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) {
        // Hands the whole query instance to EventFilterAdapter, which reads the variable values
        // from it; withDefaults and the scalar adapters are passed through unchanged.
        EventFilterAdapter.writeVariables(writer, this, customScalarAdapters, withDefaults)
    }

    override fun adapter(): Adapter<Data>{
        // obj() wraps the adapter so that it reads and writes a JSON object; the wrapped adapter's
        // type must be Data for this return to compile.
        return FindZenroLinByIdAdapter.obj()
    }

    /**
     * Plain class with hand-written equals and hashCode over its single field. Like the other
     * hashes in this file, nullable fields contribute 0 when null.
     */
    class Data(val findZenroLinById: FindZenroLinById) : Query.Data {
        /**
         * As a data class, its equals compares current and update, which in turn relies on
         * Current.equals and the element classes' equals. Either field may be null, and each
         * element of update may be null.
         */
        data class FindZenroLinById(val current: Current?, val update: List<Update?>?) {
            /**
             * Current and Odd are not data classes, so without their equals and hashCode
             * overrides, two parsed responses with the same content would compare unequal by
             * reference.
             */
            class Current(val odds: List<Odd?>, val settings: Settings2?) {
                /**
                 * __typename holds the concrete type name requested next to the EvsaFen fragment.
                 * That fragment's bookmakerId, bettingType and odds are flattened in here and
                 * satisfy Comment.
                 */
                class Odd(
                    val __typename: String,
                    override val bookmakerId: Int,
                    override val bettingType: String,
                    override val odds: List<OddValue?>,
                    val subscriptionSubjects: SubscriptionSubjects?
                ) :
                    Comment {
                    data class SubscriptionSubjects(val updateZenroLinSubscriptionSubjects: List<String?>)

                    class OddValue(
                        override val eventParticipantId: String?,
                        override val value: String?,
                        override val active: Boolean,
                        override val change: Change?
                    ) :
                        Comment.CommentDetail {
                        /**
                         * Wraps only the ChangeType; as a data class, it compares by that value.
                         */
                        data class Change(override val type: ChangeType) : Comment.CommentDetail.AuthorInfo

                        override fun toString(): String {
                            return "Odd(eventParticipantId=$eventParticipantId, value=$value, active=$active, change=$change)"
                        }

                        /**
                         * Tests identity, then exact class, then each field; the javaClass check
                         * means an instance of any other class never equals an OddValue.
                         */
                        override fun equals(other: Any?): Boolean {
                            if (this === other) return true
                            if (javaClass != other?.javaClass) return false

                            other as OddValue

                            if (eventParticipantId != other.eventParticipantId) return false
                            if (value != other.value) return false
                            if (active != other.active) return false
                            if (change != other.change) return false

                            return true
                        }

                        /**
                         * Worked example: with every nullable field null and active false, result
                         * starts at 0, stays 0 after value, becomes 31*0+1237 = 1237 because
                         * Boolean false hashes to 1237, and ends at 31*1237+0 = 38347.
                         */
                        override fun hashCode(): Int {
                            var result = eventParticipantId?.hashCode() ?: 0
                            result = 31 * result + (value?.hashCode() ?: 0)
                            result = 31 * result + active.hashCode()
                            result = 31 * result + (change?.hashCode() ?: 0)
                            return result
                        }
                    }

                    override fun toString(): String {
                        return "Odd(__typename=$__typename, bookmakerId=$bookmakerId, bettingType=$bettingType, odds=$odds, subscriptionSubjects=$subscriptionSubjects)"
                    }

                    /**
                     * odds is compared with List.equals, which calls OddValue.equals element by
                     * element, so the element order must match too.
                     */
                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (javaClass != other?.javaClass) return false

                        other as Odd

                        if (__typename != other.__typename) return false
                        if (bookmakerId != other.bookmakerId) return false
                        if (bettingType != other.bettingType) return false
                        if (odds != other.odds) return false
                        if (subscriptionSubjects != other.subscriptionSubjects) return false

                        return true
                    }

                    override fun hashCode(): Int {
                        var result = __typename.hashCode()
                        result = 31 * result + bookmakerId.hashCode()
                        result = 31 * result + bettingType.hashCode()
                        result = 31 * result + odds.hashCode()
                        result = 31 * result + (subscriptionSubjects?.hashCode() ?: 0)
                        return result
                    }

                    companion object
                }

                /**
                 * bookmakers may be null and so may each entry in it; equality and hashing are
                 * generated from both constructor fields.
                 */
                data class Settings2(
                    val __typename: String,
                    val bookmakers: List<Bookmaker?>?
                ) {
                    data class Bookmaker(val bookmaker: BookmakerInfo) {
                        data class BookmakerInfo(
                            val id: Int,
                            val name: String,
                            val bonusTextColor: String,
                            val bonusBackgroundColor: String
                        ) {
                            override fun toString(): String {
                                return "Bookmaker(id=$id, name=$name, bonusTextColor=$bonusTextColor, bonusBackgroundColor=$bonusBackgroundColor)"
                            }
                        }
                    }

                    override fun toString(): String {
                        return "Settings(__typename=$__typename, bookmakers=$bookmakers)"
                    }

                    companion object
                }

                override fun toString(): String {
                    return "Current(odds=$odds, settings=$settings)"
                }

                /**
                 * Same shape as Odd.equals. settings is compared through Settings2's generated
                 * equals, and odds element by element.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (javaClass != other?.javaClass) return false

                    other as Current

                    if (odds != other.odds) return false
                    if (settings != other.settings) return false

                    return true
                }

                override fun hashCode(): Int {
                    var result = odds.hashCode()
                    result = 31 * result + (settings?.hashCode() ?: 0)
                    return result
                }
            }

            /**
             * Carries the same EvsaFen fields as Odd but without subscriptionSubjects. Its
             * UpdateOdd and UpdateChange are separate types from OddValue and Change, so entries
             * from current and from update never compare equal, even with identical content.
             */
            data class Update(
                val __typename: String,
                override val bookmakerId: Int,
                override val bettingType: String,
                override val odds: List<UpdateOdd?>
            ) : Comment {
                data class UpdateOdd(
                    override val eventParticipantId: String?,
                    override val value: String?,
                    override val active: Boolean,
                    override val change: UpdateChange?
                ) : Comment.CommentDetail {
                    data class UpdateChange(override val type: ChangeType) : Comment.CommentDetail.AuthorInfo {
                        override fun toString(): String {
                            return "Change(type=$type)"
                        }
                    }

                    override fun toString(): String {
                        return "Odd(eventParticipantId=$eventParticipantId, value=$value, active=$active, change=$change)"
                    }
                }

                companion object
            }

            override fun toString(): String {
                return "FindZenroLinById(current=$current, update=$update)"
            }
        }

        override fun toString(): String {
            return "Data(findZenroLinById=$findZenroLinById)"
        }

        /**
         * Tests identity, then exact class, then the single field.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Data

            if (findZenroLinById != other.findZenroLinById) return false

            return true
        }

        override fun hashCode(): Int {
            // Equal Data instances hash alike because both equals and hashCode use only
            // findZenroLinById.
            return findZenroLinById.hashCode()
        }
    }
}
