/*
 * Checks MultiResolutionImage.Builder rules. Paths added by width need setWidth first, and only
 * the first one per width is kept. Unknown size codes are ignored. An empty builder with a known
 * placeholder still yields one width-0 entry. A base URL is prefixed to each path. Placeholder
 * values also come from a path's file name or a plain name.
 */
package eu.ralravik.multiplatform.repository.model.image

import eu.ralravik.multiplatform.repository.model.image.Image.ImageSize
import eu.ralravik.multiplatform.repository.model.image.Image.Placeholder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MultiResolutionImageTest {

    @Test
    fun widthServesOneImageAndPathWithoutWidthIsDropped() {
        // "dropped.png" comes before setWidth, so it has no width and is left out. "a.png" and
        // "b.png" both take width 300, and the assertion shows the first one is kept.
        val image = MultiResolutionImage.Builder("id")
            .addImageForWidth("dropped.png")
            .setWidth(300)
            .addImageForWidth("a.png")
            .addImageForWidth("b.png")
            .build()
        // Placeholder.UNKNOWN is what an image gets when none is given.
        assertEquals(mapOf(300 to Image("a.png", 300, Placeholder.UNKNOWN)), image.images)
    }

    @Test
    fun unknownSizeCodeIsIgnored() {
        val image = MultiResolutionImage.Builder("id")
            .addImageByCode("x.png", 99, Placeholder.TEAM)
            .addImageByCode("y.png", ImageSize.LOGO_MOBILE.code, Placeholder.TEAM)
            .build()
        // Code 99 matches no ImageSize, so it adds no entry.
        assertNull(image.getImageByWidth(0))
        assertEquals("y.png", image.getImageByVariant(ImageSize.LOGO_MOBILE))
    }

    @Test
    fun emptyBuilderWithKnownPlaceholderBuildsPlaceholderEntry() {
        val image = MultiResolutionImage.Builder("id", placeholder = Placeholder.MEN).build()
        // With no paths added, the builder still gives one entry at width 0 that carries the MEN
        // placeholder.
        assertEquals(mapOf(0 to Image("", 0, Placeholder.MEN)), image.images)
    }

    @Test
    fun baseUrlIsPrependedToEveryPath() {
        // withBaseUrl comes after addImageVariant and still applies to that earlier path.
        val image = MultiResolutionImage.Builder("id")
            .addImageVariant("p.png", ImageSize.LOGO_PREVIEW)
            .withBaseUrl("https://img/")
            .build()
        assertEquals("https://img/p.png", image.getImageByVariant(ImageSize.LOGO_PREVIEW))
    }

    @Test
    fun placeholderComesFromPlaceholderPathFileName() {
        // The placeholder is read from the file name under a placeholder path.
        assertEquals(Placeholder.WOMEN, Placeholder.fromPath("https://cdn/placeholder/women.png"))
        // A path outside the placeholder folder gives UNKNOWN.
        assertEquals(Placeholder.UNKNOWN, Placeholder.fromPath("https://cdn/logo/abc123.png"))
        assertEquals(Placeholder.TEAM, Placeholder.fromPlaceholder("team"))
    }
}
