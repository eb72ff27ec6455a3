/*
 * Collects node bounds and placement offsets into positionRecords and later dispatches them
 * through positionTracker from a posted callback. The placement methods get each node's rectangle
 * in one of two ways: by walking its coordinator chain, or from a cached offset to the root. They
 * write the rectangle into positionRecords and set positionChanged. Of these methods, only
 * markNodeChanged also schedules a dispatch. scheduleFrameCallback posts onFrameCallbackRegistered
 * through B0.c_2, and that callback runs dispatchPositioned. dispatchPositioned consumes the
 * pending flags and calls positionTracker with one shared timestamp.
 */
package app.layout2

import B0.h_2
import H0.f_2
import I0.H0_2
import I0.I0_2
import android.os.Trace
import b1.J_2
import b1.g0_2
import b1.i0_2
import j.v_2
import app.layout2.a_2
import app.layout2.d_2
import y.Q_2
import y.r_2
import z1.n_2
import z1.o_2

class OnPositionedDispatcher(private val root: r_2<*>) {

    /**
     * Read in dispatchPositioned as a long array (a) of three-long records, with used length c;
     * both placement recorders add to it through d.
     */
    val positionRecords = a_2()

    private val positionTracker = d_2()

    // Invoked on every dispatch that follows a position change.
    val invalidationCallbacks = Q_2<() -> Unit>()

    /**
     * Handle returned by B0.c_2.c, and null while nothing is posted; that null is what lets
     * scheduleFrameCallback(true) post a new one.
     */
    private var scheduledCallback: Any? = null
        private set

    /**
     * Due time of the posted dispatch; it starts at -1, before anything has been scheduled.
     */
    private var nextFrameTime = -1L
    /**
     * Set by placements and removals; dispatchPositioned clears it and then runs callbacks and
     * scans the records.
     */
    private var positionChanged = false
    /**
     * Set through updateTransform; on its own it also forces positionTracker.a in the next
     * dispatch.
     */
    private var transformPending = false
    private var detachPending = false

    /**
     * Clears scheduledCallback before dispatching, so a scheduleFrameCallback(true) made during
     * the dispatch posts again. The finally block keeps the Trace section balanced if the dispatch
     * throws.
     */
    private val onFrameCallbackRegistered: () -> Unit = {
        scheduledCallback = null
        Trace.beginSection("OnPositionedDispatch")
        try {
            dispatchPositioned()
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Shared scratch rectangle, overwritten by each recordNodePlacement call.
     */
    private val tempBounds = H0.d_2(0f, 0f, 0f, 0f)

    /**
     * Fixed order: position work, then positionTracker.b and a, then the detach step, and
     * positionTracker.f on every call regardless of the flags.
     */
    fun dispatchPositioned() {
        // Read once, so every tracker call in this pass sees the same time.
        val dispatchTime = B0.c_2.b()
        var dispatchInvalidations = transformPending
        if (positionChanged) {
            dispatchInvalidations = true
            positionChanged = false
            val callbacks = invalidationCallbacks.a
            for (i in 0 until invalidationCallbacks.b) {
                (callbacks[i] as () -> Unit).invoke()
            }

            // Each record takes three longs; the third one holds the flags and the id.
            val records = positionRecords
            val items = records.a
            val size = records.c
            var index = 0
            // size limits the scan to written records, and items.size - 2 keeps index + 2 inside
            // the array.
            while (index < items.size - 2 && index < size) {
                val flags = items[index + 2]
                // Only records with bit 61 set are forwarded. The id is the low 26 bits of the
                // third long, and the first two longs pass unchanged.
                if (((flags shr 61).toInt() and 1) != 0) {
                    positionTracker.c(0x3ffffff and flags.toInt(), items[index], items[index + 1], dispatchTime)
                }
                index += 3
            }

            // Visit every occupied slot of the tracked map.
            val tracked = positionTracker.e()
            val values = tracked.c
            val metadata = tracked.a
            // Values sit eight per metadata long, at values[word * 8 + slot]. The final metadata
            // long is never scanned, and an array shorter than two longs skips the loop.
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                var slotIndex = 0
                while (true) {
                    var slot = metadata[slotIndex]
                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        // For slotIndex < lastIndex, the inverted difference is non-negative and
                        // shifts to 0, giving a count of 8. At slotIndex == lastIndex it is -1 and
                        // shifts to 1, giving 7.
                        val count = 8 - ((slotIndex - lastIndex).inv() ushr 31)
                        for (offset in 0 until count) {
                            // A low byte under 128 marks an occupied slot; shifting by 8 brings up
                            // the next slot's byte.
                            if ((slot and 0xffL) < 128L) {
                                v_2.a(values[(slotIndex shl 3) + offset])
                            }
                            slot = slot shr 8
                        }
                        // Only the last word has a count of 7, so the scan stops there.
                        if (count != 8) {
                            break
                        }
                    }
                    if (slotIndex == lastIndex) {
                        break
                    }
                    slotIndex++
                }
            }
            positionRecords.a()
        }

        // Cleared before positionTracker.b, so a transform reported during that call stays pending
        // for the next dispatch.
        if (transformPending) {
            transformPending = false
            positionTracker.b(dispatchTime)
        }
        if (dispatchInvalidations) {
            positionTracker.a(dispatchTime)
        }
        if (detachPending) {
            detachPending = false
            positionRecords.b()
        }
        positionTracker.f(dispatchTime)
    }

