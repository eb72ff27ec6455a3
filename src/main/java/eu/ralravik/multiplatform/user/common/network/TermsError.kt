/*
 * Holds an error made of a required code string and a TermsErrorDetail, and supplies its own
 * serializer for it. Encoding goes through Serializer.serialize, which opens a structure and hands
 * both fields to the companion write at indices 0 and 1. Decoding gathers the fields and a bitmask
 * of which ones appeared, then passes both to the secondary constructor, which rejects input that
 * lacks either field. Equality, hashing and the text form all cover both fields.
 */
@file:OptIn(InternalSerializationApi::class)

package eu.ralravik.multiplatform.user.common.network

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = TermsError.Serializer::class)
class TermsError constructor(
    val code: String,
    val detail: TermsErrorDetail,
) {
    /**
     * Two errors are equal when their codes match and their details compare equal through
     * TermsErrorDetail.equals, which checks all six detail fields.
     */
    override fun equals(other: Any?): Boolean {
        if(this === other) return true

        if (other !is TermsError) return false

        if (this.code != other.code) return false
        if (this.detail != other.detail) return false

        return true
    }

    /**
     * Combines both hashes with the usual 31 multiplier, so errors that are equal under equals
     * always hash alike.
     */
    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + detail.hashCode()
        return result
    }

    override fun toString(): String {
        return "TermsError(code=$code, detail=$detail)"
    }

    // Used by the serializer; seen0 holds one bit per decoded field and both fields are required.
    constructor(
        seen0: Int,
        code: String?,
        detail: TermsErrorDetail?,
        serializationConstructorMarker: Nothing?,
    ) : this(
        kotlin.run {
            // A mask of 3 means bits 0 and 1, code and detail; a seen0 of 1 fails here, and the
            // exception names the missing detail field. This block is the first argument, so it
            // runs before detail!!, and a missing detail reports a missing field instead of a null
            // pointer error.
            if (3 != (seen0 and 3)) throwMissingFieldException(seen0, 3, Serializer.descriptor)
            code!!
        },
        detail!!,
    )
    companion object {

        @JvmStatic
        fun write(self: TermsError, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // Indices 0 and 1 must match the element order in Serializer.descriptor and in
            // childSerializers.
            output.encodeStringElement(serialDesc, 0, self.code)
            output.encodeSerializableElement(serialDesc, 1, TermsErrorDetail.Serializer, self.detail)
        }
    }
    object Serializer : GeneratedSerializer<TermsError> {
        /**
         * Both elements are marked required, so formats treat input without code or detail as
         * incomplete.
         */
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("eu.ralravik.multiplatform.user.common.network.TermsError") {
            element("code", String.serializer().descriptor, isOptional = false)
            element("detail", TermsErrorDetail.Serializer.descriptor, isOptional = false)
        }
        override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), TermsErrorDetail.Serializer)
        override fun serialize(encoder: Encoder, value: TermsError) {
            val serialDesc = descriptor
            val output = encoder.beginStructure(descriptor)
            TermsError.write(value, output, serialDesc)
            output.endStructure(serialDesc)
        }
        override fun deserialize(decoder: Decoder): TermsError {
            val serialDesc = descriptor
            var bitMask0 = 0
            var local0: String? = null
            var local1: TermsErrorDetail? = null
            val input = decoder.beginStructure(descriptor)
            // When the decoder promises the elements in declared order, both are read directly and
            // both bits are set, which gives a mask of 3.
            if (input.decodeSequentially()) {
                local0 = input.decodeStringElement(serialDesc, 0)
                bitMask0 = bitMask0 or (1 shl 0)
                local1 = input.decodeSerializableElement(serialDesc, 1, TermsErrorDetail.Serializer, null)
                bitMask0 = bitMask0 or (1 shl 1)
            } else {
                // Otherwise elements arrive by index in any order until DECODE_DONE, and a key
                // absent from the input leaves its bit clear.
                mainLoop@while (true) {
                    when (val index = input.decodeElementIndex(serialDesc)) {
                        CompositeDecoder.DECODE_DONE -> break@mainLoop
                        0 -> {
                            local0 = input.decodeStringElement(serialDesc, 0)
                            bitMask0 = bitMask0 or (1 shl 0)
                        }
                        1 -> {
                            // The earlier detail is passed as the previous value, so a repeated
                            // detail element is decoded with the prior one available; a repeated
                            // code simply overwrites.
                            local1 = input.decodeSerializableElement(serialDesc, 1, TermsErrorDetail.Serializer, local1)
                            bitMask0 = bitMask0 or (1 shl 1)
                        }
                        else -> throw SerializationException("An unknown field for index $index")
                    }
                }
            }
            input.endStructure(serialDesc)
            // Hands the mask to the checking constructor, which throws if either bit is missing.
            return TermsError(
                bitMask0,
                local0,
                local1,
                null,
            )
        }
    }
}
