/*
 * Joins each inner list of chunks into one string, keeping the output list's size and order equal
 * to the input's.
 */
package app.feed2

import app.download.ResponseJoiner

public class ChunkJoiner : ResponseJoiner {

	companion object {}

	override suspend fun join(list: List<List<String>>): List<String> {
		val result = ArrayList<String>();
		for (input in list) {
			// For example, ["ab","c"] becomes "abc" before the marker search.
			var data = input.joinToString(separator = "")
			// Everything from the first "A1÷" marker on is dropped
			val i = data.indexOf("A1÷")
			if (i != -1) {
				data = data.substring(0, i)
				result.add(data)
			} else {
				result.add(data)
			}
		}
		return result
	}

}
