/*
 * Converts WorkflowNextRequest to and from a structure whose three keys, workflow_session_id,
 * continuation_token and pane_outputs, are all required. serialize writes all three in index order
 * with no default checks. deserialize reads them either in declared order or key by key, tracking
 * which arrived in a bit mask handed to the constructor as seen1. The pane_outputs serializer
 * comes from the class's lazySerializers and is shared by all three methods.
 */
package com.pelleza.internal.networking.model

import com.pelleza.internal.WorkflowNextRequest

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * The internal serializer used for serialization of the [WorkflowNextRequest] class.
 */
@Suppress("DEPRECATION", "DeprecatedCallableAddReplaceWith")
@Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
public object `WorkflowNextRequest$$serializer` : GeneratedSerializer<WorkflowNextRequest> {

    override val descriptor: SerialDescriptor

    init {
        val serialDescriptor = PluginGeneratedSerialDescriptor(serialName = "com.pelleza.internal.networking.model.WorkflowNextRequest", generatedSerializer = this, elementsCount = 3)
        // Every element is marked non-optional. The indices set here, 0 to 2, are the ones used by
        // childSerializers, both decode paths and serialize.
        serialDescriptor.addElement(name = "workflow_session_id", isOptional = false)
        serialDescriptor.addElement(name = "continuation_token", isOptional = false)
        serialDescriptor.addElement(name = "pane_outputs", isOptional = false)
        descriptor = serialDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Entry 2 of lazySerializers serves element 2, pane_outputs, a List<PaneOutput>.
        val lazySerializers = WorkflowNextRequest.lazySerializers
        return arrayOf(
            StringSerializer,
            StringSerializer,
            lazySerializers[2].value
        )
    }

    override fun deserialize(decoder: Decoder): WorkflowNextRequest {
        val serialDesc: SerialDescriptor = descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor = serialDesc)
        // Only slot 2 is used; its value is cast to the list serializer type at each use.
        val lazySerializers = WorkflowNextRequest.lazySerializers
        var isDone = false
        // Bit n is set when element n is read. If continuation_token is missing, the loop ends
        // with 1 or 4 = 5 rather than 7.
        var readMask = 0
        var workflowSessionId: String? = null
        var continuationToken: String? = null
        var paneOutputs: List<PaneOutput>? = null
        // Taken when the format guarantees all elements in order, so each is read by its index and
        // the mask is set to 7 in one step.
        if (compositeDecoder.decodeSequentially()) {
            workflowSessionId = compositeDecoder.decodeStringElement(descriptor = serialDesc, index = 0)
            continuationToken = compositeDecoder.decodeStringElement(descriptor = serialDesc, index = 1)
            paneOutputs = compositeDecoder.decodeSerializableElement(descriptor = serialDesc, index = 2, deserializer = lazySerializers[2].value as DeserializationStrategy<List<PaneOutput>>, previousValue = null)
            readMask = 7
        } else {
            while (!isDone) {
                // Returns the index of the next present key, in any order, or DECODE_DONE. Indices
                // beyond 2 throw UnknownFieldException.
                val readNext = compositeDecoder.decodeElementIndex(descriptor = serialDesc)
                when (readNext) {
                    CompositeDecoder.DECODE_DONE -> isDone = true
                    0 -> {
                        workflowSessionId = compositeDecoder.decodeStringElement(descriptor = serialDesc, index = 0)
                        readMask = readMask or 1
                    }
                    1 -> {
                        continuationToken = compositeDecoder.decodeStringElement(descriptor = serialDesc, index = 1)
                        readMask = readMask or 2
                    }
                    2 -> {
                        // previousValue carries the list already read, so a repeated pane_outputs
                        // key is decoded with it in hand.
                        paneOutputs = compositeDecoder.decodeSerializableElement(descriptor = serialDesc, index = 2, deserializer = lazySerializers[2].value as DeserializationStrategy<List<PaneOutput>>, previousValue = paneOutputs)
                        readMask = readMask or 4
                    }
                    else -> throw UnknownFieldException(index = readNext)
                }
            }
        }
        // Closes the structure before the values are passed on, so the decoder is positioned after
        // this object.
        compositeDecoder.endStructure(descriptor = serialDesc)
        // Missing elements arrive as null, alongside the mask that shows they were not read.
        return WorkflowNextRequest(seen1 = readMask, workflowSessionId = workflowSessionId, continuationToken = continuationToken, paneOutputs = paneOutputs)
    }

    override fun serialize(encoder: Encoder, value: WorkflowNextRequest) {
        val serialDesc: SerialDescriptor = descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor = serialDesc)
        val lazySerializers = WorkflowNextRequest.lazySerializers
        // All three are required, so none of them is gated on shouldEncodeElementDefault.
        compositeEncoder.encodeStringElement(descriptor = serialDesc, index = 0, value = value.workflowSessionId)
        compositeEncoder.encodeStringElement(descriptor = serialDesc, index = 1, value = value.continuationToken)
        compositeEncoder.encodeSerializableElement(descriptor = serialDesc, index = 2, serializer = lazySerializers[2].value as SerializationStrategy<List<PaneOutput>>, value = value.paneOutputs)
        compositeEncoder.endStructure(descriptor = serialDesc)
    }
}
