/*
 * Lets the user change the app language from a list loaded from the server. When the view is
 * created, it reads the stored access token. It then binds a LanguageAdapter to a mutable list the
 * fragment keeps, and asks OnBoardingModel for the languages, which the observer writes into that
 * same list in place. Tapping a row only records the choice through onLangClick. Save maps the
 * choice to a locale code, stores it in Preferences, logs analytics and sends it to the server
 * through ApiModel.updateLang. When that call succeeds, the stored id is cleared and
 * LanguageHelper.getDefaultLang is called.
 */
package com.gardavia.eflex.ui.fragments.language_selection

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.CalroVan.worker.analytics.GardaViaFirebaseAnalytics
import com.gardavia.eflex.R
import com.gardavia.eflex.adapter.LanguageAdapter
import com.gardavia.eflex.data.api.ApiModel
import com.gardavia.eflex.data.modal.reponse.Languages
import com.gardavia.eflex.databinding.FragmentLanguageBinding
import com.gardavia.eflex.help.LanguageHelper
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.fragments.MainFragment
import com.gardavia.eflex.ui.fragments.on_boarding.OnBoardingModel

class LanguageFragment : MainFragment(), View.OnClickListener {
    private var _binding: FragmentLanguageBinding? = null
    /**
     * Non-null access to _binding; reading it before onCreateView has assigned it throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private var mToken: String? = null
    /**
     * The same list instance is handed to the adapter, so the languages observer must change it in
     * place, not replace it, for the RecyclerView to show new rows.
     */
    private var mLangList: ArrayList<Languages>? = null
    private var mLangAdapter: LanguageAdapter? = null
    /**
     * Holds the typeValue of the last tapped row; null means nothing has been chosen yet, and Save
     * rejects that with a toast.
     */
    private var mSelectedLang: String? = null
    private var mSelectedLangID: Int? = null
    private lateinit var viewModelOnBoard: OnBoardingModel
    private lateinit var viewModelProfile: ApiModel

    /**
     * Row-click callback passed to the adapter; it only records the choice, ignores the position
     * p, and logs an empty string when lang or its typeValue is null.
     */
    private val onLangClick: (lang: Languages?, p: Int?) -> Unit = { lang, p ->
        Log.e("selected lang", lang?.typeValue ?: "")
        mSelectedLang = lang?.typeValue
        mSelectedLangID = lang?.id
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModelOnBoard = ViewModelProvider(this).get(OnBoardingModel::class.java)
        viewModelProfile = ViewModelProvider(this).get(ApiModel::class.java)
        // Observers are attached here, once per fragment instance and before any view exists, with
        // the fragment itself as lifecycle owner.
        attachObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentLanguageBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing token falls back to an empty string, while a null prefs object leaves mToken
        // null; either is passed unchanged to the network calls.
        mToken = Preferences.prefs?.getString("access_token", "")
        setListeners()
        // The adapter is bound before the fetch so that the response observer's
        // notifyDataSetChanged reaches it.
        setLangAdapter()
        viewModelOnBoard.fetchLanglist(mToken)
    }

    private fun setListeners() {
        binding.txtSave.setOnClickListener(this)
        binding.imgBackIcon.setOnClickListener(this)
    }

    private fun setLangAdapter() {
        if (mLangList == null) {
            mLangList = ArrayList()
        }
        val mLayoutManager = LinearLayoutManager(activity)
        // If the fragment is not attached, activity is null and no adapter is created.
        mLangAdapter = activity?.let { LanguageAdapter(it, mLangList, onLangClick) }
        binding.recylerLang.layoutManager = mLayoutManager
        binding.recylerLang.adapter = mLangAdapter
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgBackIcon -> {
                activity?.onBackPressed()
            }

            R.id.txtSave -> {
                if (mSelectedLang == null) {
                    Utilities.showToast(activity, "Please select your language.")

                } else {
                    // Matching is case-insensitive: "English" saves "en", "hindi" saves "hi", and
                    // any other non-null typeValue saves "kn".
                    if (mSelectedLang.equals("ENGLISH", true))
                    {
                        GardaViaFirebaseAnalytics.englishLangSelectionOnBoard()
                        Preferences.prefs?.saveValue("selected_lang", "en")
                    }
                    else if (mSelectedLang.equals("HINDI", true))
                    {
                        GardaViaFirebaseAnalytics.hindiLangSelectionOnBoard()
                        Preferences.prefs?.saveValue("selected_lang", "hi")

                    }
                    else
                    {
                        GardaViaFirebaseAnalytics.kannadaLangSelectionOnBoard()
                        Preferences.prefs?.saveValue("selected_lang", "kn")
                    }
                    GardaViaFirebaseAnalytics.selectLangLauncher(getUserId()?.toString(), mSelectedLang)
                    // The numeric id is stored before the server call; the update observer removes
                    // it again once the server answers with code 1000.
                    Preferences.prefs?.saveValue("selected_lang_id",mSelectedLangID)
                    // Sends the id, user id and token; the result arrives through responseLanguage
                    // in attachObservers.
                    viewModelProfile.updateLang(mSelectedLangID,getUserId(),mToken)

                }


            }
        }
    }


    private fun attachObservers() {
        // A null response or any code other than 1000 is ignored here; failures are shown through
        // the apiError observer instead.
        viewModelProfile.responseLanguage.observe(this, {
            if (it != null) {
                if (it.code == 1000) {
                    // On success the stored id is cleared, and LanguageHelper.getDefaultLang is
                    // run with the host activity if it is still attached.
                    Preferences.prefs?.clearValue("selected_lang_id")
                    activity?.let { it1 -> LanguageHelper.getDefaultLang(it1) }

                }
            }
        })

        viewModelOnBoard.responseSupportedLanguages.observe(this, {
            if (it != null) {
                if (it.code == 1000) {
                    // Reuses the existing list so the adapter keeps the same reference; a null
                    // content leaves the list empty after the clear.
                    if (mLangList == null) {
                        mLangList = ArrayList()
                    } else {
                        mLangList?.clear()
                    }
                    it.response?.content?.let { it1 -> mLangList?.addAll(it1) }
                    mLangAdapter?.notifyDataSetChanged()
                }
            }
        })

        viewModelOnBoard.apiError.observe(this, {
            it?.let {
                Utilities.showToast(activity, it)
            }
        })

        // Both view models drive the same shared loader, so whichever emits last decides whether
        // it is shown.
        viewModelOnBoard.isLoading().observe(this, {
            it?.let {
                if (it) {
                    Utilities.showLoader(activity)
                } else {
                    Utilities.hideLoader()
                }
            }
        })

        viewModelProfile.apiError.observe(this, {
            it?.let {
                Utilities.showToast(activity, it)
            }
        })

        viewModelProfile.isLoading().observe(this, {
            it?.let {
                if (it) {
                    Utilities.showLoader(activity)
                } else {
                    Utilities.hideLoader()
                }
            }
        })
    }


}
