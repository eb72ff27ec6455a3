/*
 * Builds a VMAP 1.0 XML string through the DOM API from preroll, midroll and postroll ad lists.
 * Each ad becomes its own AdBreak, which holds an AdSource and an AdTagURI carrying that ad's tag
 * URL. buildVmap appends all breaks under one root and serializes the document with two-space
 * indentation. formatTimestamp turns midroll offsets into the H:MM:SS.mmm form used for
 * timeOffset.
 */
package app.ads

import app.adbreaks.MidrollAd
import app.adbreaks.PostrollAd
import app.adbreaks.PrerollAd
import java.io.StringWriter
import java.util.concurrent.TimeUnit
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult
import kotlin.math.abs
import org.w3c.dom.Document
import org.w3c.dom.Element

object VmapXmlBuilder {
    // Captures the timeOffset and breakId of each ad break in a VMAP document.
    @JvmField
    val adBreakRegex = Regex("""<vmap:AdBreak[\s\S]*?timeOffset="([\s\S]*?)"[\s\S]*?breakId="([\s\S]*?)"[\s\S]*?<\/vmap:AdBreak>""")

    /**
     * Matches the literal prefix overlayer- followed by one or more digits, e.g. overlayer-12.
     */
    @JvmField
    val overlayerIdRegex = Regex("""overlayer-\d+""")

    fun buildVmap(
        prerolls: Array<PrerollAd>?,
        midrolls: Array<MidrollAd>?,
        postrolls: Array<PostrollAd>?
    ): String? {
        // One non-empty array is enough to produce a document, and a null array counts as empty.
        if (prerolls.isNullOrEmpty() && midrolls.isNullOrEmpty() && postrolls.isNullOrEmpty()) {
            return null
        }

        val factory = DocumentBuilderFactory.newInstance()
        val builder = factory.newDocumentBuilder()
        val document = builder.newDocument()

        val vmapElement = document.createElement("vmap:VMAP")
        vmapElement.setAttribute("xmlns:vmap", "http://www.iab.net/videosuite/vmap")
        vmapElement.setAttribute("version", "1.0")

        // Breaks are appended in the order preroll, midroll, postroll, and the index restarts at 0
        // for each kind.
        prerolls?.forEachIndexed { index, preroll ->
            val adBreak = createAdBreak(document, breakId = "preroll", timeOffset = "start", index = index, tagUrl = preroll.tagUrl)
            vmapElement.appendChild(adBreak)
        }

        // Offsets are scaled from seconds to milliseconds before formatting, e.g. 95 s becomes
        // 95000 ms and then 0:01:35.000.
        midrolls?.forEachIndexed { index, midroll ->
            val time = formatTimestamp(midroll.offsetSeconds * 1000L)
            val adBreak = createAdBreak(document, breakId = "midroll", timeOffset = time, index = index, tagUrl = midroll.tagUrl)
            vmapElement.appendChild(adBreak)
        }

        postrolls?.forEachIndexed { index, postroll ->
            val adBreak = createAdBreak(document, breakId = "postroll", timeOffset = "end", index = index, tagUrl = postroll.tagUrl)
            vmapElement.appendChild(adBreak)
        }

        // The root is attached only after every break is added, and the transformer then writes
        // the whole document, which by default includes an XML declaration.
        document.appendChild(vmapElement)

        val transformer = javax.xml.transform.TransformerFactory.newInstance().newTransformer()
        transformer.setOutputProperty(javax.xml.transform.OutputKeys.INDENT, "yes")
        // OutputKeys.INDENT alone does not fix the indent width, so this xml.apache.org extension
        // property sets it to two spaces.
        transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2")
        val stringWriter = StringWriter()
        transformer.transform(DOMSource(document), StreamResult(stringWriter))

        return stringWriter.toString()
    }

    fun createAdBreak(document: Document, breakId: String, timeOffset: String, index: Int, tagUrl: String): Element {
        val adBreak = document.createElement("vmap:AdBreak")
        adBreak.setAttribute("timeOffset", timeOffset)
        adBreak.setAttribute("breakType", "linear")
        adBreak.setAttribute("breakId", breakId)

        val adSource = document.createElement("vmap:AdSource")
        // The id joins the break kind with the ad's position within that kind, e.g. the third
        // midroll gets midroll-ad-2.
        adSource.setAttribute("id", "$breakId-ad-$index")
        adSource.setAttribute("allowMultipleAds", "true")
        adSource.setAttribute("followRedirects", "true")
        adBreak.appendChild(adSource)

        val adTagUri = document.createElement("vmap:AdTagURI")
        adTagUri.setAttribute("templateType", "vast3")
        // The URL is set as text content, so characters such as & in query strings are escaped
        // when the document is serialized.
        adTagUri.textContent = tagUrl
        adSource.appendChild(adTagUri)

        return adBreak
    }

    /**
     * Hours are not wrapped and can exceed 23, while minutes and seconds are taken modulo 60, e.g.
     * 3723450 ms gives 1:02:03.450.
     */
    fun formatTimestamp(millis: Long): String = String.format(
        "%d:%02d:%02d.%03d",
        abs(TimeUnit.MILLISECONDS.toHours(millis)),
        abs(TimeUnit.MILLISECONDS.toMinutes(millis) % 60),
        abs(TimeUnit.MILLISECONDS.toSeconds(millis) % 60),
        millis % 1000
    )
}
