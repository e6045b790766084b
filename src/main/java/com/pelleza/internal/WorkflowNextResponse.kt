@file:Suppress("DEPRECATION_ERROR")

package com.pelleza.internal

import com.pelleza.internal.networking.model.`WorkflowNextResponse$$serializer`

/**
 * The answer to a WorkflowNextRequest: the session, and what to show next. Only
 * [workflowSessionId] is required; the others default to null.
 */
data class WorkflowNextResponse(
    val workflowSessionId: String,
    val webviewFallback: WebviewFallback? = null,
    val requestId: String? = null,
    val nextPane: PaneDto? = null
) {

    /**
     * Called by its serializer with the read mask [seen1]: clear bits 1 to 3 leave those elements
     * null, and a clear bit 0 fails, as workflow_session_id is required.
     */
    internal constructor(seen1: Int, workflowSessionId: String?, webviewFallback: WebviewFallback?, requestId: String?, nextPane: PaneDto?) : this(
        workflowSessionId = requireRead(seen1, 1, `WorkflowNextResponse$$serializer`.descriptor, workflowSessionId),
        webviewFallback = webviewFallback,
        requestId = requestId,
        nextPane = nextPane
    )
}
