/*
 * Holds the optional detail attached to a TermsError: a type, privacy policy and terms of use
 * strings, a feature string and two Boolean flags, marketing and thirdParties, each nullable and
 * defaulting to null. Its Serializer maps the properties to six elements and names privacyPolicy
 * and termsOfUse pp and tou on the wire. Encoding runs through the companion write, which skips
 * null fields unless the encoder asks for defaults. Decoding records which elements arrived in a
 * six-bit mask, and the secondary constructor turns unseen ones into null. Every field is
 * optional, so any subset of elements, including none, decodes without error.
 */
@file:OptIn(InternalSerializationApi::class)

package eu.ralravik.multiplatform.user.common.network

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.builtins.serializer

@Serializable(with = TermsErrorDetail.Serializer::class)
class TermsErrorDetail constructor(
    val type: String? = null,
    privacyPolicy: String? = null,
    termsOfUse: String? = null,
    val feature: String? = null,
    val marketing: Boolean? = null,
    val thirdParties: Boolean? = null,
) {
    /**
     * privacyPolicy and termsOfUse are plain constructor parameters copied into properties here;
     * they still take part in equals, hashCode and the serial elements pp and tou.
     */
    val privacyPolicy = privacyPolicy

    val termsOfUse = termsOfUse

    /**
     * Compares all six fields in turn, and null equals only null.
     */
    override fun equals(other: Any?): Boolean {
        if(this === other) return true

        if (other !is TermsErrorDetail) return false

        if (this.type != other.type) return false
        if (this.privacyPolicy != other.privacyPolicy) return false
        if (this.termsOfUse != other.termsOfUse) return false
        if (this.feature != other.feature) return false
        if (this.marketing != other.marketing) return false
        if (this.thirdParties != other.thirdParties) return false

        return true
    }

    /**
     * Null fields contribute 0, so an all-null detail hashes to 0. Each step multiplies by 31
     * before adding the next field, in the same field order as equals.
     */
    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + (privacyPolicy?.hashCode() ?: 0)
        result = 31 * result + (termsOfUse?.hashCode() ?: 0)
        result = 31 * result + (feature?.hashCode() ?: 0)
        result = 31 * result + (marketing?.hashCode() ?: 0)
        result = 31 * result + (thirdParties?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Prints privacyPolicy and termsOfUse under their short serial names pp and tou.
        return "TermsErrorDetail(type=$type, pp=$privacyPolicy, tou=$termsOfUse, feature=$feature, marketing=$marketing, thirdParties=$thirdParties)"
    }

    // Used by the serializer; fields whose bit is missing in seen0 fall back to null.
    constructor(
        seen0: Int,
        type: String?,
        pp: String?,
        tou: String?,
        feature: String?,
        marketing: Boolean?,
        thirdParties: Boolean?,
        serializationConstructorMarker: Nothing?,
    ) : this(
        if (seen0 and 1 == 0) null else type,
        if (seen0 and 2 == 0) null else pp,
        if (seen0 and 4 == 0) null else tou,
        if (seen0 and 8 == 0) null else feature,
        if (seen0 and 16 == 0) null else marketing,
        if (seen0 and 32 == 0) null else thirdParties,
    )
    companion object {

        @JvmStatic
        fun write(self: TermsErrorDetail, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // Each field is written only when it is non-null or the encoder's
            // shouldEncodeElementDefault asks for default values. The default is null, so a null
            // field is normally left out and appears as an explicit null only when defaults are
            // encoded.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.type != null) output.encodeNullableSerializableElement(serialDesc, 0, String.serializer(), self.type)
            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.privacyPolicy != null) output.encodeNullableSerializableElement(serialDesc, 1, String.serializer(), self.privacyPolicy)
            if (output.shouldEncodeElementDefault(serialDesc, 2) || self.termsOfUse != null) output.encodeNullableSerializableElement(serialDesc, 2, String.serializer(), self.termsOfUse)
            if (output.shouldEncodeElementDefault(serialDesc, 3) || self.feature != null) output.encodeNullableSerializableElement(serialDesc, 3, String.serializer(), self.feature)
            if (output.shouldEncodeElementDefault(serialDesc, 4) || self.marketing != null) output.encodeNullableSerializableElement(serialDesc, 4, Boolean.serializer(), self.marketing)
            if (output.shouldEncodeElementDefault(serialDesc, 5) || self.thirdParties != null) output.encodeNullableSerializableElement(serialDesc, 5, Boolean.serializer(), self.thirdParties)
        }
    }
    object Serializer : GeneratedSerializer<TermsErrorDetail> {
        /**
         * All six elements are optional and nullable, so input may omit any of them or give an
         * explicit null. Indices 0 to 5 here fix the order used by write, childSerializers and
         * both deserialize branches.
         */
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("eu.ralravik.multiplatform.user.common.network.TermsErrorDetail") {
            element("type", String.serializer().nullable.descriptor, isOptional = true)
            // The serial names pp and tou differ from the property names, so input must use these
            // short keys.
            element("pp", String.serializer().nullable.descriptor, isOptional = true)
            element("tou", String.serializer().nullable.descriptor, isOptional = true)
            element("feature", String.serializer().nullable.descriptor, isOptional = true)
            element("marketing", Boolean.serializer().nullable.descriptor, isOptional = true)
            element("thirdParties", Boolean.serializer().nullable.descriptor, isOptional = true)
        }
        /**
         * One nullable serializer per element, in descriptor index order.
         */
        override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, Boolean.serializer().nullable, Boolean.serializer().nullable)
        override fun serialize(encoder: Encoder, value: TermsErrorDetail) {
            val serialDesc = descriptor
            val output = encoder.beginStructure(descriptor)
            TermsErrorDetail.write(value, output, serialDesc)
            output.endStructure(serialDesc)
        }
        override fun deserialize(decoder: Decoder): TermsErrorDetail {
            val serialDesc = descriptor
            var bitMask0 = 0
            var local0: String? = null
            var local1: String? = null
            var local2: String? = null
            var local3: String? = null
            var local4: Boolean? = null
            var local5: Boolean? = null
            val input = decoder.beginStructure(descriptor)
            // In sequential mode all six elements are read in order and every bit is set, which
            // gives a mask of 63, so no field falls back to null.
            if (input.decodeSequentially()) {
                local0 = input.decodeNullableSerializableElement(serialDesc, 0, String.serializer(), null)
                bitMask0 = bitMask0 or (1 shl 0)
                local1 = input.decodeNullableSerializableElement(serialDesc, 1, String.serializer(), null)
                bitMask0 = bitMask0 or (1 shl 1)
                local2 = input.decodeNullableSerializableElement(serialDesc, 2, String.serializer(), null)
                bitMask0 = bitMask0 or (1 shl 2)
                local3 = input.decodeNullableSerializableElement(serialDesc, 3, String.serializer(), null)
                bitMask0 = bitMask0 or (1 shl 3)
                local4 = input.decodeNullableSerializableElement(serialDesc, 4, Boolean.serializer(), null)
                bitMask0 = bitMask0 or (1 shl 4)
                local5 = input.decodeNullableSerializableElement(serialDesc, 5, Boolean.serializer(), null)
                bitMask0 = bitMask0 or (1 shl 5)
            } else {
                // Otherwise only elements present in the input set their bit. For example,
                // elements pp and marketing give indices 1 and 4, so the mask is 2 or 16, which is
                // 18, and the constructor keeps just those two and sets the rest to null.
                mainLoop@while (true) {
                    when (val index = input.decodeElementIndex(serialDesc)) {
                        CompositeDecoder.DECODE_DONE -> break@mainLoop
                        0 -> {
                            // The previous value is passed in, so a repeated element is decoded
                            // again and the later result is the one stored.
                            local0 = input.decodeNullableSerializableElement(serialDesc, 0, String.serializer(), local0)
                            bitMask0 = bitMask0 or (1 shl 0)
                        }
                        1 -> {
                            local1 = input.decodeNullableSerializableElement(serialDesc, 1, String.serializer(), local1)
                            bitMask0 = bitMask0 or (1 shl 1)
                        }
                        2 -> {
                            local2 = input.decodeNullableSerializableElement(serialDesc, 2, String.serializer(), local2)
                            bitMask0 = bitMask0 or (1 shl 2)
                        }
                        3 -> {
                            local3 = input.decodeNullableSerializableElement(serialDesc, 3, String.serializer(), local3)
                            bitMask0 = bitMask0 or (1 shl 3)
                        }
                        4 -> {
                            local4 = input.decodeNullableSerializableElement(serialDesc, 4, Boolean.serializer(), local4)
                            bitMask0 = bitMask0 or (1 shl 4)
                        }
                        5 -> {
                            local5 = input.decodeNullableSerializableElement(serialDesc, 5, Boolean.serializer(), local5)
                            bitMask0 = bitMask0 or (1 shl 5)
                        }
                        else -> throw SerializationException("An unknown field for index $index")
                    }
                }
            }
            input.endStructure(serialDesc)
            // An empty input yields a mask of 0 and a detail with every field null; an unknown
            // index has already thrown inside the loop before this point.
            return TermsErrorDetail(
                bitMask0,
                local0,
                local1,
                local2,
                local3,
                local4,
                local5,
                null,
            )
        }
    }
}
