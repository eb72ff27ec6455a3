/*
 * Exercises the protocol's rules: codec codes map back to their enums, headers written by
 * MessageWriter are parsed back into typed values, ChannelState sequence numbers are checked by
 * epoch and by gaps, and EventLoop delivers a subscribe reply while connected. Headers are built
 * in a GrowableBuffer through the field helper.
 */
package app.protocol

import app.protocol.MessageFields.CommandType
import app.protocol.MessageFields.FieldType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ProtocolRulesTest {
    private val codec = PrimaryCodec.getInstance()
    private val encoder = PayloadEncoder.getInstance()
    private val log = JulLogger("test", "ProtocolRulesTest")

    private fun GrowableBuffer.field(type: FieldType, value: ByteArray) {
        MessageWriter.writeField(this, codec.fieldCode(type), value)
    }

    private fun headersOf(fill: GrowableBuffer.() -> Unit): Map<*, *>? {
        val buffer = GrowableBuffer().apply(fill)
        // Parses from 0 up to position, so exactly the bytes written by fill are read; a null
        // result means the headers could not be parsed.
        return MessageParser.parseHeaders(buffer, 0, buffer.position, log)
    }

    @Test
    fun codesMapBackToTheirCommandsFieldsAndEscapedBytes() {
        CommandType.entries.filter { codec.commandCode(it).toInt() != -1 }
            .forEach { assertEquals(it, codec.getCommandType(codec.commandCode(it))) }
        FieldType.entries.forEach { assertEquals(it, codec.getFieldType(codec.fieldCode(it))) }
        assertEquals(codec.endMarker(), codec.unescapeCode(codec.escapeCode(codec.endMarker())))
        assertNull(codec.getCommandType(0x7E))
        assertNull(codec.getFieldType(0x7E))
        assertEquals(-1, codec.unescapeCode(0x7E).toInt())
    }

    @Test
    fun headersAreReadInTheFormOfTheirField() {
        val headers = headersOf {
            // The subject is escaped on write and must come back unescaped as a String with its
            // control byte, while SEQ comes back as an Int and ENCODING stays raw bytes.
            field(FieldType.SUBJECT, encoder.escape("/live/a\u001Eb".toByteArray()))
            field(FieldType.SEQ, encoder.encodeVarInt(300))
            field(FieldType.ENCODING, MessageFields.TransportType.WEB_SOCKET.encoding)
        }!!
        assertEquals("/live/a\u001Eb", headers[FieldType.SUBJECT])
        assertEquals(300, headers[FieldType.SEQ])
        assertEquals("websocket", String(headers[FieldType.ENCODING] as ByteArray))
    }

    @Test
    fun repeatedFieldsCollectInOrderAndUnknownFieldsAreSkipped() {
        val headers = headersOf {
            field(FieldType.FIELD_NAME, "x".toByteArray())
            // A code the codec maps to no field; the parser skips it, keeps reading, and adds no
            // entry for it.
            MessageWriter.writeField(this, 0x7E, "?".toByteArray())
            field(FieldType.FIELD_NAME, "y".toByteArray())
        }!!
        assertEquals(listOf("x", "y"), headers[FieldType.FIELD_NAME])
        assertEquals(1, headers.size)
    }

    @Test
    fun aFieldWithoutSeparatorSpoilsTheHeaders() {
        assertNull(headersOf { putByte(codec.fieldCode(FieldType.SUBJECT)); putAll("/a/b".toByteArray()) })
    }

    private class Events : ClusterListener {
        val names = mutableListOf<String>()
        override fun notifyEvent(subject: String, content: String, closure: Any?) { names += subject }
        override fun notifyPublish(message: Message, closure: Any?) {}
    }

    private fun check(channel: ChannelState, sequence: Int, epoch: Int, events: Events = Events()) =
        MessageUtils.checkSequence(channel, sequence, epoch, null, events, log)

    @Test
    fun sequenceChecksAcceptNewEpochsAndNextNumbersAndSkipOldOnes() {
        val channel = ChannelState("/live/a", 0, 0)
        // The stored epoch is 0, so epoch 1 counts as new and 10 is adopted; 11 then follows on,
        // and a second 11 is no higher than the stored number and is skipped.
        assertEquals(SessionConnection.ResultCode.OK, check(channel, 10, 1))
        assertEquals(SessionConnection.ResultCode.OK, check(channel, 11, 1))
        assertEquals(SessionConnection.ResultCode.SKIP, check(channel, 11, 1))
        assertEquals(11, channel.sequence)
    }

    @Test
    fun aGapAfterUpdatesIsReportedAsMissing() {
        val channel = ChannelState("/live/a", 0, 0)
        check(channel, 10, 1)
        // Stored 10, received 15: the numbers in between are missing, so the check reports
        // SEQUENCE_HIGHER and leaves the stored number at 10.
        assertEquals(SessionConnection.ResultCode.SEQUENCE_HIGHER, check(channel, 15, 1))
        assertEquals(10, channel.sequence)
    }

    @Test
    fun aGapRightAfterAResetAdoptsTheNumberAndAsksForAResync() {
        // With recordAttempt called first, the same gap from 10 to 15 is accepted: 15 is adopted
        // and one NOTIFY_DATA_RESYNC event reaches the listener.
        val channel = ChannelState("/live/a", 0, 0).apply { epoch = 1; sequence = 10; recordAttempt() }
        val events = Events()
        assertEquals(SessionConnection.ResultCode.OK, check(channel, 15, 1, events))
        assertEquals(15, channel.sequence)
        assertEquals(listOf("NOTIFY_DATA_RESYNC"), events.names)
    }

    @Test
    fun whileConnectedTheSubscribeReplyIsHandledEvenBehindOtherCommands() {
        val handled = LinkedBlockingQueue<Command>()
        val state = ConnectionState().apply { setState(ConnectionState.State.CONNECTED) }
        val loop = EventLoop({ handled.add(it) }, log, state)
        val reply = Command.SubscriptionTable.createServerMessage(ServerMessage(CommandType.SUBSCRIBE, emptyMap<Any, Any>()), null, null)
        // PUBLISH is queued before the reply, and the loop starts only after both are queued, so
        // the reply sits behind another command when handling begins.
        loop.enqueue(Command(Command.CommandType.PUBLISH, null))
        loop.enqueue(reply)
        loop.start()
        try {
            assertSame(reply, handled.poll(2, TimeUnit.SECONDS))
        } finally {
            loop.shutdown()
        }
    }
}
