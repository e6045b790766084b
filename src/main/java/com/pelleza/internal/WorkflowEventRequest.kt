@file:Suppress("DEPRECATION_ERROR")

package com.pelleza.internal

import com.pelleza.internal.networking.model.WorkflowEvent
import com.pelleza.internal.networking.model.`WorkflowEventRequest$$serializer`

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Sends [events] of a workflow session. Only events is required; the ids default to "".
 */
data class WorkflowEventRequest(
    val workflowSessionId: String = "",
    val webviewFallbackId: String = "",
    val events: List<WorkflowEvent>
) {

    /**
     * Called by its serializer with the read mask [seen1]: clear bits 0 and 1 leave the ids at "",
     * and a clear bit 2 fails, as events is required.
     */
    internal constructor(seen1: Int, workflowSessionId: String?, webviewFallbackId: String?, events: List<WorkflowEvent>?) : this(
        events = requireRead(seen1, 4, `WorkflowEventRequest$$serializer`.descriptor, events),
        workflowSessionId = if (seen1 and 1 != 0) workflowSessionId!! else "",
        webviewFallbackId = if (seen1 and 2 != 0) webviewFallbackId!! else ""
    )

    companion object {
        /** One serializer per element, in descriptor order. */
        internal val lazySerializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy { String.serializer() },
            lazy { String.serializer() },
            lazy { ListSerializer(WorkflowEvent.serializer()) }
        )
    }
}
