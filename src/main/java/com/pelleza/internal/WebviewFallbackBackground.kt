package com.pelleza.internal

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** The background behind a webview fallback. */
@Serializable
enum class WebviewFallbackBackground {
    DEFAULT
}

/** Holds the serializer of [WebviewFallbackBackground], which writes the constant's name. */
object WebviewFallbackBackgroundSerializer {
    val serializer: KSerializer<WebviewFallbackBackground> = WebviewFallbackBackground.serializer()
}
