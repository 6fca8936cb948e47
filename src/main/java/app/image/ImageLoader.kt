package app.image

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * Loads an image into a view: a drawable resource id at once, anything else (a URL) through Glide.
 */
object ImageLoader {

    fun load(imageView: ImageView, image: Any) {
        load(ImageRequest().apply {
            into(imageView)
            load(image)
        })
    }

    fun load(request: ImageRequest) {
        val view = request.target ?: return
        val image = request.source
        if (image is Int) {
            view.setImageResource(image)
            return
        }
        var builder = Glide.with(view).load(image)
        if (request.circle) builder = builder.transform(CircleCrop())
        if (request.radiusPx > 0) builder = builder.transform(RoundedCorners(request.radiusPx))
        if (request.sizePx > 0) builder = builder.override(request.sizePx)
        builder.into(view)
    }
}

/** What to load, where, and how: filled by the image DSLs niImage { } and loadImage { }. */
class ImageRequest {
    var target: ImageView? = null
    var source: Any? = null
    var circle = false
    var radiusPx = 0
    var sizePx = 0

    fun into(view: ImageView) {
        target = view
    }

    fun load(image: Any?) {
        source = image
    }

    fun circleCrop(circle: Boolean) {
        this.circle = circle
    }

    fun radius(px: Int) {
        radiusPx = px
    }

    fun size(px: Int) {
        sizePx = px
    }
}