    /**
     * The full d write happens only when placed is true or positionRecords.f returns false. The
     * node is marked changed either way, but nothing is scheduled here.
     */
    fun recordPlacement(node: J_2, placed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val nodeId = node.C()
        if (placed || !positionRecords.f(nodeId, left, top, right, bottom)) {
            val parentId = node.A0()?.C() ?: -1
            positionRecords.d(
                nodeId,
                left,
                top,
                right,
                bottom,
                parentId,
                node.t0().p(i0_2.a(1024)),
                node.t0().p(i0_2.a(16)),
            )
        }
        markPositionChanged()
    }

    /**
     * Projects (0, 0, width, height) through the coordinator chain, truncates the result with
     * toInt, and then records it like recordPlacement, except that the check uses
     * positionRecords.i.
     */
    fun recordNodePlacement(node: J_2, placed: Boolean) {
        val coordinator = node.w0()
        val placeable = node.m0()
        val width = placeable.P0()
        val height = placeable.L0()
        val rect = this.tempBounds
        rect.g(0f, 0f, width.toFloat(), height.toFloat())
        accumulateBounds(coordinator, rect)
        val left = rect.b().toInt()
        val top = rect.d().toInt()
        val right = rect.c().toInt()
        val bottom = rect.a().toInt()
        val nodeId = node.C()
        if (placed || !positionRecords.i(nodeId, left, top, right, bottom)) {
            val parentId = node.A0()?.C() ?: -1
            positionRecords.d(
                nodeId,
                left,
                top,
                right,
                bottom,
                parentId,
                node.t0().p(i0_2.a(1024)),
                node.t0().p(i0_2.a(16)),
            )
        }
        markPositionChanged()
    }

    /**
     * At each coordinator, rect is first moved by that coordinator's position. Then its layer
     * matrix is applied with H0_2.g, unless I0_2.a returns true for that matrix. A null
     * coordinator leaves rect as it was.
     */
    private fun accumulateBounds(coordinator: g0_2?, rect: H0.d_2) {
        var current = coordinator
        while (current != null) {
            val layer = current.L2()
            val position = current.M1()
            val x = n_2.k(position).toFloat()
            val y = n_2.l(position).toFloat()
            // Packs x into the high 32 bits and y into the low 32 bits as raw float bits. The mask
            // stops a negative y's sign extension from overwriting x.
            rect.m(f_2.e((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)))
            current = current.S2()
            if (layer != null) {
                val matrix = layer.b()
                if (!I0_2.a(matrix)) {
                    H0_2.g(matrix, rect)
                }
            }
        }
    }

    /**
     * Depth-first: each child is recorded with placed = false before its own children are visited.
     */
    fun recordChildrenPlacement(node: J_2) {
        val children = node.I0()
        val content = children.d
        for (index in 0 until children.p()) {
            val child = content[index] as J_2
            recordNodePlacement(child, false)
            recordChildrenPlacement(child)
        }
    }

    fun markPositionChanged() {
        positionChanged = true
    }

    /**
     * Unlike markPositionChanged, this also informs positionRecords and requests a dispatch with
     * notify = true.
     */
    fun markNodeChanged(node: J_2) {
        positionChanged = true
        positionRecords.e(node.C())
        scheduleFrameCallback(true)
    }

    /**
     * Does nothing unless h_2.b is true. If k1.c_2.b accepts the offset to the root, the offset is
     * cached and the direct children are re-placed. Otherwise the whole subtree is measured
     * through coordinator chains, and no dispatch is scheduled.
     */
    fun placeNode(node: J_2) {
        if (h_2.b) {
            val extent = computeOffsetToRoot(node)
            if (k1.c_2.b(extent)) {
                node.Y1(extent)
                node.Z1(false)
                val children = node.I0()
                val content = children.d
                for (index in 0 until children.p()) {
                    placeNodeRecursive(content[index] as J_2, false)
                }
                markNodeChanged(node)
                return
            }
            recordChildrenPlacement(node)
        }
    }

