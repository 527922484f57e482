/*
 * Shows screening questions as numbered rows, each with a tappable answer field that opens a popup
 * list of that question's options. New lists come in through updateList and AsyncListDiffer
 * compares them with the old ones, and every bind reads from the differ's current list. When an
 * option is chosen, its text goes into the row and the question plus the option's position go to
 * the onOptionSelection callback given at construction. Saving the answer is left to the caller.
 * Mandatory questions get a red trailing asterisk.
 */
package com.gardavia.eflex.ui.fragments.jobs.applicationScreening

import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.gardavia.eflex.R
import com.gardavia.eflex.adapter.ScreeningOptionsAdapter
import com.gardavia.eflex.data.modal.reponse.applicationScreening.Option
import com.gardavia.eflex.data.modal.reponse.applicationScreening.ScreeningQuestion
import com.gardavia.eflex.databinding.ItemScreeningQuestionBinding
import com.gardavia.eflex.databinding.LayoutAttributesValuesBinding
import com.gardavia.eflex.ui.custom_ui.BottomPaddingDecoration

/**
 * The callback is the adapter's only way out. The adapter never changes a question's ansId, so
 * after a rebind the answer shown depends on the caller sending an updated list.
 */
class ScreeningQuestionAdapter(private val onOptionSelection:(screeningQuestion: ScreeningQuestion,index:Int)->Unit) :
    RecyclerView.Adapter<ScreeningQuestionAdapter.ViewHolder>() {

    /**
     * Rows are matched by quesId and redrawn only when ScreeningQuestion equality reports a
     * change.
     */
    private val diffUtil = object : DiffUtil.ItemCallback<ScreeningQuestion>() {
        override fun areItemsTheSame(oldItem: ScreeningQuestion, newItem: ScreeningQuestion): Boolean {
            return oldItem.quesId == newItem.quesId
        }

        override fun areContentsTheSame(oldItem: ScreeningQuestion, newItem: ScreeningQuestion): Boolean {
            return  oldItem == newItem


        }
    }

    private val asyncListDiffer: AsyncListDiffer<ScreeningQuestion> = AsyncListDiffer(this, diffUtil)

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemScreeningQuestionBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
      holder.bind(
          asyncListDiffer.currentList[position],
          position == asyncListDiffer.currentList.size-1)
    }

    override fun getItemCount(): Int {
        return asyncListDiffer.currentList.size
    }

    /**
     * AsyncListDiffer ignores a resubmitted list that is the same instance, so a change only shows
     * up if a new list object is passed.
     */
    fun updateList(updatedList: List<ScreeningQuestion>) {
        asyncListDiffer.submitList(updatedList)
    }

    inner class ViewHolder(val binding: ItemScreeningQuestionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(question: ScreeningQuestion, isLast: Boolean) {

            // Only the value 1 counts as mandatory. The asterisk is the last character, so the
            // span covers just that one character: "1. Age *" has length 8, and the span runs from
            // 7 to 8.
            if (question.isMandatory == 1) {
                val questionText =
                    "${absoluteAdapterPosition + 1}. ${question.quesText} *"
                val spannableString = SpannableString(questionText)
                spannableString.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(binding.root.context, R.color.red_reason)
                    ), questionText.length - 1, questionText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The TypefaceSpan constructor that takes a Typeface needs API 28. On older
                // versions the asterisk is still red but keeps the row's font.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    spannableString.setSpan(
                        TypefaceSpan(binding.root.resources?.getFont(R.font.nunito_semibold)!!),
                        questionText.length - 1,
                        questionText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                binding.txtQuestion.text = spannableString

            } else {
                binding.txtQuestion.text =
                    "${absoluteAdapterPosition + 1}. ${question.quesText}"
            }

            // A reused row shows this question's own answer, or the hint when it has none.
            binding.txtOptionsList.text = question.options.firstOrNull { it.optionId == question.ansId }?.optionText
            // The listener is set again on every bind, so a recycled row opens the options of the
            // question it now holds and passes along the text it currently shows.
            binding.txtOptionsList.setOnClickListener {
                showOptions(binding.txtOptionsList, binding.txtOptionsList, question.options, binding.txtOptionsList.text.toString(),question)
            }
            // Both branches set the visibility because a recycled row may still carry the hidden
            // divider from a last row.
            if(isLast){
                binding.viewDivider.visibility = View.GONE
            }
            else{
                binding.viewDivider.visibility = View.VISIBLE
            }
        }

    }

    private fun showOptions(anchorView: View, textView: AppCompatTextView, options: List<Option>, text: String, screeningQuestion: ScreeningQuestion) {
        val popupBinding = LayoutAttributesValuesBinding.inflate(LayoutInflater.from(anchorView.context))
        // The width is then forced to the anchor's width, so the popup lines up with the answer
        // field.
        val popupWindow = PopupWindow(popupBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow.width = anchorView.width
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(anchorView.context,R.drawable.bg_pop_up_shadow))
        popupWindow.elevation = 5f
        popupBinding.rvItems.run {
            val optionsAdapter = ScreeningOptionsAdapter(options, text)
            adapter = optionsAdapter
            addItemDecoration(BottomPaddingDecoration(20))
            optionsAdapter.setOnItemSelectedListener(object : ScreeningOptionsAdapter.OnItemSelectedListener {
                override fun onItemSelected(item: String, position: Int?) {
               textView.text = item
                // The text is updated before the callback runs and the popup closes. The position
                // comes from the options adapter.
                onOptionSelection(screeningQuestion,position!!)
                popupWindow.dismiss()
                }
            })

        }

        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)

        // Calculate the x-offset to align the right end of the popup with the right end of the anchor view
        val xOffset = location[0] + anchorView.width - popupWindow.width

        // Calculate the y-offset to position the popup below the anchor view
        val yOffset = location[1] + anchorView.height + 4 // 4 is to bring below with a gap of 4

        // Because the popup is as wide as the anchor, xOffset is simply the anchor's left edge.
        // For example, an anchor at x=100 with width 300 gives 100+300-300=100. With y=500 and
        // height 48, the popup's top lands at 552.
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, xOffset, yOffset)

    }
}
