package com.pelleza.internal

/**
 * Tells that a webview fallback was opened; it carries no data ({} in JSON).
 */
class WebviewFallbackOpen() {

    /** Called by its serializer; [seen1] is always 0, as there is no element to read. */
    @Suppress("UNUSED_PARAMETER")
    internal constructor(seen1: Int) : this()
}
