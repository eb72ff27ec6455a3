package util

/** The Int as a Float, for sizes computed from whole dp values. */
fun Int.intToFloat(): Float = toFloat()
