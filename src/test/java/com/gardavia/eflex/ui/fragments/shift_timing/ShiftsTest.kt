/*
 * Hosts the shift screens for a logged-in worker and checks what they show and what reaches the
 * server from Backend.fresh(). TodayShiftFragment and TomorrowShiftFragment each fill
 * R.id.recyclerTab from the server. User 43 gets the no-result layout instead. ShiftTimingFragment
 * is given location permissions and automatic time before it is hosted; its start button then asks
 * for confirmation and records one timing. Each test logs in on its own, because one of them needs
 * user 43 rather than the default worker.
 */
package com.gardavia.eflex.ui.fragments.shift_timing

import android.Manifest
import android.content.DialogInterface
import android.provider.Settings
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gardavia.eflex.Backend
import com.gardavia.eflex.R
import com.gardavia.eflex.backend.ShiftState
import com.gardavia.eflex.databinding.FragmentShiftTimingBinding
import com.gardavia.eflex.ui.fragments.WorkScreens.await
import com.gardavia.eflex.ui.fragments.WorkScreens.deviceOnline
import com.gardavia.eflex.ui.fragments.WorkScreens.host
import com.gardavia.eflex.ui.fragments.WorkScreens.logInWorker
import com.gardavia.eflex.ui.fragments.WorkScreens.row
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
class ShiftsTest {

    private val server = Backend.fresh()

    @Before
    fun online() = deviceOnline()

    @Test
    fun todayTabShowsTodaysShift() {
        logInWorker()
        val tab = TodayShiftFragment()
        host(tab)
        val list = tab.requireView().findViewById<RecyclerView>(R.id.recyclerTab)
        // The adapter stays null until the shift list answers. Waiting for exactly one row means
        // the assertions read a loaded list.
        await { list.adapter?.itemCount == 1 }
        val shift = list.row(0)
        assertEquals("09:00 AM - 05:00 PM", shift.findViewById<TextView>(R.id.txtShiftTime).text.toString())
        assertEquals("Pune West", shift.findViewById<TextView>(R.id.txtDetail).text.toString())
        // calls entries are "METHOD path" strings, so this confirms the V2 worker-shift endpoint
        // served the tab.
        assertTrue(server.state.calls.contains("GET workershift/getWorkerShiftDetailsAppV2"))
    }

    @Test
    fun workerStartsTodaysShiftAndSeesWhenItStarted() {
        logInWorker()
        val app = RuntimeEnvironment.getApplication()
        // Both permissions and the AUTO_TIME setting are in place before the fragment is hosted,
        // so they are already set when the screen starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        Settings.Global.putInt(app.contentResolver, Settings.Global.AUTO_TIME, 1)
        val screen = ShiftTimingFragment()
        host(screen)
        val view = FragmentShiftTimingBinding.bind(screen.requireView())
        // The current-date label in the dd MMMM yyyy pattern marks the screen as loaded. The start
        // controls are checked only after it appears.
        await { view.txtCurrentDate.text.toString() == LocalDate.now().format(DateTimeFormatter.ofPattern("dd MMMM yyyy")) }
        assertEquals(View.GONE, view.constraintStart.visibility) // not started yet

        view.imgStartShift.performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await { view.constraintStart.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, view.rippleEnd.visibility)
        // Exactly one timing shows that a single confirm records a single start.
        assertEquals(1, server.state.store("shifts") { ShiftState() }.timings.size)
    }

    @Test
    fun workerWithoutShiftsSeesNoResult() {
        // User 43 is logged in here in place of the default worker. The test expects that user's
        // empty answer to hide the list.
        logInWorker(43)
        val tab = TodayShiftFragment()
        host(tab)
        val list = tab.requireView().findViewById<View>(R.id.recyclerTab)
        await { list.visibility == View.GONE }
        assertEquals(View.VISIBLE, tab.requireView().findViewById<View>(R.id.linearNoResult).visibility)
    }

    @Test
    fun tomorrowTabShowsTomorrowsShiftAndKeepsTheChosenStatus() {
        logInWorker()
        val tab = TomorrowShiftFragment()
        host(tab)
        val list = tab.requireView().findViewById<RecyclerView>(R.id.recyclerTab)
        await { list.adapter?.itemCount == 1 }
        val shift = list.row(0)
        assertEquals("02:00 PM - 10:00 PM", shift.findViewById<TextView>(R.id.txtShiftTime).text.toString())
        // The statuses are the worker_shift_status config list without its "not marked" entry.
        val status = shift.findViewById<Spinner>(R.id.spnStatus)
        // Spinner items are read by position, so this also fixes their order: position 0 is the
        // prompt, then "Going" and "Not going".
        assertEquals(listOf("Select status", "Going", "Not going"), (0 until status.count).map { status.getItemAtPosition(it) })

        // Position 1 is "Going". Choosing it sends the status with no further tap.
        status.setSelection(1)
        // The server's ShiftState holds status 1 under key 3002 once the selection is saved.
        await { list.row(0); server.state.store("shifts") { ShiftState() }.statuses[3002] == 1 }
        // The list is asked for again and the shift now shows its saved status.
        await { list.row(0).findViewById<Spinner>(R.id.spnStatus).selectedItem == "Going" }
    }
}
