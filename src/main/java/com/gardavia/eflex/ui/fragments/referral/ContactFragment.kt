/*
 * Shows the device's phone contacts in a searchable list, lets the user toggle contacts into a
 * selection, and sends that selection to the view model as referral leads. On view creation it
 * shows a loader. After a 150 ms delay on the main thread it reads the contacts through the
 * ContentResolver, builds the adapter and hides the loader. Taps in the adapter add or remove
 * entries in mSelectedContactList, and the share button checks connectivity and a non-empty
 * selection before calling saveContactsLeads. Observers attached in onCreate open a dialog on a
 * successful save and mirror the loading and error state.
 */
package com.gardavia.eflex.ui.fragments.referral

import android.content.ContentResolver
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardavia.eflex.adapter.ContactsAdapter
import com.gardavia.eflex.data.modal.MyContacts
import com.gardavia.eflex.data.modal.RefreshReferral
import com.gardavia.eflex.data.modal.request.SaveContactLeadRequest
import com.gardavia.eflex.databinding.FragmentRefferContactsBinding
import com.gardavia.eflex.help.Dialogs
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.fragments.MainFragment
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList
import java.util.HashSet

class ContactFragment : MainFragment() {
    private lateinit var viewModel : RefferAndEarnModel
    /**
     * Contacts the user has toggled on. It is created fresh in onViewCreated and changed only by
     * the adapter's click callback.
     */
    private var mSelectedContactList: java.util.ArrayList<MyContacts>? = null
    /**
     * Backing list handed to the adapter. getContactList clears and refills this same instance
     * rather than replacing it.
     */
    private var mContactList: java.util.ArrayList<MyContacts>? = null
    private var mContactAdapter : ContactsAdapter? = null
    private var mCntResolver: ContentResolver? = null

