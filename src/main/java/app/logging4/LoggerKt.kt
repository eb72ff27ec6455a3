package app.logging4

import V5.c_2
import V5.d_2
import V5.h_2
import V5.j_2
import V5.l_2
import V5.q_2

/**
 * Builds a j_2 with the given tag and minimum severity.
 */
fun createLogger(tag: String, minSeverity: q_2): j_2 =
    j_2(l_2.a(arrayOf<h_2>(c_2(d_2.a)), minSeverity), tag)
