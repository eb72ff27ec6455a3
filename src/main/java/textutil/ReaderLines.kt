package textutil

import java.io.BufferedReader

/**
 * Reads every remaining line of the reader and closes it.
 */
fun BufferedReader.readAllLines(): List<String> = use { it.readLines() }
