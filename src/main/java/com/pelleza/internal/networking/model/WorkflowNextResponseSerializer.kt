/*
 * Converts WorkflowNextResponse to and from a structure with a required workflow_session_id and
 * three optional, nullable keys: webview_fallback, request_id and next_pane. The nested
 * webview_fallback value is read and written by the WebviewFallback serializer object, and
 * next_pane by the PaneDto one, so the whole nested payload passes through here. deserialize
 * tracks the keys it saw in a four-bit mask passed to the constructor. serialize leaves out each
 * null optional key unless the format asks for defaults.
 */
package com.pelleza.internal.networking.model

import com.pelleza.internal.PaneDto
import com.pelleza.internal.WebviewFallback
import com.pelleza.internal.WorkflowNextResponse
import com.pelleza.internal.workflow.panes.data.`PaneDto$$serializer`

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
 * The internal serializer used for serialization of the [WorkflowNextResponse] class.
 */
@Suppress("DEPRECATION", "DEPRECATION_ERROR", "DeprecatedCallableAddReplaceWith")
@Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
public object `WorkflowNextResponse$$serializer` : GeneratedSerializer<WorkflowNextResponse> {

    override val descriptor: SerialDescriptor

    init {
        val serialDescriptor = PluginGeneratedSerialDescriptor(serialName = "com.pelleza.internal.networking.model.WorkflowNextResponse", generatedSerializer = this, elementsCount = 4)
        // Indices 0 to 3 set here are shared with childSerializers, both decode paths and
        // serialize. Only the session id is not optional.
        serialDescriptor.addElement(name = "workflow_session_id", isOptional = false)
        serialDescriptor.addElement(name = "webview_fallback", isOptional = true)
        serialDescriptor.addElement(name = "request_id", isOptional = true)
        serialDescriptor.addElement(name = "next_pane", isOptional = true)
        descriptor = serialDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Each optional entry is wrapped in nullable so a null value can be written and read. The
        // entry order follows the descriptor.
        return arrayOf(
            StringSerializer,
            `WebviewFallback$$serializer`.nullable,
            StringSerializer.nullable,
            `PaneDto$$serializer`.nullable
        )
    }

    override fun deserialize(decoder: Decoder): WorkflowNextResponse {
        val serialDesc: SerialDescriptor = descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor = serialDesc)
        var isDone = false
        // Bit n marks element n as read. A response with only workflow_session_id and next_pane
        // gives 1 or 8 = 9.
        var readMask = 0
        var workflowSessionId: String? = null
        var webviewFallback: WebviewFallback? = null
        var requestId: String? = null
        var nextPane: PaneDto? = null
        // With a format that supplies every element in declared order, all four are read by index
        // and the mask is 15, binary 1111.
        if (compositeDecoder.decodeSequentially()) {
            workflowSessionId = compositeDecoder.decodeStringElement(descriptor = serialDesc, index = 0)
            // Decodes the whole nested fallback object through its own serializer, with no
            // previous value in this path.
            webviewFallback = compositeDecoder.decodeNullableSerializableElement(descriptor = serialDesc, index = 1, deserializer = `WebviewFallback$$serializer`, previousValue = null)
            requestId = compositeDecoder.decodeNullableSerializableElement(descriptor = serialDesc, index = 2, deserializer = StringSerializer, previousValue = null)
            nextPane = compositeDecoder.decodeNullableSerializableElement(descriptor = serialDesc, index = 3, deserializer = `PaneDto$$serializer`, previousValue = null)
            readMask = 15
        } else {
            while (!isDone) {
                // Keys may arrive in any order or be absent. DECODE_DONE stops the loop, and any
                // index beyond 3 throws UnknownFieldException.
                val readNext = compositeDecoder.decodeElementIndex(descriptor = serialDesc)
                when (readNext) {
                    CompositeDecoder.DECODE_DONE -> isDone = true
                    0 -> {
                        workflowSessionId = compositeDecoder.decodeStringElement(descriptor = serialDesc, index = 0)
                        readMask = readMask or 1
                    }
                    1 -> {
                        // A repeated webview_fallback key is decoded with the earlier value passed
                        // as previousValue. Its bit is set again with no effect on the mask.
                        webviewFallback = compositeDecoder.decodeNullableSerializableElement(descriptor = serialDesc, index = 1, deserializer = `WebviewFallback$$serializer`, previousValue = webviewFallback)
                        readMask = readMask or 2
                    }
                    2 -> {
                        requestId = compositeDecoder.decodeNullableSerializableElement(descriptor = serialDesc, index = 2, deserializer = StringSerializer, previousValue = requestId)
                        readMask = readMask or 4
                    }
                    3 -> {
                        nextPane = compositeDecoder.decodeNullableSerializableElement(descriptor = serialDesc, index = 3, deserializer = `PaneDto$$serializer`, previousValue = nextPane)
                        readMask = readMask or 8
                    }
                    else -> throw UnknownFieldException(index = readNext)
                }
            }
        }
        // The structure is closed before the values are passed to the constructor.
        compositeDecoder.endStructure(descriptor = serialDesc)
        // Absent keys arrive as null. seen1 tells apart a key that was sent as null from one that
        // was never present.
        return WorkflowNextResponse(seen1 = readMask, workflowSessionId = workflowSessionId, webviewFallback = webviewFallback, requestId = requestId, nextPane = nextPane)
    }

    override fun serialize(encoder: Encoder, value: WorkflowNextResponse) {
        val serialDesc: SerialDescriptor = descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor = serialDesc)
        // The session id is required and is always written first.
        compositeEncoder.encodeStringElement(descriptor = serialDesc, index = 0, value = value.workflowSessionId)
        // A null fallback is omitted unless the format asks for defaults, in which case an
        // explicit null is written. request_id and next_pane below follow the same rule.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor = serialDesc, index = 1) || value.webviewFallback != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor = serialDesc, index = 1, serializer = `WebviewFallback$$serializer`, value = value.webviewFallback)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor = serialDesc, index = 2) || value.requestId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor = serialDesc, index = 2, serializer = StringSerializer, value = value.requestId)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor = serialDesc, index = 3) || value.nextPane != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor = serialDesc, index = 3, serializer = `PaneDto$$serializer`, value = value.nextPane)
        }
        compositeEncoder.endStructure(descriptor = serialDesc)
    }
}
