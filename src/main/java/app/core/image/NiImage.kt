/*
 * Builds an ImageRequest from the given block and loads it through ImageLoader.
 */
package app.core.image

import app.image.ImageLoader
import app.image.ImageRequest

fun niImage(block: ImageRequest.() -> Unit) {
    ImageLoader.load(ImageRequest().apply(block))
}
