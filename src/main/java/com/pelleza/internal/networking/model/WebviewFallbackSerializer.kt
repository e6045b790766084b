/*
 * Converts WebviewFallback to and from a structure with five keys: a required url and four
 * optional ones, two of them nullable. The descriptor built in init sets each key's index, and
 * childSerializers, both decode paths and serialize must all use those same indices. deserialize
 * collects the keys it meets into local variables and a bit mask, then hands both to the
 * constructor. serialize always writes url, and writes each optional key only when the format
 * wants defaults or the value differs from the one it is compared with.
 */
package com.pelleza.internal.networking.model

import com.pelleza.internal.AndroidSmsVerificationApiType
import com.pelleza.internal.AndroidSmsVerificationApiTypeSerializer
import com.pelleza.internal.ChannelFromWebview
import com.pelleza.internal.WebviewFallback
import com.pelleza.internal.WebviewFallbackBackground
import com.pelleza.internal.WebviewFallbackBackgroundSerializer
import com.pelleza.internal.sna.data.`ChannelFromWebview$$serializer`

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * The internal serializer used for serialization of the [WebviewFallback] class.
 */
@Suppress("DEPRECATION", "DEPRECATION_ERROR", "DeprecatedCallableAddReplaceWith")
@Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
public object `WebviewFallback$$serializer` : GeneratedSerializer<WebviewFallback> {

    override val descriptor: SerialDescriptor

    init {
        val serialDescriptor = PluginGeneratedSerialDescriptor(serialName = "com.pelleza.internal.networking.model.WebviewFallback", generatedSerializer = this, elementsCount = 5)
        // The order of the addElement calls sets the indices 0 to 4. Moving a line would pair keys
        // with the wrong serializers and when branches.
        serialDescriptor.addElement(name = "url", isOptional = false)
        serialDescriptor.addElement(name = "webview_fallback_id", isOptional = true)
        serialDescriptor.addElement(name = "android_sms_verification_api_type", isOptional = true)
        serialDescriptor.addElement(name = "webview_fallback_background", isOptional = true)
        serialDescriptor.addElement(name = "channel_from_webview", isOptional = true)
        descriptor = serialDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // There is one entry per descriptor index, in the same order. Only indices 1 and 4 are
        // wrapped in nullable; the entries for 2 and 3 are not, which matches the non-null
        // constants that serialize compares them against.
        return arrayOf(
            StringSerializer,
            StringSerializer.nullable,
            AndroidSmsVerificationApiTypeSerializer.serializer,
            WebviewFallbackBackgroundSerializer.serializer,
            `ChannelFromWebview$$serializer`.nullable
        )
    }

