/*
 * Reads and writes WebviewFallbackOpen as a structure that holds no elements. serialize opens a
 * structure and closes it straight away, so the output is an empty structure. deserialize consumes
 * what the decoder offers until it reports it is done, rejects any element index it receives, and
 * then builds the value with an empty seen mask.
 */
package com.pelleza.internal.networking.model

import com.pelleza.internal.WebviewFallbackOpen

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * The internal serializer used for serialization of the [WebviewFallbackOpen] class.
 */
@Suppress("DEPRECATION", "DeprecatedCallableAddReplaceWith")
@Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
public object `WebviewFallbackOpen$$serializer` : GeneratedSerializer<WebviewFallbackOpen> {

    /**
     * With zero elements declared, no element index is valid, which is why deserialize treats
     * every index it receives as unknown.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(serialName = "com.pelleza.internal.networking.model.WebviewFallbackOpen", generatedSerializer = this, elementsCount = 0)

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf()
    }

    override fun deserialize(decoder: Decoder): WebviewFallbackOpen {
        val serialDesc: SerialDescriptor = descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor = serialDesc)
        var isDone = false
        // A format that reads in declared order has nothing to read here, so the loop runs only
        // for formats that report keys one by one.
        if (!compositeDecoder.decodeSequentially()) {
            while (!isDone) {
                val readNext = compositeDecoder.decodeElementIndex(descriptor = serialDesc)
                when (readNext) {
                    CompositeDecoder.DECODE_DONE -> isDone = true
                    else -> throw UnknownFieldException(index = readNext)
                }
            }
        }
        compositeDecoder.endStructure(descriptor = serialDesc)
        // seen1 = 0 because no element can have been read.
        return WebviewFallbackOpen(seen1 = 0)
    }

    override fun serialize(encoder: Encoder, value: WebviewFallbackOpen) {
        val serialDesc: SerialDescriptor = descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor = serialDesc)
        compositeEncoder.endStructure(descriptor = serialDesc)
    }
}
