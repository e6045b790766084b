package com.pelleza.internal.networking.model

import kotlinx.serialization.Serializable

/** One event of a workflow session, as a WorkflowEventRequest sends it. */
@Serializable
class WorkflowEvent
