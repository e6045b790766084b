package com.pelleza.internal

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * How an Android client reads a verification SMS for a webview fallback: not at all, or through
 * one of the two Android SMS verification APIs.
 */
@Serializable
enum class AndroidSmsVerificationApiType {
    NO_SMS_AUTOFILL,
    SMS_RETRIEVER_API,
    SMS_USER_CONSENT_API
}

/** Holds the serializer of [AndroidSmsVerificationApiType], which writes the constant's name. */
object AndroidSmsVerificationApiTypeSerializer {
    val serializer: KSerializer<AndroidSmsVerificationApiType> = AndroidSmsVerificationApiType.serializer()
}
