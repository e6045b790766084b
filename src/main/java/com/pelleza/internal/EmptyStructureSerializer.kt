package com.pelleza.internal

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * The serializer of a model with zero elements, behind the `$$serializer` objects of such models:
 * it writes an empty structure ({} in JSON), rejects any element the format reports, and builds
 * each decoded instance with [create].
 */
internal class EmptyStructureSerializer<T>(serialName: String, private val create: () -> T) : GeneratedSerializer<T> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(serialName = serialName, generatedSerializer = this, elementsCount = 0)

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf()

    override fun deserialize(decoder: Decoder): T = decoder.decodeStructure(descriptor) {
        if (!decodeSequentially()) {
            val readNext = decodeElementIndex(descriptor)
            if (readNext != CompositeDecoder.DECODE_DONE) throw UnknownFieldException(index = readNext)
        }
        create()
    }

    override fun serialize(encoder: Encoder, value: T) = encoder.encodeStructure(descriptor) {}
}