    override fun deserialize(decoder: Decoder): WebviewFallback {
        val serialDesc: SerialDescriptor = descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor = serialDesc)
        var isDone = false
        // Bit n is set once element n has been read. A payload holding only url and
        // channel_from_webview ends with 1 or 16 = 17, and that mask goes to the constructor as
        // seen1.
        var readMask = 0
        var url: String? = null
        var webviewFallbackId: String? = null
        var smsApiType: AndroidSmsVerificationApiType? = null
        var webviewFallbackBackground: WebviewFallbackBackground? = null
        var channelFromWebview: ChannelFromWebview? = null
        // True only when the format promises every element in declared order, so each one is read
        // by its index with no key lookup.
        if (compositeDecoder.decodeSequentially()) {
            url = compositeDecoder.decodeStringElement(descriptor = serialDesc, index = 0)
            webviewFallbackId = compositeDecoder.decodeNullableSerializableElement(descriptor = serialDesc, index = 1, deserializer = StringSerializer, previousValue = null)
            smsApiType = compositeDecoder.decodeSerializableElement(descriptor = serialDesc, index = 2, deserializer = AndroidSmsVerificationApiTypeSerializer.serializer, previousValue = null)
            webviewFallbackBackground = compositeDecoder.decodeSerializableElement(descriptor = serialDesc, index = 3, deserializer = WebviewFallbackBackgroundSerializer.serializer, previousValue = null)
            channelFromWebview = compositeDecoder.decodeNullableSerializableElement(descriptor = serialDesc, index = 4, deserializer = `ChannelFromWebview$$serializer`, previousValue = null)
            // 31 is binary 11111, one bit per element, since this path reads all five.
            readMask = 31
        } else {
            while (!isDone) {
                // Returns the index of the next key present, or DECODE_DONE when the structure has
                // none left. Keys may come in any order and some may be absent.
                val readNext = compositeDecoder.decodeElementIndex(descriptor = serialDesc)
                when (readNext) {
                    CompositeDecoder.DECODE_DONE -> isDone = true
                    0 -> {
                        url = compositeDecoder.decodeStringElement(descriptor = serialDesc, index = 0)
                        readMask = readMask or 1
                    }
                    1 -> {
                        // Passing the value read so far means a repeated key is decoded with the
                        // earlier value in hand. The bit is set either way, so a duplicate does
                        // not change the mask.
                        webviewFallbackId = compositeDecoder.decodeNullableSerializableElement(descriptor = serialDesc, index = 1, deserializer = StringSerializer, previousValue = webviewFallbackId)
                        readMask = readMask or 2
                    }
                    2 -> {
                        smsApiType = compositeDecoder.decodeSerializableElement(descriptor = serialDesc, index = 2, deserializer = AndroidSmsVerificationApiTypeSerializer.serializer, previousValue = smsApiType)
                        readMask = readMask or 4
                    }
                    3 -> {
                        webviewFallbackBackground = compositeDecoder.decodeSerializableElement(descriptor = serialDesc, index = 3, deserializer = WebviewFallbackBackgroundSerializer.serializer, previousValue = webviewFallbackBackground)
                        readMask = readMask or 8
                    }
                    4 -> {
                        channelFromWebview = compositeDecoder.decodeNullableSerializableElement(descriptor = serialDesc, index = 4, deserializer = `ChannelFromWebview$$serializer`, previousValue = channelFromWebview)
                        readMask = readMask or 16
                    }
                    else -> throw UnknownFieldException(index = readNext)
                }
            }
        }
        // Must follow the last element read so the decoder leaves this structure; the values are
        // handed on only after that.
        compositeDecoder.endStructure(descriptor = serialDesc)
        // Elements that were never read arrive here as null, and seen1 is the only record of which
        // ones were present.
        return WebviewFallback(seen1 = readMask, url = url, webviewFallbackId = webviewFallbackId, androidSmsVerificationApiType = smsApiType, webviewFallbackBackground = webviewFallbackBackground, channelFromWebview = channelFromWebview)
    }

    override fun serialize(encoder: Encoder, value: WebviewFallback) {
        val serialDesc: SerialDescriptor = descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor = serialDesc)
        compositeEncoder.encodeStringElement(descriptor = serialDesc, index = 0, value = value.url)
        // Optional keys are written when the format asks for defaults or when the value differs
        // from what it is compared with. With a null id and defaults off, the key is left out
        // entirely.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor = serialDesc, index = 1) || value.webviewFallbackId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor = serialDesc, index = 1, serializer = StringSerializer, value = value.webviewFallbackId)
        }
        // The same rule applies against the NO_SMS_AUTOFILL constant: a value equal to it is
        // skipped unless defaults are requested.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor = serialDesc, index = 2) || value.androidSmsVerificationApiType != AndroidSmsVerificationApiType.NO_SMS_AUTOFILL) {
            compositeEncoder.encodeSerializableElement(descriptor = serialDesc, index = 2, serializer = AndroidSmsVerificationApiTypeSerializer.serializer, value = value.androidSmsVerificationApiType)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor = serialDesc, index = 3) || value.webviewFallbackBackground != WebviewFallbackBackground.DEFAULT) {
            compositeEncoder.encodeSerializableElement(descriptor = serialDesc, index = 3, serializer = WebviewFallbackBackgroundSerializer.serializer, value = value.webviewFallbackBackground)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor = serialDesc, index = 4) || value.channelFromWebview != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor = serialDesc, index = 4, serializer = `ChannelFromWebview$$serializer`, value = value.channelFromWebview)
        }
        compositeEncoder.endStructure(descriptor = serialDesc)
    }
}
