package app.animation

import androidx.collection.IntList
import androidx.collection.IntObjectMap

/**
 * Keyframes track that interpolates between its keyframes, either linearly with easing or along a
 * spline when a keyframe color differs from [ColorType.Linear].
 *
 * @param keyTimes        the keyframe times, in milliseconds
 * @param keyframeMap     the keyframes, by time
 * @param keyframeCount   the time at which the track ends
 * @param defaultEasing   easing used for keyframes that have none
 * @param defaultColor    default keyframe color
 */
class SplineKeyframesTrack internal constructor(
	private val keyTimes: IntList,
	private val keyframeMap: IntObjectMap<KeyframeEntry>,
	override val keyframeCount: Int,
	override val dimension: Int,
	private val defaultEasing: Easing,
	private val defaultColor: Int
) : KeyframesTrack {

	// Evaluation state
	private var startOutput: AdvertZoneHandlerFactory? = null
	private var endOutput: AdvertZoneHandlerFactory? = null
	private var colors: IntArray = emptyColors()
	private var times: FloatArray = emptyFloats()
	private var lastStart: AdvertZoneHandlerFactory? = null
	private var lastEnd: AdvertZoneHandlerFactory? = null
	private var valueBufferA: FloatArray = emptyFloats()
	private var valueBufferB: FloatArray = emptyFloats()
	private var spline: HoleResultType = noSpline()

	override fun getValueAt(
		time: Long,
		start: AdvertZoneHandlerFactory,
		end: AdvertZoneHandlerFactory,
		output: AdvertZoneHandlerFactory
	): AdvertZoneHandlerFactory {
		val keyframeMap = keyframeMap
		// Time is divided by 1_000_000 so it can be compared with keyTimes, which are in
		// milliseconds.
		val index = toIndex(time / 1_000_000L).toInt()
		// The exact-hit check comes before the range checks, so keyframes at 0 or keyframeCount
		// win over start and end.
		val keyframe = keyframeMap[index]
		// exact hit on a keyframe
		if (keyframe != null) return keyframe.value()
		// at or after the end, use the end value
		if (index >= keyframeCount) return end
		// at or before the start, use the start value
		if (index <= 0) return start
		// Must run before reading startOutput; the first call allocates it, which keeps the !!
		// below non-null.
		updateSplines(start, end, output)
		val out = startOutput!!
		if (spline !== noSpline()) {
			val fraction = getFractionAt(index)
			val valueBufferA = valueBufferA
			spline.getPosition(fraction, valueBufferA)
			for (i in valueBufferA.indices) out[i] = valueBufferA[i]
			return out
		} else {
			// A missing keyframe on either side falls back to start or end.
			val keyframeIndex = findKeyframeIndex(index)
			val t = getInterpolatedTime(keyframeIndex, index, true)
			val prevTime = keyTimes[keyframeIndex]
			val prevKeyframe = keyframeMap[prevTime]
			val prevValue = prevKeyframe?.value() ?: start
			val nextTime = keyTimes[keyframeIndex + 1]
			val nextKeyframe = keyframeMap[nextTime]
			val nextValue = nextKeyframe?.value() ?: end
			// From here on, this local shadows the end parameter.
			val end = out.size()
			for (i in 0 until end) {
				out[i] = prevValue[i] * (1f - t) + nextValue[i] * t
			}
		}
		return out
	}

	override fun getVelocityAt(
		time: Long,
		start: AdvertZoneHandlerFactory,
		end: AdvertZoneHandlerFactory,
		output: AdvertZoneHandlerFactory
	): AdvertZoneHandlerFactory {
		val index = toIndex(time / 1_000_000L)
		// A negative index leaves output untouched.
		if (index < 0) return output
		updateSplines(start, end, output)
		val out = endOutput!!
		if (spline !== noSpline()) {
			val fraction = getFractionAt(index.toInt())
			val valueBuffer = valueBufferB
			spline.getVelocity(fraction, valueBuffer)
			for (i in valueBuffer.indices) out[i] = valueBuffer[i]
			return out
		} else {
			// calculate velocity from one frame before to one frame after
			val before = computeValue(index - 1L, start, end, output)
			val after = computeValue(index, start, end, output)
			val size = before.size()
			for (i in 0 until size) {
				out[i] = (after[i] - before[i]) * 1000f
			}
		}
		return out
	}

	/**
	 * Find the last keyframe index at or before the given time.
	 *
	 * @param index time of the search, after scaling
	 *
	 * @return index of the last keyframe at or before [index], or -1 if there is none
	 */
	private fun findKeyframeIndex(index: Int): Int {
		val i = keyTimes.binarySearch(index)
		// convert the insertion point into the index of the previous keyframe
		return if (i < -1) -(i + 2) else i
	}

	/**
	 * Gets the time, in seconds, used to sample the spline at the given time
	 * @param time the time of the query
	 * @return the interpolated time in the keyframes
	 */
	private fun getFractionAt(time: Int): Float {
		val i = findKeyframeIndex(time)
		return getInterpolatedTime(i, time, false)
	}

	/**
	 * Gets the time, in seconds, used to interpolate between two keyframes.
	 * @param keyframeIndex the index of the last keyframe at or before [time]
	 * @param time          the time we want to interpolate in keyframe space
	 * @param applyEasing   whether to return only the eased fraction between the two keyframes
	 * @return the interpolated time, or the eased fraction if [applyEasing] is set
	 */
	private fun getInterpolatedTime(keyframeIndex: Int, time: Int, applyEasing: Boolean): Float {
		val interpolatedTime: Float
		// Past the last keyframe, no easing is applied; even with applyEasing set, the time itself
		// is returned, in seconds.
		if (keyframeIndex >= keyTimes.size - 1) {
			// at or after the last keyframe, use the time as is
			interpolatedTime = time.toFloat()
		} else {
			val lowerTime = keyTimes[keyframeIndex]
			val upperTime = keyTimes[keyframeIndex + 1]
			if (time == lowerTime) {
				interpolatedTime = lowerTime.toFloat()
			} else {
				// Easing comes from the keyframe at lowerTime, falling back to defaultEasing.
				val upperKeyframe = keyframeMap[lowerTime]
				val easing = upperKeyframe?.easing() ?: defaultEasing
				val curveLength = (upperTime - lowerTime).toFloat()
				val frameTimePassed = (time - lowerTime).toFloat()
				// Example: lower 100, upper 200, time 150 and linear easing give fraction 0.5.
				// Without easing the result is 150 ms, returned as 0.15 s.
				val fraction = easing.transform(frameTimePassed / curveLength)
				if (applyEasing) {
					return fraction
				}
				interpolatedTime = lowerTime + fraction * curveLength
			}
		}
		// convert from milliseconds to seconds
		return interpolatedTime / 1_000f
	}

	private fun updateSplines(start: AdvertZoneHandlerFactory, end: AdvertZoneHandlerFactory, output: AdvertZoneHandlerFactory) {
		// An existing spline counts as a state change, so the rebuild check below still runs.
		var isStateChange = spline !== noSpline()
		// first time we've created stuff...
		if (startOutput == null) {
			startOutput = start.copyOf()
			endOutput = output.copyOf()
			// precalculate the values into times
			times = FloatArray(keyTimes.size) { index ->
				keyTimes[index] / 1_000f
			}
			val keyframeMap = keyframeMap
			colors = IntArray(keyTimes.size) { index ->
				val time = keyTimes[index]
				val keyframe = keyframeMap[time]
				val color = keyframe?.color() ?: defaultColor
				// A single non-linear color is enough to switch the track to spline evaluation.
				if (!isColor(color, ColorType.Linear)) {
					isStateChange = true
				}
				color
			}
		}
		if (!isStateChange) return
		// create a new spline path again...
		if (spline === noSpline() || lastStart != start || lastEnd != end) {
			lastStart = start
			lastEnd = end
			val size = start.size()
			// Rounds up to even: size 3 gives 4, size 4 stays 4.
			val evenDimension = size % 2 + size
			valueBufferA = FloatArray(evenDimension)
			valueBufferB = FloatArray(evenDimension)
			val points = Array(keyTimes.size) { index ->
				val keyframeTime = keyTimes[index]
				val keyframe = keyframeMap[keyframeTime]
				// Handle the start of the path if there is no keyframe at the beginning
				if (keyframeTime == 0 && keyframe == null) {
					FloatArray(evenDimension) { start[it] }
				} else if (keyframeTime == keyframeCount && keyframe == null) {
					FloatArray(evenDimension) { end[it] }
				} else {
					// Handle other cases
					val value = keyframe!!.value()
					FloatArray(evenDimension) { value[it] }
				}
			}
			spline = HoleResultType(colors, times, points)
		}
	}
}
