/*
 * Builds an ImageRequest with the caller's configuration block and hands it to ImageLoader.
 */
package lib.core.image

import app.image.ImageLoader
import app.image.ImageRequest

fun loadImage(block: ImageRequest.() -> Unit) {
    ImageLoader.load(ImageRequest().apply(block))
}
