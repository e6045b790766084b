@file:Suppress("DEPRECATION_ERROR", "UNCHECKED_CAST")

package com.pelleza.internal.networking.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * A caller's part: reads one JSON body from standard input, decodes it as the model that the
 * argument names, prints the decoded object, then prints it encoded back to JSON.
 */
fun main(args: Array<String>) {
    val serializers = mapOf(
        "WebviewFallbackOpen" to `WebviewFallbackOpen$$serializer`,
        "WebviewFallback" to `WebviewFallback$$serializer`,
        "WorkflowEventRequest" to `WorkflowEventRequest$$serializer`,
        "WorkflowNextRequest" to `WorkflowNextRequest$$serializer`,
        "WorkflowNextResponse" to `WorkflowNextResponse$$serializer`
    )
    val serializer = requireNotNull(serializers[args.singleOrNull()]) {
        "name one model: ${serializers.keys.joinToString()}"
    } as KSerializer<Any>
    val decoded = Json.decodeFromString(serializer, System.`in`.bufferedReader().readText())
    println(decoded)
    println(Json.encodeToString(serializer, decoded))
}
