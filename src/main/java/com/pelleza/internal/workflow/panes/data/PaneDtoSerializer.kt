package com.pelleza.internal.workflow.panes.data

import com.pelleza.internal.EmptyStructureSerializer
import com.pelleza.internal.PaneDto

import kotlinx.serialization.internal.GeneratedSerializer

/**
 * The internal serializer used for serialization of the [PaneDto] class, which has no elements.
 */
public object `PaneDto$$serializer` : GeneratedSerializer<PaneDto> by EmptyStructureSerializer(
    serialName = "com.pelleza.internal.workflow.panes.data.PaneDto", create = ::PaneDto
)
