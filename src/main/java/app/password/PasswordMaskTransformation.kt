package app.password

import m1.e_2
import r1.I_2
import r1.c0_2
import r1.e0_2

class PasswordMaskTransformation(
    private val revealLast: Boolean,
) : e0_2 {

    override fun a(text: e_2): c0_2 {
        val builder = StringBuilder()
        val textFieldStr = text.k()
        for (i in 0..<text.k().length) {
            // Only the final character may show, and only while revealLast is set; every other
            // position is masked, so output length always equals input length.
            val digit = if (revealLast && i == textFieldStr.length - 1) {
                textFieldStr[i]
            } else {
                '*'
            }
            builder.append(digit)
        }
        // Output keeps the same length as the input, so the identity offset mapping stays valid
        // for cursor placement.
        return c0_2(e_2(builder.toString()), I_2.a.a())
    }
}
