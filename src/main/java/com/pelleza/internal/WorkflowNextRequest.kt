@file:Suppress("DEPRECATION_ERROR")

package com.pelleza.internal

import com.pelleza.internal.networking.model.PaneOutput
import com.pelleza.internal.networking.model.`WorkflowNextRequest$$serializer`

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Asks for the next pane of a workflow session, with the outputs of the panes shown so far. Every
 * element is required.
 */
data class WorkflowNextRequest(
    val workflowSessionId: String,
    val continuationToken: String,
    val paneOutputs: List<PaneOutput>
) {

    /** Called by its serializer with the read mask [seen1]; any clear bit of 0 to 2 fails. */
    internal constructor(seen1: Int, workflowSessionId: String?, continuationToken: String?, paneOutputs: List<PaneOutput>?) : this(
        workflowSessionId = requireRead(seen1, 7, `WorkflowNextRequest$$serializer`.descriptor, workflowSessionId),
        continuationToken = continuationToken!!,
        paneOutputs = paneOutputs!!
    )

    companion object {
        /** One serializer per element, in descriptor order. */
        internal val lazySerializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy { String.serializer() },
            lazy { String.serializer() },
            lazy { ListSerializer(PaneOutput.serializer()) }
        )
    }
}
