// Stand-in for the compression settings of the video compression SDK (under a renamed package; no
// registry serves it). strict asks for the minimum-bitrate check, which the stand-in (it does not
// re-encode) has nothing to apply to; uriAuthorities names the outputs, one per uri in order.
package p6

class ResolveRequest(
    val strict: Boolean,
    val uriAuthorities: List<String>,
)
