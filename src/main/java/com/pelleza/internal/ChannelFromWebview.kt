package com.pelleza.internal

/**
 * The channel a webview fallback reports back on; no element of it is carried on the wire.
 */
class ChannelFromWebview
