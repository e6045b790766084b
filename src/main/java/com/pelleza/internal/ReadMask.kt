package com.pelleza.internal

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Returns [value], the first required element that a serializer read, once the read mask [seen1]
 * holds every bit of [goldenMask] (bit i = element i of [descriptor] is required). Otherwise
 * throws MissingFieldException naming each required element that was not read.
 */
internal fun <T : Any> requireRead(seen1: Int, goldenMask: Int, descriptor: SerialDescriptor, value: T?): T {
    if (seen1 and goldenMask != goldenMask) {
        throwMissingFieldException(seen1, goldenMask, descriptor)
    }
    return value!!
}
