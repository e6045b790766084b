package com.pelleza.internal.networking.model

import kotlinx.serialization.Serializable

/** The output of one pane, as a WorkflowNextRequest sends it. */
@Serializable
class PaneOutput
