package app.widget.template

/**
 * Where a template's background sits in the view: its drawn size (width, height), the scale
 * from the background's own size (bgW, bgH) and the offset that centres it.
 */
data class TemplateBounds(
    @JvmField val width: Float,
    @JvmField val height: Float,
    @JvmField val scale: Float,
    @JvmField val offsetX: Float,
    @JvmField val offsetY: Float,
    @JvmField val bgW: Float,
    @JvmField val bgH: Float,
)
