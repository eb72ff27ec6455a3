/*
 * Checks a signature marker at the end of the downloaded lines. A null or empty buffer is accepted
 * without checking.
 */
package feed.signed

internal class SignatureValidator : DownloadStore<List<String>?> {

    override fun validate(expectedSign: String, buffer: List<String>?): Boolean {
        val sign = buffer?.takeIf { it.isNotEmpty() }?.let { lines ->
            var signData = lines.last()

            if (lines.size > 1) {
                // The last two lines are joined because the marker may span them. For example,
                // lines "a", "b", "c" give "bc".
                signData = lines[lines.size - 2] + signData
            }
            signData
        } ?: return true

        // After trimming control and space characters, it accepts a marker with the expected sign
        // or one with an empty sign.
        return sign.trim { it <= ' ' }.contains("A1÷$expectedSign¬~") || sign.trim { it <= ' ' }.contains("A1÷¬~")
    }
}
