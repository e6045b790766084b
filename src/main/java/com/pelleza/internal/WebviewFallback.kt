@file:Suppress("DEPRECATION_ERROR")

package com.pelleza.internal

import com.pelleza.internal.networking.model.`WebviewFallback$$serializer`

/**
 * A web page that a workflow shows in place of a native pane. Only [url] is required.
 */
data class WebviewFallback(
    val url: String,
    val webviewFallbackId: String? = null,
    val androidSmsVerificationApiType: AndroidSmsVerificationApiType = AndroidSmsVerificationApiType.NO_SMS_AUTOFILL,
    val webviewFallbackBackground: WebviewFallbackBackground = WebviewFallbackBackground.DEFAULT,
    val channelFromWebview: ChannelFromWebview? = null
) {

    /**
     * Called by its serializer with the read mask [seen1]: a clear bit gives that element its
     * default, and a clear bit 0 fails, as url is required.
     */
    internal constructor(
        seen1: Int,
        url: String?,
        webviewFallbackId: String?,
        androidSmsVerificationApiType: AndroidSmsVerificationApiType?,
        webviewFallbackBackground: WebviewFallbackBackground?,
        channelFromWebview: ChannelFromWebview?
    ) : this(
        url = requireRead(seen1, 1, `WebviewFallback$$serializer`.descriptor, url),
        webviewFallbackId = webviewFallbackId,
        androidSmsVerificationApiType = if (seen1 and 4 != 0) androidSmsVerificationApiType!! else AndroidSmsVerificationApiType.NO_SMS_AUTOFILL,
        webviewFallbackBackground = if (seen1 and 8 != 0) webviewFallbackBackground!! else WebviewFallbackBackground.DEFAULT,
        channelFromWebview = channelFromWebview
    )
}
