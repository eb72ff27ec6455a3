/*
 * Copies an Image with baseImgUrl prefixed to its path by plain concatenation.
 */
package eu.ralravik.multiplatform.repository.model.image

fun Image.prependBaseUrl(baseImgUrl: String): Image = Image(baseImgUrl.plus(this.path), this.width, this.placeholder)