    /**
     * Handles this node only and never visits its children.
     */
    fun placeNodeRecursive(node: J_2, placed: Boolean) {
        if (!h_2.b) return

        val placeable = node.m0()
        val width = placeable.P0()
        val height = placeable.L0()
        val prevOffset = node.u0()
        val prevSize = node.d0()
        // Size is packed as width in the high 32 bits and height in the low 32; for example, 100 x
        // 40 is (100 shl 32) or 40. The new size is stored the same way.
        val prevWidth = (prevSize shr 32).toInt()
        val prevHeight = (prevSize and 0xffffffffL).toInt()

        updatePlacementOffset(node)
        val next = node.u0()
        if (!k1.c_2.b(next)) {
            recordNodePlacement(node, placed)
            return
        }

        node.S1(z1.r_2.c((width.toLong() shl 32) or (height.toLong() and 0xffffffffL)))
        val left = n_2.k(next)
        val top = n_2.l(next)
        val right = left + width
        val bottom = top + height
        // An unforced placement with the same offset and size records nothing and leaves
        // positionChanged untouched.
        if (!placed &&
            n_2.j(next, prevOffset) &&
            prevWidth == width &&
            prevHeight == height
        ) {
            return
        }

        recordPlacement(node, placed, left, top, right, bottom)
    }

    /**
     * Walks from node.Y() through S2() until it reaches node.w0() or the chain ends. A layer whose
     * k1.c_2.a result is 3 is skipped. One without the 2 bit ends the walk with n_2.b.a(), and any
     * other value applies its matrix with H0_2.f.
     */
    private fun computeOffsetToRoot(node: J_2): Long {
        val root = node.w0()
        var offset = f_2.b.c()
        var current = node.Y()
        while (current != null && current !== root) {
            val layer = current.L2()
            offset = o_2.c(offset, current.M1())
            current = current.S2()
            if (layer == null) {
                continue
            }
            val matrix = layer.b()
            val flags = k1.c_2.a(matrix)
            when {
                flags == 3 -> continue
                (flags and 2) == 0 -> {
                    return n_2.b.a()
                }
                else -> {
                    offset = H0_2.f(matrix, offset)
                }
            }
        }
        return o_2.d(offset)
    }

    /**
     * Updates the parent first if its offset is rejected, so this can recurse up the whole
     * ancestor chain. A node with no parent gets just its own coordinator position.
     */
    private fun updatePlacementOffset(node: J_2) {
        var offset = node.w0().M1()
        node.A0()?.let { parent ->
            val parentOffset = parent.u0()
            if (!k1.c_2.b(parentOffset)) {
                updatePlacementOffset(parent)
            }
            val parentPlacementOffset = parent.u0()
            if (!k1.c_2.b(parentPlacementOffset)) {
                offset = n_2.b.a()
            } else {
                // When parent.y0() is true, the parent's offset is recomputed and cached;
                // otherwise the cached x0() value is used.
                val cachedOffset = if (parent.y0()) {
                    computeOffsetToRoot(parent).also {
                        parent.Y1(it)
                        parent.Z1(false)
                    }
                } else {
                    parent.x0()
                }
                offset = if (!k1.c_2.b(cachedOffset)) {
                    n_2.b.a()
                } else {
                    n_2.o(n_2.o(parentPlacementOffset, cachedOffset), offset)
                }
            }
        }
        node.V1(offset)
    }

    /**
     * detachPending defers positionRecords.b to the next dispatch, but this method does not
     * schedule one.
     */
    fun removeNode(node: J_2) {
        positionRecords.g(node.C())
        markPositionChanged()
        detachPending = true
    }

    /**
     * Posts a dispatch when the tracker's time is not negative and differs from the planned time,
     * or when notify is true and nothing is pending. The delay is at least 16: at time 1000, a
     * tracker time of -1 or 1005 gives 1016, while 1100 gives a delay of 100.
     */
    fun scheduleFrameCallback(notify: Boolean) {
        val renderNode = notify && scheduledCallback == null
        val trackedTime = positionTracker.d()
        if ((trackedTime >= 0) || renderNode) {
            if (nextFrameTime != trackedTime || renderNode) {
                scheduledCallback?.let { c -> B0.c_2.e(c) }
                val currentTime = B0.c_2.b()
                nextFrameTime = java.lang.Math.max(trackedTime, currentTime + 16L)
                scheduledCallback = B0.c_2.c(
                    nextFrameTime - currentTime,
                    onFrameCallbackRegistered,
                )
            }
        }
    }

    fun notifyNodeChanged(node: J_2, moved: Boolean, resized: Boolean) {
        // The change is dropped unless node.a() is true.
        if (node.a()) {
            positionRecords.j(node.C(), moved, resized)
        }
    }

    fun updateTransform(ownerId: Long, anchorId: Long, matrix: FloatArray?, flags: Int, stage: Int) {
        // The matrix is passed only when the 2 bit is clear, and null otherwise. The result is
        // OR'd in, so a false return never clears a pending transform.
        val matrixFlags = k1.c_2.a(matrix)
        transformPending =
            positionTracker.g(
                ownerId,
                anchorId,
                if ((matrixFlags and 2) == 0) matrix else null,
                flags,
                stage,
            ) or transformPending
    }
}
