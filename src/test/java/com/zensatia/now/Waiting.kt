/*
 * Polling helper the tests use to let asynchronous saves and layout settle before they assert.
 */
package com.zensatia.now

import android.os.Looper
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Runs the main looper (and its clock) in steps while background tasks finish, until the
 * condition holds; fails after ten seconds.
 */
fun waitFor(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!condition()) {
        assertTrue("timed out", System.currentTimeMillis() < deadline)
        // Advancing the looper clock lets posted and delayed main-thread work run, and the short
        // sleep gives background tasks time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(10)
    }
}
