package com.gardavia.eflex.ui.fragments.on_boarding

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.gardavia.eflex.R
import com.gardavia.eflex.ui.fragments.MainFragment

class DocumentsFragment : MainFragment(),
    View.OnClickListener  {

    /**
     * Rejection flags start false, so no rejection tag or edit icon is shown until a flag is set.
     */
    private var isAadhaarRejected: Boolean = false
    private var isPANRejected: Boolean = false
    private var isAddressRejected: Boolean = false
    private var isHSCRejected: Boolean = false
    private var isSSLCRejected: Boolean = false
    private var isDLRejected: Boolean = false

    /**
     * Optional rejection texts; when null, the matching please_update string resource is shown
     * instead.
     */
    private var adhaarReason: String? = null
    private var addressReason: String? = null
    private var dlReason: String? = null
    private var panReason: String? = null

    /**
     * Styles a pair of yes/no options: the chosen one gets the blue selection border and theme
     * colour, the other is reset to grey. Either view may be null and is then skipped.
     */
    private fun handleSelectedYesNo(tvSelected: AppCompatTextView?, tvNonSelected: AppCompatTextView?) {

        tvSelected?.background = activity?.let { ContextCompat.getDrawable(it, R.drawable.sp_border_rounded_blue_selection) }
        tvNonSelected?.background = activity?.let { ContextCompat.getDrawable(it, R.drawable.sp_border_rounded_grey) }

        // If the activity is null the colour falls back to 0, which as an ARGB int is fully
        // transparent text rather than a crash.
        tvSelected?.setTextColor(activity?.let { ContextCompat.getColor(it, R.color.theme) } ?: 0)
        tvNonSelected?.setTextColor(activity?.let { ContextCompat.getColor(it, R.color.text_black) } ?: 0)

    }

    /**
     * Same pairing as handleSelectedYesNo but with the lighter profile palette; both views are
     * restyled on each call, so only the last selection appears active.
     */
    private fun handleSelectedYesNoProfile(tvSelected: AppCompatTextView?, tvNonSelected: AppCompatTextView?) {


        tvSelected?.background = activity?.let { ContextCompat.getDrawable(it, R.drawable.sp_border_rounded_selected) }
        tvNonSelected?.background = activity?.let { ContextCompat.getDrawable(it, R.drawable.sp_border_rounded_grey) }

        tvSelected?.setTextColor(activity?.let { ContextCompat.getColor(it, R.color.theme_light) } ?: 0)
        tvNonSelected?.setTextColor(activity?.let { ContextCompat.getColor(it, R.color.lightGray) } ?: 0)

    }

    /**
     * Does nothing when the Aadhaar flag is false, so it never hides the tag or the edit icons a
     * previous call showed. requireActivity() below throws if the fragment is detached, unlike the
     * null-safe activity lookups.
     */
    private fun setAadhaarReason() {

        if(isAadhaarRejected){
            // Every set...Reason method writes to the same txtTag, so when several documents are
            // rejected, whichever method runs last decides the tag text and colours.
            binding.txtTag.visibility = View.VISIBLE
            // A null workerId counts as 0, so the field stays editable; only a positive id locks
            // it while the rejection tag is shown.
            if ((workerId ?:0) > 0)
            {
                binding.edtAadhar.isEnabled = false
            }
            else
            {
                binding.edtAadhar.isEnabled = true
            }
            // A null reason falls back to the generic prompt; if the activity is detached both are
            // null and the tag text is cleared.
            binding.txtTag.text = adhaarReason?: activity?.resources?.getString(R.string.please_update_adhaar)
            binding.txtTag.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.red_light))
            binding.txtTag.setTextColor(ContextCompat.getColor(requireActivity(), R.color.red))
            binding.imgFEdit.visibility = View.VISIBLE
            binding.imgBEdit.visibility = View.VISIBLE
            binding.imgFEdit.setImageResource(R.drawable.ic_edit_rounded)
            binding.imgBEdit.setImageResource(R.drawable.ic_edit_rounded)

        }
    }

    /**
     * Address rejection marks the address edit icon and both voter-card sides editable together.
     */
    private fun setAddressReason() {

        if(isAddressRejected){
            binding.txtTag.visibility = View.VISIBLE
            binding.txtTag.text = addressReason?: activity?.resources?.getString(R.string.please_update_address)
            binding.txtTag.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.red_light))
            binding.txtTag.setTextColor(ContextCompat.getColor(requireActivity(), R.color.red))
            binding.imgAddressEdit.setImageResource(R.drawable.ic_edit_rounded)
            binding.imgFVoterEdit.setImageResource(R.drawable.ic_edit_rounded)
            binding.imgBVoterEdit.setImageResource(R.drawable.ic_edit_rounded)

            binding.imgAddressEdit.visibility = View.VISIBLE
            binding.imgFVoterEdit.visibility = View.VISIBLE
            binding.imgBVoterEdit.visibility = View.VISIBLE
        }
    }


    private fun setPANReason() {
        if(isPANRejected){
            binding.txtTag.visibility = View.VISIBLE
            binding.txtTag.text = panReason?: activity?.resources?.getString(R.string.please_update_pan)
            binding.txtTag.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.red_light))
            binding.txtTag.setTextColor(ContextCompat.getColor(requireActivity(), R.color.red))
            binding.imgPanEdit.visibility = View.VISIBLE
            binding.imgPanEdit.setImageResource(R.drawable.ic_edit_rounded)

        }
    }

    private fun setSSLCReason() {
        if(isSSLCRejected){
            binding.txtTag.visibility = View.VISIBLE
            binding.txtTag.text = panReason?: activity?.resources?.getString(R.string.please_update_sslc)
            binding.txtTag.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.red_light))
            binding.txtTag.setTextColor(ContextCompat.getColor(requireActivity(), R.color.red))
            binding.imgSSLCEdit.visibility = View.VISIBLE

            binding.imgSSLCEdit.setImageResource(R.drawable.ic_edit_rounded)

        }
    }

    private fun setHSCReason() {
        if(isHSCRejected){
            binding.txtTag.visibility = View.VISIBLE
            binding.txtTag.text = panReason?: activity?.resources?.getString(R.string.please_update_sslc)
            binding.txtTag.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.red_light))
            binding.txtTag.setTextColor(ContextCompat.getColor(requireActivity(), R.color.red))
            binding.imgHSCEdit.visibility = View.VISIBLE
            binding.imgHSCEdit.setImageResource(R.drawable.ic_edit_rounded)
        }
    }


    /**
     * Shows the front and back driving-licence edit icons together, mirroring the two Aadhaar
     * sides.
     */
    private fun setDLReason() {
        if(isDLRejected){
            binding.txtTag.visibility = View.VISIBLE
            binding.txtTag.text = dlReason?: activity?.resources?.getString(R.string.please_update_dl)
            binding.txtTag.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.red_light))
            binding.txtTag.setTextColor(ContextCompat.getColor(requireActivity(), R.color.red))
            binding.imgFDLEdit.setImageResource(R.drawable.ic_edit_rounded)
            binding.imgFDLEdit.visibility = View.VISIBLE
            binding.imgBDLEdit.setImageResource(R.drawable.ic_edit_rounded)
            binding.imgBDLEdit.visibility = View.VISIBLE

        }
    }


}
