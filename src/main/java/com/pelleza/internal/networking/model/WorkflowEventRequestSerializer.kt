/*
 * Converts WorkflowEventRequest to and from a structure with two optional string ids and a
 * required events list. The list serializer is taken from the class's lazySerializers, and
 * childSerializers, deserialize and serialize all share it. deserialize records which keys it saw
 * in a bit mask passed to the constructor. serialize always writes events, and writes each id
 * unless the format omits defaults and the id equals the literal it is compared with.
 */
package com.pelleza.internal.networking.model

import com.pelleza.internal.WorkflowEventRequest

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
 * The internal serializer used for serialization of the [WorkflowEventRequest] class.
 */
@Suppress("DEPRECATION", "DeprecatedCallableAddReplaceWith")
@Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
public object `WorkflowEventRequest$$serializer` : GeneratedSerializer<WorkflowEventRequest> {

    override val descriptor: SerialDescriptor

    init {
        val serialDescriptor = PluginGeneratedSerialDescriptor(serialName = "com.pelleza.internal.networking.model.WorkflowEventRequest", generatedSerializer = this, elementsCount = 3)
        // The index order here (session id 0, fallback id 1, events 2) must match the
        // lazySerializers slot and the when branches below.
        serialDescriptor.addElement(name = "workflow_session_id", isOptional = true)
        serialDescriptor.addElement(name = "webview_fallback_id", isOptional = true)
        serialDescriptor.addElement(name = "events", isOptional = false)
        descriptor = serialDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Entry 2 of lazySerializers serves element 2, events, a List<WorkflowEvent>.
        val lazySerializers = WorkflowEventRequest.lazySerializers
        return arrayOf(
            StringSerializer,
            StringSerializer,
            lazySerializers[2].value
        )
    }

    override fun deserialize(decoder: Decoder): WorkflowEventRequest {
        val serialDesc: SerialDescriptor = descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor = serialDesc)
        // This is read once per call. Only slot 2 is used, and its value is cast to the list type
        // before use.
        val lazySerializers = WorkflowEventRequest.lazySerializers
        var isDone = false
        // Bit n marks element n as read. A payload with only workflow_session_id and events yields
        // 1 or 4 = 5.
        var readMask = 0
        var workflowSessionId: String? = null
        var webviewFallbackId: String? = null
        var events: List<WorkflowEvent>? = null
        // In the sequential path all three elements are read in order, so the mask becomes 7,
        // binary 111.
        if (compositeDecoder.decodeSequentially()) {
            workflowSessionId = compositeDecoder.decodeStringElement(descriptor = serialDesc, index = 0)
            webviewFallbackId = compositeDecoder.decodeStringElement(descriptor = serialDesc, index = 1)
            events = compositeDecoder.decodeSerializableElement(descriptor = serialDesc, index = 2, deserializer = lazySerializers[2].value as DeserializationStrategy<List<WorkflowEvent>>, previousValue = null)
            readMask = 7
        } else {
            while (!isDone) {
                // Keys arrive in any order. DECODE_DONE ends the loop, and any index outside 0 to
                // 2 throws UnknownFieldException.
                val readNext = compositeDecoder.decodeElementIndex(descriptor = serialDesc)
                when (readNext) {
                    CompositeDecoder.DECODE_DONE -> isDone = true
                    0 -> {
                        workflowSessionId = compositeDecoder.decodeStringElement(descriptor = serialDesc, index = 0)
                        readMask = readMask or 1
                    }
                    1 -> {
                        webviewFallbackId = compositeDecoder.decodeStringElement(descriptor = serialDesc, index = 1)
                        readMask = readMask or 2
                    }
                    2 -> {
                        // The list read so far is passed as previousValue, so a repeated events
                        // key is decoded with the earlier list in hand.
                        events = compositeDecoder.decodeSerializableElement(descriptor = serialDesc, index = 2, deserializer = lazySerializers[2].value as DeserializationStrategy<List<WorkflowEvent>>, previousValue = events)
                        readMask = readMask or 4
                    }
                    else -> throw UnknownFieldException(index = readNext)
                }
            }
        }
        compositeDecoder.endStructure(descriptor = serialDesc)
        // An id that was absent stays null here; seen1 tells the constructor which of the three
        // were present.
        return WorkflowEventRequest(seen1 = readMask, workflowSessionId = workflowSessionId, webviewFallbackId = webviewFallbackId, events = events)
    }

    override fun serialize(encoder: Encoder, value: WorkflowEventRequest) {
        val serialDesc: SerialDescriptor = descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor = serialDesc)
        val lazySerializers = WorkflowEventRequest.lazySerializers
        // Skipped only when the format omits defaults and the id equals the compared literal. The
        // fallback id below follows the same rule.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor = serialDesc, index = 0) || value.workflowSessionId != "") {
            compositeEncoder.encodeStringElement(descriptor = serialDesc, index = 0, value = value.workflowSessionId)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor = serialDesc, index = 1) || value.webviewFallbackId != "") {
            compositeEncoder.encodeStringElement(descriptor = serialDesc, index = 1, value = value.webviewFallbackId)
        }
        // events is required, so it is written unconditionally with the same serializer the
        // decoder uses.
        compositeEncoder.encodeSerializableElement(descriptor = serialDesc, index = 2, serializer = lazySerializers[2].value as SerializationStrategy<List<WorkflowEvent>>, value = value.events)
        compositeEncoder.endStructure(descriptor = serialDesc)
    }
}