    private var _binding:FragmentRefferContactsBinding? = null
    /**
     * Valid only while _binding is set (from onCreateView onward); reading it when _binding is
     * null throws.
     */
    private val binding get() = _binding!!
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[RefferAndEarnModel::class.java]
        // Observers use the fragment itself as lifecycle owner, so they are registered once per
        // fragment instance, not once per view.
        attachObservers()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentRefferContactsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mCntResolver = activity?.contentResolver
        mSelectedContactList = ArrayList()
        // Load contacts shortly after the view is shown so the loader can appear first
        Handler(Looper.getMainLooper()).postDelayed(
            {
                activity?.runOnUiThread {
                    // getContactList must run before setContactAdapter so the adapter is built
                    // over the filled list. On this first pass its notifyDataSetChanged does
                    // nothing because mContactAdapter is still null.
                    getContactList()
                    setContactAdapter()
                }
            },150
        )
        // Runs immediately, before the delayed load, so the loader covers the 150 ms wait and the
        // contact query; getContactList hides it at the end.
        activity?.runOnUiThread {
            Utilities.showLoader(activity)
        }
        binding.imgBackIcon.setOnClickListener {
            activity?.onBackPressed()
        }
        binding.edtSearch.addTextChangedListener( object  : TextWatcher {
            override fun onTextChanged(
                sequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Every edit, including clearing the field, is passed to the adapter's Filter.
                mContactAdapter?.filter?.filter(s);
            }

        } )
        binding.txtShareContacts.setOnClickListener {
            if(Utilities.isOnline(activity)){
                // The share proceeds only when at least one contact is selected.
                if(mSelectedContactList != null && !mSelectedContactList.isNullOrEmpty()){
                    val body = SaveContactLeadRequest(leads = mSelectedContactList)
                    viewModel.saveContactsLeads(userId,body)
                }else{
                    Utilities.showToast(activity,"Please select at least one contact to share.")
                }
            }else{
                Utilities.showToast(activity,"Please check your internet connection.")
            }
        }
    }

    private fun setContactAdapter() {
        val linearLayoutManager = LinearLayoutManager(activity)
        mContactAdapter = activity?.let {
            ContactsAdapter(
                it,
                mContactList
            )
            {contacts, integer ->
                Log.e("selected NAME",contacts?.name ?: "")
                Log.e("selected NUMBER",contacts?.phoneNummber ?: "")
                // Acts as a toggle: a second tap on an equal contact removes it, and a null
                // contact is never added. Both contains and remove rely on MyContacts equality.
                if(mSelectedContactList?.contains(contacts) != true){
                    if(contacts != null)mSelectedContactList?.add(contacts)
                }else{
                    mSelectedContactList?.remove(contacts)
                }
                Log.e("Sel Contact List Size",mSelectedContactList?.size?.toString() ?: "")
            }
        }
        binding.recylerContacts.apply {
            layoutManager = linearLayoutManager
            adapter = mContactAdapter
        }
    }

    private fun getContactList() {
        // The list is reused when it already exists, so a repeat load never leaves stale entries.
        if (mContactList == null) {
            mContactList = ArrayList()
        } else {
            mContactList!!.clear()
        }
        // Entries collect in a HashSet, so MyContacts values that are equal are kept once. The
        // final list follows the set's iteration order, not the cursor's.
        val uniqueContactSet = HashSet<MyContacts>()
        val cur = mCntResolver?.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null)
        // A null cursor counts as 0, so the loop is skipped.
        if (cur?.count ?: 0 > 0) {
            while (cur != null && cur.moveToNext()) {
                val contactId =
                    cur.getString(cur.getColumnIndex(ContactsContract.Contacts._ID))
                val displayName =
                    cur.getString(cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
                // A second query runs only for contacts flagged with a phone number, selecting the
                // Phone rows whose CONTACT_ID matches this contact's _ID.
                if (cur.getInt(cur.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)).toInt() > 0) {
                    val pCur = mCntResolver?.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                        arrayOf(contactId),
                        null
                    )
                    while (pCur != null && pCur.moveToNext()
                    ) {
                        val phoneNo = pCur.getString(
                            pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER )
                        )
                        // Only spaces are stripped: "+1 555 0100" becomes "+15550100", while
                        // dashes and parentheses stay.
                        val phone = phoneNo.replace(" ", "")
                        // Each number becomes its own entry, so a contact with two distinct
                        // numbers appears twice. A missing display name becomes "".
                        uniqueContactSet.add(MyContacts(displayName?:"", phone, false))
                        Log.e("TAG", "Name: $displayName")
                        Log.e("TAG", "Phone Number: $phone")
                    }
                    pCur?.close()
                }
            }
        }
        cur?.close()
        // With no contacts the list stays empty and the adapter is not notified, but the loader is
        // still hidden below.
        if (!uniqueContactSet.isNullOrEmpty()) {
            mContactList?.addAll(uniqueContactSet)
            mContactAdapter?.notifyDataSetChanged()
        }
        Utilities.hideLoader()
    }

    /**
     * Callback handed to the share dialog. finish runs once, and a second time when IS_FROM_CONGO
     * is set, which also resets the flag. RefreshReferral(1) is then posted on the default
     * EventBus.
     */
    private val onViewReferralClick : ()-> Unit = {
        Log.e("onViewReferralClick","true")
        activity?.finish()
        if(Constants.IS_FROM_CONGO){
            Constants.IS_FROM_CONGO = false
            activity?.finish()
        }
        val eventBus = RefreshReferral(1)
        EventBus.getDefault().post(eventBus)
    }

    private fun attachObservers(){
        viewModel.responseSaveContactsLead.observe(this){
            if(it != null){
                when(it.code){
                // Only code 1000 opens the share dialog; any other code is ignored here.
                1000 ->{
                    Dialogs.shareContactDialog(activity, onViewReferralClick)
                }
                }
            }
        }
        viewModel.apiError.observe(this){
            // The isAdded check keeps the toast from showing once the fragment is detached.
            if (isAdded && it != null) {
                Utilities.showToast(activity , it )
            }
        }
        viewModel.isLoading().observe(this){
            if(it == true){
                Utilities.showLoader(activity)
            }else{
                Utilities.hideLoader()
            }
        }
    }

}
