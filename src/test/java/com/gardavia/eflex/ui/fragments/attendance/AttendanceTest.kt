package com.gardavia.eflex.ui.fragments.attendance

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardavia.eflex.Backend
import com.gardavia.eflex.R
import com.gardavia.eflex.backend.AttendanceState
import com.gardavia.eflex.data.modal.request.SaveWorkerAttendanceRequest
import com.gardavia.eflex.databinding.FragmentAttendanceCalendarBinding
import com.gardavia.eflex.databinding.FragmentAttendanceClientBinding
import com.gardavia.eflex.databinding.FragmentAttendanceOverViewBinding
import com.gardavia.eflex.ui.custom_ui.SwipingButton
import com.gardavia.eflex.ui.fragments.WorkScreens.USER
import com.gardavia.eflex.ui.fragments.WorkScreens.await
import com.gardavia.eflex.ui.fragments.WorkScreens.logInWorker
import com.gardavia.eflex.ui.fragments.WorkScreens.open
import com.gardavia.eflex.ui.fragments.WorkScreens.openNext
import com.gardavia.eflex.ui.fragments.WorkScreens.row
import com.gardavia.eflex.ui.fragments.WorkScreens.screen
import com.gardavia.eflex.ui.fragments.WorkScreens.toastShown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import java.time.LocalDate
import java.time.YearMonth

/**
 * JUnit makes a new instance for each test, so every test gets its own fake server from
 * Backend.fresh() and starts from empty attendance records.
 */
@RunWith(RobolectricTestRunner::class)
class AttendanceTest {

    /** The device's media store, as far as the camera result needs it: the stored path and bytes of each picture. */
    class Pictures : ContentProvider() {
        override fun onCreate() = true
        /**
         * Every query returns one row holding the selfie's file path, whatever uri, projection or
         * selection is asked for.
         */
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { addRow(arrayOf(selfie().path)) }
        override fun getType(uri: Uri) = "image/jpeg"
        /**
         * Any uri opens the same selfie file, read-only.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(selfie(), ParcelFileDescriptor.MODE_READ_ONLY)
        /**
         * Nothing is stored: inserts give no uri, and deletes and updates report zero rows.
         */
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    companion object {
        /** The picture the camera "took": a small plain bitmap file. */
        fun selfie(): File = File(RuntimeEnvironment.getApplication().cacheDir, "selfie.jpg").also { f ->
            if (!f.exists()) f.outputStream().use {
                // Written only when the file is missing from the cache dir: a 64×64 grey bitmap
                // saved as JPEG at quality 90, which gives the app real image bytes to decode.
                Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
                    .compress(Bitmap.CompressFormat.JPEG, 90, it)
            }
        }
    }

    private val server = Backend.fresh()
    /**
     * Counting this request tells when a screen's history answers have come back.
     */
    private val HISTORY = "GET workerdata/getWorkerAttendanceHistory"
    /**
     * A getter, so every read goes to the current server's store; the store is created empty on
     * first use.
     */
    private val marks get() = server.state.store("attendance") { AttendanceState() }

    @Before
    fun setUp() {
        logInWorker()
        Robolectric.setupContentProvider(Pictures::class.java, "media")
        // The selfie tap starts the camera only with this permission granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    }

    /** My attendance (nav 47): picks the first client and opens its attendance overview. */
    private fun overview(): Pair<AppCompatActivity, FragmentAttendanceOverViewBinding> {
        // Opens the client list (nav 47).
        val clients = open(47)
        // Tapping the first client starts the overview activity.
        FragmentAttendanceClientBinding.bind(clients.screen).rvClient.row(0).performClick()
        // Calls are counted before the overview opens, so the wait below counts only the two
        // requests the new screen makes.
        val asked = server.state.calls.count { it == HISTORY }
        val screen = openNext(clients)
        // History and today's record are asked for; the card is ready once both answers are in.
        await { server.state.calls.count { it == HISTORY } >= asked + 2 }
        // Runs the main looper about 500 ms ahead in 50 ms steps, with short real sleeps between
        // them, so results posted from background work reach the views before the test reads them.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }
        return screen to FragmentAttendanceOverViewBinding.bind(screen.screen)
    }

    private fun takeSelfie(screen: AppCompatActivity, view: FragmentAttendanceOverViewBinding) {
        // The tap starts the camera for a result; the uri handed back lies under the "media"
        // authority that Pictures serves.
        view.layoutMarkAttendance.txtClickSelfie.performClick()
        val camera = shadowOf(screen).nextStartedActivityForResult
        val photo = Intent().putExtra("captured_photo_uri", "content://media/external/images/media/7")
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, photo)
        // The selfie is compressed in the background before it joins the request.
        val fragment = screen.supportFragmentManager.findFragmentById(R.id.container)!!
        // The request is a private field, read by reflection; the wait ends once the compressed
        // selfie is set on it, and swiping earlier would submit without a photo.
        val request = AttendanceOverViewFragment::class.java.getDeclaredField("saveWorkerAttendanceRequest")
            .apply { isAccessible = true }
        await { (request.get(fragment) as SaveWorkerAttendanceRequest).file != null }
    }

