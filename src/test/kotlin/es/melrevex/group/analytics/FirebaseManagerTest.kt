/*
 * Calls FirebaseManager directly and checks what reaches the recorded FirebaseAnalytics calls,
 * counting from the list size taken before the test, since the lists are shared.
 */
package es.melrevex.group.analytics

import es.melrevex.group.presentationlayer.analytics.FirebaseManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The rules of the app's analytics events: stops follow plays, texts fit Firebase's limit. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AnalyticsRecorder.Firebase::class], instrumentedPackages = ["com.google.firebase.analytics.FirebaseAnalytics"])
class FirebaseManagerTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun `a stop is reported only after a play, and long texts are cut to 100 characters`() {
        val analytics = FirebaseManager(app)
        // Saved so events from other tests in the same JVM are not counted.
        val before = AnalyticsRecorder.calls.size
        analytics.stopStreaming(1, null, null, "u", "Directo", "audio-streaming")
        // A stop with no play before it records nothing.
        assertEquals(before, AnalyticsRecorder.calls.size)

        analytics.playStreaming(1, null, null, "u", "x".repeat(150), "audio-streaming")
        analytics.stopStreaming(1, null, null, "u", "Directo", "audio-streaming")
        // Exactly two new events, play then stop, in call order.
        assertEquals(listOf("play_streamings", "stop_streamings"), AnalyticsRecorder.calls.drop(before))
        // The 150-character title is cut to its first 100 characters.
        assertEquals("x".repeat(100), AnalyticsRecorder.bundles[before].getString("title"))
        // whole seconds since the play
        assertTrue(AnalyticsRecorder.bundles[before + 1].getLong("timeStreaming", -1) in 0L..1L)
    }
}
