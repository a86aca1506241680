package app.events

import android.content.Context

/** What an image request is made in: its context and the scale (0 fills, 1 fits) it is drawn at. */
class ImageRequestContext(val context: Context, val scale: Int = 0)
