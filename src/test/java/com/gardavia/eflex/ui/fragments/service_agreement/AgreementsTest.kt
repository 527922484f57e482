/*
 * Signs the service agreement, anti-bribery and POSH documents from the agreement tab (nav 25) as
 * a logged-in worker, then checks the server's AgreementState and the refreshed screens. rowOf
 * selects a tab page, waits for that page's list fragment and returns its first row. openDocument
 * taps that row's View control and takes the document screen it starts. sign ticks the acceptance
 * box, opens the signature dialog, draws a stroke and saves. Records are looked up with
 * signed.of(USER, 11, kind), where kind is "service", "antiBribery" or "posh".
 */
package com.gardavia.eflex.ui.fragments.service_agreement

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.gardavia.eflex.Backend
import com.gardavia.eflex.R
import com.gardavia.eflex.backend.AgreementState
import com.gardavia.eflex.databinding.FragmentAgreementTabBinding
import com.gardavia.eflex.databinding.FragmentServiceAgreementBinding
import com.gardavia.eflex.databinding.FragmentServiceAgreementListBinding
import com.gardavia.eflex.ui.fragments.WorkScreens.USER
import com.gardavia.eflex.ui.fragments.WorkScreens.await
import com.gardavia.eflex.ui.fragments.WorkScreens.logInWorker
import com.gardavia.eflex.ui.fragments.WorkScreens.open
import com.gardavia.eflex.ui.fragments.WorkScreens.openNext
import com.gardavia.eflex.ui.fragments.WorkScreens.row
import com.gardavia.eflex.ui.fragments.WorkScreens.screen
import com.gardavia.eflex.ui.fragments.WorkScreens.toastShown
import com.github.gcacace.signaturepad.views.SignaturePad
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AgreementsTest {

    private val server = Backend.fresh()
    /**
     * This is a getter, so every use calls server.state.store again instead of keeping one value
     * from construction.
     */
    private val signed get() = server.state.store("agreements") { AgreementState() }

    @Before
    fun setUp() = logInWorker()

    /** The agreement tab (nav 25) on [page] (0 service agreement, 1 anti-bribery, 2 POSH), and its first project's row. */
    private fun rowOf(page: Int, tab: AppCompatActivity = open(25)): Pair<AppCompatActivity, View> {
        // The three agreement pages are children of the fragment in R.id.container, not of the
        // activity.
        val list = tab.supportFragmentManager.findFragmentById(R.id.container)!!.childFragmentManager
        // page indexes this list: 0 is ServiceAgreementList, 1 is AntiBriberyDocumentList and 2 is
        // PoshPolicyList. Any other page throws IndexOutOfBoundsException.
        val kind = listOf(ServiceAgreementList::class, AntiBriberyDocumentList::class, PoshPolicyList::class)[page]
        // The tab is selected only after the default first page has a view. Selecting earlier
        // could act on a tab layout whose pages do not exist yet.
        await { list.fragments.any { it is ServiceAgreementList && it.view != null } }
        FragmentAgreementTabBinding.bind(tab.screen).tabLayout.getTabAt(page)!!.select()
        await { list.fragments.any { kind.isInstance(it) && it.view != null } }
        // All three page types are bound with FragmentServiceAgreementListBinding, so they share
        // one list layout.
        val rows = FragmentServiceAgreementListBinding.bind(list.fragments.first { kind.isInstance(it) }.requireView())
        return tab to rows.recylerAgreement.row(0)
    }

    /** The document of the first project on [page] of the agreement tab, opened from its row. */
    private fun openDocument(page: Int = 0, tab: AppCompatActivity = open(25)): Pair<AppCompatActivity, FragmentServiceAgreementBinding> {
        // Passing tab through means the default open(25) runs once per call. Callers that hand in
        // their own tab reuse it.
        val (_, row) = rowOf(page, tab)
        row.findViewById<View>(R.id.txtView).performClick()
        val screen = openNext(tab)
        return screen to FragmentServiceAgreementBinding.bind(screen.screen)
    }

    private fun drawOn(pad: SignaturePad) {
        // A pad that was never laid out has width 0, and the touch points would fall outside it.
        // It is given an exact 600×300 size first.
        if (pad.width == 0) {
            pad.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
            pad.layout(0, 0, 600, 300)
        }
        // The stroke is DOWN (20,50) at t, MOVE (200,90) at t+40, MOVE (400,130) at t+120 and UP
        // (500,170) at t+120. All four points lie inside the 600×300 pad.
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 20f, MotionEvent.ACTION_MOVE to 200f, MotionEvent.ACTION_MOVE to 400f,
            MotionEvent.ACTION_UP to 500f).forEachIndexed { i, (action, x) ->
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 40L, action, x, 50f + i * 40f, 0))
        }
    }

    /** Accepts the document and saves a signature drawn on the dialog's pad. */
    private fun sign(document: FragmentServiceAgreementBinding) {
        // Ticking the box first matters because txtAddSignature stays disabled until then, as the
        // last test shows.
        document.chkAcceptAgreement.isChecked = true
        document.txtAddSignature.performClick()
        // The latest dialog is the signature dialog that the click above just opened.
        val dialog = ShadowDialog.getLatestDialog()
        drawOn(dialog.findViewById(R.id.signaturePad))
        dialog.findViewById<View>(R.id.txtSave).performClick()
    }

    @Test
    fun workerSignsServiceAgreementAndItShowsSigned() {
        val tab = open(25)
        // A lambda, so each call reloads the row from the tab's current list instead of holding a
        // stale view.
        val status = { rowOf(0, tab).second.findViewById<TextView>(R.id.txtAgreementStatus).text.toString() }
        assertEquals("Not Signed", status())
        val (screen, agreement) = openDocument(0, tab)
        // Signing waits for the document text, so the save is made on a loaded document.
        await { agreement.txtContent.text.startsWith("Service agreement between QuickCart") }
        sign(agreement)

        toastShown("Agreement saved successfully.")
        assertTrue(screen.isFinishing)
        // The record is read from the server, not the screen, to prove the acceptance and
        // signature were actually sent.
        val record = signed.of(USER, 11, "service")!!
        assertEquals(1, record.acceptance)
        assertTrue(record.signature.isNotEmpty())
        // The agreement tab left open refreshes from the stand-in.
        await { status() == "Signed" }

        val (_, again) = openDocument()
        // A signed document reopens with constraintBottom hidden and the saved signature shown in
        // imgSign.
        assertEquals(View.GONE, again.constraintBottom.visibility)
        assertEquals(View.VISIBLE, again.imgSign.visibility)
    }

    @Test
    fun workerSignsAntiBriberyAndPoshPoliciesAndTheyShowSigned() {
        // Each Triple holds the tab page, the kind key used by signed.of and the text the document
        // content starts with.
        listOf(Triple(1, "antiBribery", "Anti-bribery policy"), Triple(2, "posh", "POSH policy")).forEach { (page, kind, text) ->
            val (_, document) = openDocument(page)
            await { document.txtContent.text.startsWith(text) }
            sign(document)
            // This polls the server because, unlike the service agreement, the save confirmation
            // is only checked once after both documents.
            await { signed.of(USER, 11, kind) != null }
            assertEquals(1, signed.of(USER, 11, kind)!!.acceptance)
            assertTrue(signed.of(USER, 11, kind)!!.signature.isNotEmpty())

            // rowOf opens a new tab here, so the "Signed" status comes from a fresh load.
            val (_, row) = rowOf(page)
            assertEquals("Signed", row.findViewById<TextView>(R.id.txtAgreementStatus).text.toString())
            val (_, again) = openDocument(page)
            assertEquals(View.GONE, again.constraintBottom.visibility)
            assertEquals(View.VISIBLE, again.imgSign.visibility)
        }
        // The two saves share this toast text, so the check holds for whichever document saved
        // last.
        toastShown("Document saved successfully.")
    }

    @Test
    fun saveWithoutSignatureKeepsDialogOpenAndSendsNothing() {
        val (_, agreement) = openDocument()
        assertFalse(agreement.txtAddSignature.isEnabled) // until the box is ticked
        agreement.chkAcceptAgreement.isChecked = true
        agreement.txtAddSignature.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The pad is left blank before Save is tapped.
        dialog.findViewById<View>(R.id.txtSave).performClick()
        assertTrue(dialog.isShowing)
        // server.state.calls holds entries of the form "METHOD path". The save endpoint's absence
        // shows the empty signature was never posted.
        assertTrue("POST task-model/saveServiceAgreementDetails" !in server.state.calls)
        assertEquals(null, signed.of(USER, 11, "service"))
    }
}
