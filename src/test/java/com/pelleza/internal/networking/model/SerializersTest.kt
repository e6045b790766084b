/*
 * Tests the JSON serializers of the workflow models against fixed bodies. Each round-trip test
 * decodes a body, requires the re-encoded text to match it character for character, and then
 * checks decoded fields. A table-driven test feeds bodies that each lack one required key and
 * expects a MissingFieldException listing just that key. A last test shows that keys holding
 * defaults are dropped by plain Json but written once encodeDefaults is on.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.pelleza.internal.networking.model

import com.pelleza.internal.AndroidSmsVerificationApiType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class SerializersTest {

    /**
     * Writes every element, even null or default ones, so the tests can compare its output against
     * plain Json, which omits them.
     */
    private val withDefaults = Json { encodeDefaults = true }

    /** Decodes [body], checks that it encodes back to the same text, and returns it decoded. */
    private fun <T> roundTrip(serializer: KSerializer<T>, body: String): T {
        val decoded = Json.decodeFromString(serializer, body)
        // Because the text is compared exactly, each body must list its keys in descriptor order,
        // with no whitespace, and leave out any key at its default.
        assertEquals(body, Json.encodeToString(serializer, decoded))
        return decoded
    }

    @Test
    fun webviewFallbackOpenIsAnEmptyObject() {
        roundTrip(`WebviewFallbackOpen$$serializer`, "{}")
    }

    @Test
    fun webviewFallbackRoundTrips() {
        // webview_fallback_background is left out, so decoding gives DEFAULT and encoding drops it
        // again, which keeps the text equal.
        val fallback = roundTrip(
            `WebviewFallback$$serializer`,
            """{"url":"https://verify.test/a","webview_fallback_id":"wf-1","android_sms_verification_api_type":"SMS_USER_CONSENT_API","channel_from_webview":{}}"""
        )
        assertEquals("https://verify.test/a", fallback.url)
        assertEquals("wf-1", fallback.webviewFallbackId)
        assertEquals(AndroidSmsVerificationApiType.SMS_USER_CONSENT_API, fallback.androidSmsVerificationApiType)
    }

    @Test
    fun workflowEventRequestRoundTrips() {
        // Each {} decodes to one empty WorkflowEvent, hence a size of 2.
        val request = roundTrip(`WorkflowEventRequest$$serializer`, """{"workflow_session_id":"s-1","webview_fallback_id":"wf-1","events":[{},{}]}""")
        assertEquals("s-1", request.workflowSessionId)
        assertEquals(2, request.events.size)
    }

    @Test
    fun workflowNextRequestRoundTrips() {
        val request = roundTrip(`WorkflowNextRequest$$serializer`, """{"workflow_session_id":"s-1","continuation_token":"t-1","pane_outputs":[{}]}""")
        assertEquals("t-1", request.continuationToken)
        assertEquals(1, request.paneOutputs.size)
    }

    @Test
    fun workflowNextResponseRoundTrips() {
        val response = roundTrip(
            `WorkflowNextResponse$$serializer`,
            """{"workflow_session_id":"s-1","webview_fallback":{"url":"https://verify.test/a"},"request_id":"r-1","next_pane":{}}"""
        )
        assertEquals("https://verify.test/a", response.webviewFallback?.url)
        assertEquals("r-1", response.requestId)
    }

    @Test
    fun missingRequiredKeyFailsNamingIt() {
        // Each triple is the serializer, a body lacking one required key, and the serial name of
        // that key.
        val cases = listOf(
            Triple(`WebviewFallback$$serializer`, """{"webview_fallback_id":"wf-1"}""", "url"),
            Triple(`WorkflowEventRequest$$serializer`, """{"workflow_session_id":"s-1"}""", "events"),
            Triple(`WorkflowNextRequest$$serializer`, """{"workflow_session_id":"s-1","pane_outputs":[]}""", "continuation_token"),
            Triple(`WorkflowNextResponse$$serializer`, """{"request_id":"r-1"}""", "workflow_session_id"),
            // The nested fallback's own required url fails the whole response.
            Triple(`WorkflowNextResponse$$serializer`, """{"workflow_session_id":"s-1","webview_fallback":{"webview_fallback_id":"wf-1"}}""", "url")
        )
        for ((serializer, body, key) in cases) {
            val failure = assertFailsWith<MissingFieldException>(body) { Json.decodeFromString(serializer, body) }
            // The body doubles as the failure message, so a failing case shows which input broke.
            assertEquals(listOf(key), failure.missingFields, body)
        }
    }

    @Test
    fun defaultsAreLeftOutUnlessEncodeDefaults() {
        // Both enums are absent, so they take NO_SMS_AUTOFILL and DEFAULT.
        val fallback = Json.decodeFromString(`WebviewFallback$$serializer`, """{"url":"u","webview_fallback_id":"wf-1"}""")
        assertEquals("""{"url":"u","webview_fallback_id":"wf-1"}""", Json.encodeToString(`WebviewFallback$$serializer`, fallback))
        assertEquals(
            """{"url":"u","webview_fallback_id":"wf-1","android_sms_verification_api_type":"NO_SMS_AUTOFILL","webview_fallback_background":"DEFAULT","channel_from_webview":null}""",
            withDefaults.encodeToString(`WebviewFallback$$serializer`, fallback)
        )
        // workflow_session_id is absent, so bit 0 of the read mask stays clear and the id becomes
        // "", which withDefaults then writes out.
        val request = Json.decodeFromString(`WorkflowEventRequest$$serializer`, """{"webview_fallback_id":"wf-1","events":[]}""")
        assertEquals("""{"webview_fallback_id":"wf-1","events":[]}""", Json.encodeToString(`WorkflowEventRequest$$serializer`, request))
        assertEquals("""{"workflow_session_id":"","webview_fallback_id":"wf-1","events":[]}""", withDefaults.encodeToString(`WorkflowEventRequest$$serializer`, request))
        val response = Json.decodeFromString(`WorkflowNextResponse$$serializer`, """{"workflow_session_id":"s-1"}""")
        assertEquals("""{"workflow_session_id":"s-1"}""", Json.encodeToString(`WorkflowNextResponse$$serializer`, response))
        // With only the required id read, the three optional elements stay null, and they are
        // written as null only under encodeDefaults.
        assertEquals(
            """{"workflow_session_id":"s-1","webview_fallback":null,"request_id":null,"next_pane":null}""",
            withDefaults.encodeToString(`WorkflowNextResponse$$serializer`, response)
        )
    }
}
