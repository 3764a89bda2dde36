package com.zensatia.now

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import app.prefs.savePreference
import app.sites.SiteInfo
import app.sites.SiteSelectionState
import com.zensatia.now.service.FloatingService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.net.ServerSocket
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class FloatingServiceTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /** Noon of 1 March 2001, far from the device's clock. */
    private val serverTime = 983448000000L

    private val servers = ArrayList<ServerSocket>()

    @After
    fun closeServers() {
        servers.forEach { it.close() }
    }

    /**
     * A local HTTP server whose Date header always tells serverTime, answering after delayMillis.
     */
    private fun server(delayMillis: Long): String {
        val socket = ServerSocket(0, 50, java.net.InetAddress.getLoopbackAddress())
        servers.add(socket)
        val date = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("GMT") }.format(serverTime)
        thread(isDaemon = true) {
            while (!socket.isClosed) {
                val client = try { socket.accept() } catch (closed: Exception) { break }
                client.use {
                    val reader = it.getInputStream().bufferedReader()
                    while (!reader.readLine().isNullOrEmpty()) { }
                    Thread.sleep(delayMillis)
                    it.getOutputStream().write("HTTP/1.1 200 OK\r\nDate: $date\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".toByteArray())
                }
            }
        }
        return "http://127.0.0.1:${socket.localPort}/"
    }

    private fun start(vararg sites: SiteInfo): ServiceController<FloatingService> {
        context.savePreference("SITE_INFO", SiteSelectionState.serialize(sites.toList()))
        val intent = Intent(context, FloatingService::class.java).putExtra("ARG_CLOSE_FLOATING", false)
        return Robolectric.buildService(FloatingService::class.java, intent).create().startCommand(0, 1)
    }

    private fun views(): List<View> =
        Shadow.extract<ShadowWindowManagerImpl>(context.getSystemService(Context.WINDOW_SERVICE)).views

    private fun text(id: Int) = views().single().findViewById<TextView>(id)!!.text.toString()

    /** How far the shown time is ahead of the server's Date, in milliseconds. */
    private fun shownAhead(): Long {
        val format = SimpleDateFormat("HH:mm:ss.SSS", Locale.getDefault())
        val shown = format.parse(text(R.id.timeView))!!.time
        val told = format.parse(format.format(serverTime))!!.time
        return Math.floorMod(shown - told, 86_400_000L)
    }

    @Test
    fun showsServerTime() {
        start(SiteInfo("Local", server(0)))
        assertEquals(1, views().size)
        waitFor { text(R.id.iconView) == "Local" }
        assertTrue(shownAhead() < 1000)
    }

    @Test
    fun netDelayAddsHalfTheRoundTrip() {
        context.savePreference("NET_DELAY", true)
        start(SiteInfo("Slow", server(1000)))
        waitFor { text(R.id.iconView) == "Slow" }
        assertTrue(shownAhead() in 500..2000)
    }

    @Test
    fun dragMovesWindowAndTapSwitchesSite() {
        val closed = ServerSocket(0).run { close(); "http://127.0.0.1:$localPort/" }
        start(SiteInfo("First", server(0)), SiteInfo("Closed", closed), SiteInfo("Second", server(0)))
        val root = views().single() as LinearLayout
        waitFor { text(R.id.iconView) == "First" }
        val params = root.layoutParams as WindowManager.LayoutParams
        val x = params.x
        val y = params.y

        val now = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100f, 100f, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 130f, 110f, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 150f, 140f, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 30, MotionEvent.ACTION_UP, 150f, 140f, 0))
        val moved = root.layoutParams as WindowManager.LayoutParams
        assertEquals(x + 50, moved.x)
        assertEquals(y + 40, moved.y)
        assertEquals("First", text(R.id.iconView))

        // The closed site was left out: the next after the first is the second.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_DOWN, 150f, 140f, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 150f, 140f, 0))
        waitFor { text(R.id.iconView) == "Second" }
    }

    @Test
    fun closeIntentRemovesWindowAndStops() {
        val controller = start(SiteInfo("Local", server(0)))
        assertEquals(1, views().size)
        controller.withIntent(Intent(context, FloatingService::class.java).putExtra("ARG_CLOSE_FLOATING", true))
            .startCommand(0, 2)
        assertEquals(0, views().size)
        assertTrue(shadowOf(controller.get()).isStoppedBySelf)
    }
}
