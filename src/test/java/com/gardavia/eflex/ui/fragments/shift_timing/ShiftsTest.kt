package com.gardavia.eflex.ui.fragments.shift_timing

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gardavia.eflex.Backend
import com.gardavia.eflex.R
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
        await { list.adapter?.itemCount == 1 }
        val shift = list.row(0)
        assertEquals("09:00 AM - 05:00 PM", shift.findViewById<TextView>(R.id.txtShiftTime).text.toString())
        assertEquals("Pune West", shift.findViewById<TextView>(R.id.txtDetail).text.toString())
        assertTrue(server.state.calls.contains("GET workershift/getWorkerShiftDetailsAppV2"))
    }

    @Test
    fun workerWithoutShiftsSeesNoResult() {
        logInWorker(43)
        val tab = TodayShiftFragment()
        host(tab)
        val list = tab.requireView().findViewById<View>(R.id.recyclerTab)
        await { list.visibility == View.GONE }
        assertEquals(View.VISIBLE, tab.requireView().findViewById<View>(R.id.linearNoResult).visibility)
    }
}
