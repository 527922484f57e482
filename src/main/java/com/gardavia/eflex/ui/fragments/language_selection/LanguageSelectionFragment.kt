/*
 * Runs the first language choice and leads into the tutorial. It loads the supported languages
 * through OnBoardingModel into a list shared with a LanguageAdapter, and onLangClick records the
 * tapped row. On Continue it maps the choice to a locale code, stores the code and id in
 * Preferences, logs analytics and calls LanguageHelper.getDefaultLang. It then opens
 * TutorialActivity and finishes the host activity. The choice is only stored locally; no server
 * call is made for it.
 */
package com.gardavia.eflex.ui.fragments.language_selection

import android.content.Intent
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
import com.gardavia.eflex.data.modal.reponse.Languages
import com.gardavia.eflex.databinding.FragmentLanguageSelectionBinding
import com.gardavia.eflex.help.LanguageHelper
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.fragments.MainFragment
import com.gardavia.eflex.ui.fragments.on_boarding.OnBoardingModel
import com.gardavia.eflex.ui.fragments.tutorial.TutorialActivity

class LanguageSelectionFragment : MainFragment(), View.OnClickListener {
    private var _binding: FragmentLanguageSelectionBinding? = null
    /**
     * Non-null access to _binding; reading it before onCreateView has assigned it throws.
     */
    private val binding get() = _binding!!
    private var mToken: String? = null
    private var mSelectedLang: String? = null
    private var mSelectedLangID: Int? = null
    /**
     * Passed by reference to the adapter, so the observer below refills this instance in place
     * instead of replacing it.
     */
    private var mLangList: ArrayList<Languages>? = null
    private var mLangAdapter: LanguageAdapter? = null
    private lateinit var viewModelOnBoard: OnBoardingModel


    // Get the selected lang.
    private val onLangClick: (lang: Languages?, p: Int?) -> Unit = { lang, p ->
        Log.e("selected lang", lang?.typeValue ?: "")
        mSelectedLang = lang?.typeValue
        mSelectedLangID = lang?.id
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModelOnBoard = ViewModelProvider(this)[OnBoardingModel::class.java]
        // Observers are registered once in onCreate, before the view and adapter exist, with the
        // fragment as lifecycle owner.
        attachObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentLanguageSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing token becomes an empty string; a null prefs object leaves mToken null.
        mToken = Preferences.prefs?.getString("access_token", "")
        setListeners()
        // The adapter is bound before fetching so that the list it holds is the one the response
        // fills.
        setLangAdapter()
        viewModelOnBoard.fetchLanglist(mToken)
    }

    private fun setListeners() {
        binding.txtContinue.setOnClickListener(this)

    }

    private fun setLangAdapter() {
        if (mLangList == null) {
            mLangList = ArrayList()
        }
        val mLayoutManager = LinearLayoutManager(activity)
        // No adapter is created when the fragment is detached and activity is null.
        mLangAdapter = activity?.let { LanguageAdapter(it, mLangList, onLangClick) }
        binding.recylerLang.layoutManager = mLayoutManager
        binding.recylerLang.adapter = mLangAdapter
    }

    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.txtContinue -> {
                if (mSelectedLang == null) {
                    Utilities.showToast(activity, "Please select your language.")

                } else {

                    // Case-insensitive match on typeValue: "ENGLISH" gives "en", "Hindi" gives
                    // "hi", and every other non-null value falls through to "kn".
                    if (mSelectedLang.equals("ENGLISH", true)) {
                        GardaViaFirebaseAnalytics.englishLangSelectionOnBoard()
                        Preferences.prefs?.saveValue("selected_lang", "en")
                    } else if (mSelectedLang.equals("HINDI", true)) {
                        GardaViaFirebaseAnalytics.hindiLangSelectionOnBoard()
                        Preferences.prefs?.saveValue("selected_lang", "hi")
                    } else {
                        GardaViaFirebaseAnalytics.kannadaLangSelectionOnBoard()
                        Preferences.prefs?.saveValue("selected_lang", "kn")
                    } // Firebase event for lang selection
                    GardaViaFirebaseAnalytics.selectLangLauncher(
                        getUserId()?.toString(),
                        mSelectedLang
                    )

                    // The id is saved as given, including null when the tapped Languages had no
                    // id; it is stored locally only.
                    Preferences.prefs?.saveValue("selected_lang_id", mSelectedLangID)
                    activity?.let { LanguageHelper.getDefaultLang(it) }
                    // The tutorial is started before the host activity finishes, so Back from the
                    // tutorial does not return to this picker.
                    startActivity(Intent(activity, TutorialActivity::class.java))
                    activity?.finish()
                }
            }
        }
    }


    private fun attachObservers() {
        viewModelOnBoard.responseSupportedLanguages.observe(this) {
            if (it != null) {
                // A response with any code other than 1000 leaves the current list untouched.
                if (it.code == 1000) {
                    if (mLangList == null) {
                        mLangList = ArrayList()
                    } else {
                        // Clearing and then calling addAll keeps the adapter's reference valid; a
                        // null content leaves the list empty.
                        mLangList?.clear()
                    }
                    it.response?.content?.let { it1 -> mLangList?.addAll(it1) }
                    mLangAdapter?.notifyDataSetChanged()
                }
            }
        }

        viewModelOnBoard.apiError.observe(this) {
            it?.let {
                Utilities.showToast(activity, it)
            }
        }

        // Shows the shared loader while OnBoardingModel is loading and hides it when the flag
        // turns false; a null value does nothing.
        viewModelOnBoard.isLoading().observe(this) {
            it?.let {
                if (it) {
                    Utilities.showLoader(activity)
                } else {
                    Utilities.hideLoader()
                }
            }
        }

    }

}