    private fun swipe(button: SwipingButton) {
        // Laid out only when the button has no size yet, at 800×120, so the drag has room.
        if (button.width == 0) {
            button.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY))
            button.layout(0, 0, 800, 120)
        }
        val thumb = button.findViewById<View>(R.id.swipingImage)
        // The drag starts at the thumb's centre, where a finger would land.
        val start = thumb.left + thumb.width / 2f
        val t = SystemClock.uptimeMillis()
        val end = button.width.toFloat()
        // Down at the thumb, moves to half and then the full width, up at the full width, 30 ms
        // apart and at y 60, mid-height. For an 800-wide button the x values are the thumb centre,
        // 400, 800 and 800.
        listOf(MotionEvent.ACTION_DOWN to start, MotionEvent.ACTION_MOVE to end / 2, MotionEvent.ACTION_MOVE to end,
            MotionEvent.ACTION_UP to end).forEachIndexed { i, (action, x) ->
            button.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 30L, action, x, 60f, 0))
        }
    }

    @Test
    fun workerMarksAttendanceAndSeesItInHistoryAndCalendar() {
        val (screen, view) = overview()
        // The overview card starts in the check-in state.
        assertEquals("Start Shift", view.layoutMarkAttendance.txtShiftType.text.toString()) // nothing to check out
        takeSelfie(screen, view)
        swipe(view.layoutMarkAttendance.swipeButton)
        // Waits for the server to hold a check-in before the card is checked.
        await { marks.days.any { it.checkinTime != null } }
        // The card turns to the marked state: the swipe is gone and the check-in time shows.
        await { view.layoutMarkAttendance.grpAttendanceMarked.visibility == View.VISIBLE }
        await { view.layoutMarkAttendance.swipeButton.visibility == View.GONE }
        assertEquals("Check-In Time", view.layoutMarkAttendance.txtCheckInLabel.text.toString())
        // single fails if the server holds no record, or more than one, for this worker today.
        val today = marks.days.single { it.userId == USER && it.date == LocalDate.now() }
        assertNotNull(today.checkinTime)
        // The selfie from takeSelfie was stored with the check-in.
        assertEquals(1, today.selfies)

        // A second overview fetches the history afresh and shows today's record as its single row.
        val (_, again) = overview()
        await { again.rvHistory.adapter?.itemCount == 1 }
        assertEquals(View.VISIBLE, again.grpAttendance.visibility)

        // See more on the first screen opens the calendar.
        view.txtSeeMore.performClick()
        val calendar = FragmentAttendanceCalendarBinding.bind(openNext(screen).screen)
        await { calendar.grpAttendance.visibility == View.VISIBLE }
        assertEquals(1, calendar.rvHistory.adapter?.itemCount)
    }

    @Test
    fun markingTwiceTheSameDayIsRefused() {
        // Both screens open before anything is marked, so the second still offers the swipe.
        val (first, view) = overview()
        val (second, stale) = overview()
        takeSelfie(first, view)
        swipe(view.layoutMarkAttendance.swipeButton)
        await { marks.days.any { it.checkinTime != null } }
        takeSelfie(second, stale)
        swipe(stale.layoutMarkAttendance.swipeButton)
        // The second check-in is refused by the server, not by the screen, which still showed the
        // swipe.
        toastShown("Attendance is already marked for today")
        // After the refusal the swipe stays, so the worker is not shown a marked state.
        assertEquals(View.VISIBLE, stale.layoutMarkAttendance.swipeButton.visibility)
    }

    /** The cell of [day] on the month page the calendar shows (rows of seven cells; leading days of the month before, trailing days of the next). */
    private fun dayCell(calendar: FragmentAttendanceCalendarBinding, day: Int): View {
        val pages = calendar.calendarView.layoutManager as LinearLayoutManager
        val page = pages.findViewByPosition(pages.findFirstCompletelyVisibleItemPosition()) as ViewGroup
        // Hidden week rows are skipped; each visible row holds cells whose first child carries the
        // date.
        val cells = page.children.filter { it.visibility == View.VISIBLE }
            .flatMap { (it as ViewGroup).children }.map { (it as ViewGroup).getChildAt(0) }.toList()
        val matching = cells.filter { it.findViewById<TextView>(R.id.textDate).text == day.toString() }
        // Leading days are late in their month and trailing ones early: the first "1" and the last high day are this month's.
        return if (day < 15) matching.first() else matching.last()
    }

    @Test
    fun movingTheCalendarBackAMonthShowsThatMonthsMarks() {
        // The month before the current one, so its marks are reached only by paging back.
        val month = YearMonth.now().minusMonths(1)
        // Two check-ins, on the 5th and the 20th, stored straight in the server before any screen
        // opens.
        listOf(5, 20).forEach { marks.day(USER, 501, month.atDay(it)).checkinTime = "09:30:00" }
        val (screen, view) = overview()
        view.txtSeeMore.performClick()
        val calendar = FragmentAttendanceCalendarBinding.bind(openNext(screen).screen)
        calendar.ivPreviousMonth.performClick()
        // Month's toString is its upper-case constant name, so the header must read that name
        // followed by the year.
        await { calendar.txtMonthYear.text.toString() == "${month.month} ${month.year}" }

        // The whole month: its first day, then its last.
        val asked = server.state.calls.count { it == HISTORY }
        // The first tap starts the range; the wait below needs the history request it sends before
        // the second tap.
        dayCell(calendar, 1).performClick()
        await { server.state.calls.count { it == HISTORY } > asked }
        // Lets that answer reach the calendar before the range is closed.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }
        // Tapping the last day makes the range the whole month.
        dayCell(calendar, month.lengthOfMonth()).performClick()
        await { calendar.rvHistory.adapter?.itemCount == 2 && calendar.grpAttendance.visibility == View.VISIBLE }
        // Both marks fall in the range, and the 20th is listed before the 5th.
        assertEquals("20", calendar.rvHistory.row(0).findViewById<TextView>(R.id.txtDate).text.toString())
    }
}
