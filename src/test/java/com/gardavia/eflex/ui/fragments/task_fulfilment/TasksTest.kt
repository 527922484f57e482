/*
 * Robolectric tests of the worker's task tab, run against a fresh in-memory backend, checking both
 * what the screens show and what the backend's WorkState holds afterwards. Each test follows the
 * same order: it signs the agreements (or deliberately skips that), logs the worker in and hosts
 * TaskFulfilmentTabFragment. It then waits with await for the asynchronously loaded child page
 * before binding it, drives rows, popups and dialogs with clicks, and asserts on list counts and
 * stored tasks. The tests expect USER to start with three open rows and user 43 with none.
 */
package com.gardavia.eflex.ui.fragments.task_fulfilment

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.gardavia.eflex.Backend
import com.gardavia.eflex.R
import com.gardavia.eflex.backend.WorkState
import com.gardavia.eflex.databinding.DialogTaskCloneBinding
import com.gardavia.eflex.databinding.DialogTaskDeletionBinding
import com.gardavia.eflex.databinding.FragmentOpenReWorkTasksBinding
import com.gardavia.eflex.databinding.FragmentQCApprovedBinding
import com.gardavia.eflex.databinding.FragmentSubmittedTaskBinding
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.people.People.rowTexts
import com.gardavia.eflex.ui.fragments.WorkScreens.USER
import com.gardavia.eflex.ui.fragments.WorkScreens.await
import com.gardavia.eflex.ui.fragments.WorkScreens.host
import com.gardavia.eflex.ui.fragments.WorkScreens.logInWorker
import com.gardavia.eflex.ui.fragments.WorkScreens.openNext
import com.gardavia.eflex.ui.fragments.WorkScreens.popup
import com.gardavia.eflex.ui.fragments.WorkScreens.row
import com.gardavia.eflex.ui.fragments.WorkScreens.signAllAgreements
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class TasksTest {

    /**
     * JUnit makes a new instance for every test, so each test gets its own backend and no state
     * carries over between tests.
     */
    private val server = Backend.fresh()
    /**
     * A getter rather than a stored value, so every read goes back through the server's state
     * store under the key "work".
     */
    private val work get() = server.state.store("work") { WorkState() }

    /** The task tab as the worker's dashboard shows it, and its open/rework page once loaded. */
    private fun openTab(userId: Int = USER): Pair<AppCompatActivity, FragmentOpenReWorkTasksBinding> {
        // The login has to come before hosting the tab, because the tab starts its requests as
        // soon as it is created.
        logInWorker(userId)
        val tab = TaskFulfilmentTabFragment()
        val activity = host(tab)
        // The page is a child fragment that is created later, so this waits until it exists and
        // has a view; without the wait, requireView below would throw.
        await { tab.childFragmentManager.fragments.any { it is OpenReWorkTasksFragment && it.view != null } }
        val open = tab.childFragmentManager.fragments.first { it is OpenReWorkTasksFragment }
        return activity to FragmentOpenReWorkTasksBinding.bind(open.requireView())
    }

    /**
     * Both conditions must hold together, so a count that is reached while the loader is still
     * visible does not pass; shows(3) passes only with three rows and the loader gone.
     */
    private fun FragmentOpenReWorkTasksBinding.shows(count: Int) =
        await { recyclerOpenTasks.adapter?.itemCount == count && progressLoader.visibility == View.GONE }

    @Test
    fun tabListsOpenTasksAndStartOpensTheForm() {
        signAllAgreements(server)
        val (activity, open) = openTab()
        open.shows(3)
        assertEquals(View.GONE, open.noTask.visibility)
        // The task login's encrypted password, as a cipher's text may read.
        Preferences.prefs!!.saveValue("task_password_ency", "a+b/c&d=")

        open.recyclerOpenTasks.row(0).findViewById<View>(R.id.txtAcceptBtn).performClick()
        await { shadowOf(activity).peekNextStartedActivity() != null }
        val form = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, form.action)
        // Row 0 is expected to be the newest of USER's assigned or rework tasks by startTime,
        // which means the list is ordered newest first.
        val first = work.tasks.filter { it.userId == USER && it.stage in listOf("ASND", "REWK") }.maxBy { it.startTime }
        assertTrue(form.dataString!!.contains("/org/tasks/task-${first.id}?"))
        // getQueryParameter decodes the query, so getting the exact string back proves that the +,
        // /, & and = characters were escaped and did not split or change the parameter.
        assertEquals("a+b/c&d=", form.data!!.getQueryParameter("pass"))
    }

    @Test
    fun overdueChipNarrowsByDueDate() {
        signAllAgreements(server)
        val (activity, open) = openTab()
        open.shows(3)
        open.chipOverDue.performClick()
        // The chip narrows three rows to one. The due dates are yyyy-MM-dd strings, so comparing
        // them as text gives date order.
        open.shows(1)
        assertEquals("Audit store 7", work.tasks.first { it.dueDate < java.time.LocalDate.now().toString() }.name)
        // The filter screen is titled with the project the tab loaded first.
        open.txtFilter.performClick()
        assertEquals("Store Audit task level filters", openNext(activity).findViewById<TextView>(R.id.txtHint).text.toString())
    }

    @Test
    fun cloningAddsTask() {
        signAllAgreements(server)
        val (_, open) = openTab()
        open.shows(3)
        open.recyclerOpenTasks.row(0).findViewById<View>(R.id.iv_task_menu).performClick()
        popup().findViewById<View>(R.id.tvCloneTask).performClick()
        // The dialog's inflated layout is the first child of its content frame, which is why the
        // generated binding is bound to getChildAt(0).
        val content = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content)
        val dialog = DialogTaskCloneBinding.bind(content.getChildAt(0))
        dialog.cvIncrement.performClick()
        dialog.txtCloneButton.performClick()
        // One increment tap followed by Clone takes the list from 3 to 5 rows, so the backend gets
        // two copies, both named with the "(copy)" suffix.
        open.shows(5)
        assertEquals(2, work.tasks.count { it.name.endsWith("(copy)") })
    }

    @Test
    fun deleteIsOfferedForTheWorkersOwnTaskOnly() {
        signAllAgreements(server)
        val (_, open) = openTab()
        open.shows(3)
        // Row 1 belongs to a supervisor, so its menu must hide Delete; row 0 is the worker's own
        // task and offers it.
        open.recyclerOpenTasks.row(1).findViewById<View>(R.id.iv_task_menu).performClick()
        assertEquals(View.GONE, popup().findViewById<View>(R.id.tvDeleteTask).visibility) // a supervisor's task
        open.recyclerOpenTasks.row(0).findViewById<View>(R.id.iv_task_menu).performClick()
        popup().findViewById<View>(R.id.tvDeleteTask).performClick()
        val content = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content)
        DialogTaskDeletionBinding.bind(content.getChildAt(0)).tvYes.performClick()
        // Deleting takes the list from 3 to 2 rows, while the store keeps the task and only flags
        // it as deleted.
        open.shows(2)
        assertTrue(work.tasks.single { it.name == "Audit store 14" }.deleted)
    }

    @Test
    fun submittedAndQcDoneTabsListTheirTasks() {
        signAllAgreements(server)
        logInWorker()
        val tab = TaskFulfilmentTabFragment()
        val activity = host(tab)
        // Pages are matched by type and must have a view, because the pager creates them lazily
        // and the QC page only appears after switching to it.
        fun page(type: Class<*>) = tab.childFragmentManager.fragments.firstOrNull { type.isInstance(it) && it.view != null }?.view
        await { page(SubmittedTaskFragment::class.java) != null }
        val submitted = FragmentSubmittedTaskBinding.bind(page(SubmittedTaskFragment::class.java)!!).recyclerSubmittedTasks
        await { submitted.adapter?.itemCount == 1 }
        assertTrue(rowTexts(submitted, 0).contains("Audit store 21"))

        // Index 2 of the pager is the QC-approved page.
        activity.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPagerTasks).currentItem = 2
        await { page(QCApprovedFragment::class.java) != null }
        val qcDone = FragmentQCApprovedBinding.bind(page(QCApprovedFragment::class.java)!!).recyclerQCApprovedTasks
        await { qcDone.adapter?.itemCount == 1 }
        assertTrue(rowTexts(qcDone, 0).containsAll(listOf("Audit store 9", "QC Approved")))
        assertEquals(View.GONE, qcDone.row(0).findViewById<View>(R.id.constraint_bottom).visibility) // no Start on a QC'd task
    }

    @Test
    fun pendingAgreementBlocksTheList() {
        // The agreements are not signed here, so the agreement prompt is expected instead of the
        // list.
        val (activity, open) = openTab()
        await { open.noAgreementAccepted.visibility == View.VISIBLE }
        // A list answer that comes after the project's (here one the filter asks for) shows no rows under the prompt.
        open.txtFilter.performClick()
        // Apply sends a fresh list request; once the loader is gone, no rows and no task area may
        // show beneath the prompt.
        openNext(activity).findViewById<View>(R.id.txtApply).performClick()
        await { open.progressLoader.visibility == View.GONE }
        assertEquals(View.GONE, open.taskAvailable.visibility)
        assertEquals(0, open.recyclerOpenTasks.adapter?.itemCount ?: 0)
    }

    @Test
    fun noTasksShowsEmptyLayout() {
        // User 43 has signed the agreements but has no tasks, so the empty layout is shown rather
        // than the agreement prompt.
        signAllAgreements(server, 43)
        val (_, open) = openTab(43)
        await { open.noTask.visibility == View.VISIBLE }
        assertEquals("No open tasks right now", open.txtInfoMessage.text.toString())
    }
}
