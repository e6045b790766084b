package com.pelleza.internal.sna.data

import com.pelleza.internal.ChannelFromWebview
import com.pelleza.internal.EmptyStructureSerializer

import kotlinx.serialization.internal.GeneratedSerializer

/**
 * The internal serializer used for serialization of the [ChannelFromWebview] class, which has no
 * elements.
 */
public object `ChannelFromWebview$$serializer` : GeneratedSerializer<ChannelFromWebview> by EmptyStructureSerializer(
    serialName = "com.pelleza.internal.sna.data.ChannelFromWebview", create = ::ChannelFromWebview
)
