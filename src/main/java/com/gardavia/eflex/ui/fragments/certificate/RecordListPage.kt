/*
 * Stateless helpers shared by the certificate and ID-card pages. setUp styles the title bar and
 * the no-data view and attaches the adapter, once per view. show then switches between the list
 * and the no-data view after each answer. observeErrorsAndLoader ties a view model's error and
 * loading LiveData to toasts and the global loader, and link picks which URL a record opens.
 */
package com.gardavia.eflex.ui.fragments.certificate

import android.content.res.ColorStateList
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gardavia.eflex.R
import com.gardavia.eflex.data.MyViewModel
import com.gardavia.eflex.databinding.LayoutNoDataBinding
import com.gardavia.eflex.databinding.LayoutTitleBarBinding
import com.gardavia.eflex.help.utils.Utilities

/**
 * The page CertificateFragment (nav 44) and IDCardFragment (nav 45) share: a title bar with back,
 * the list of the worker's records, and the no-data view shown instead when there are none.
 */
object RecordListPage {

    fun setUp(fragment: Fragment, titleBar: LayoutTitleBarBinding, title: Int, noData: LayoutNoDataBinding,
              emptyText: Int, list: RecyclerView, adapter: RecyclerView.Adapter<*>) {
        val context = fragment.requireContext()
        titleBar.ivTitleBar.imageTintList = ColorStateList.valueOf(context.getColor(R.color.text_title_color))
        titleBar.ivTitleBar.setOnClickListener {
            // Back goes through the dispatcher, so any back callbacks the activity registered run
            // just as they would for the system back key.
            fragment.activity?.onBackPressedDispatcher?.onBackPressed()
        }
        titleBar.txtTitle.text = context.getString(title)
        titleBar.txtTitle.setTextColor(context.getColor(R.color.text_title_color))
        noData.imgNoData.setImageResource(R.drawable.ic_no_application)
        noData.txtNoData.text = context.getString(emptyText)
        // The no-data view stays hidden until show is called with the first answer.
        noData.root.visibility = View.GONE
        // A new layout manager is made on each call, because a LayoutManager cannot serve two
        // RecyclerViews and the list view is new after each onCreateView.
        list.layoutManager = LinearLayoutManager(fragment.activity)
        list.adapter = adapter
    }

    /** Shows the list when it has rows, the no-data view otherwise. */
    fun show(list: RecyclerView, noData: LayoutNoDataBinding, hasRows: Boolean) {
        list.visibility = if (hasRows) View.VISIBLE else View.GONE
        noData.root.visibility = if (hasRows) View.GONE else View.VISIBLE
    }

    /** A failed request shows its message and then [onError]; the loader follows the request. */
    fun observeErrorsAndLoader(fragment: Fragment, viewModel: MyViewModel, onError: () -> Unit) {
        viewModel.apiError.observe(fragment) {
            // isAdded skips messages that reach a fragment no longer attached to its activity.
            if (fragment.isAdded && it != null) {
                Utilities.showToast(fragment.activity, it)
                onError()
            }
        }
        viewModel.isLoading.observe(fragment) {
            // Null counts as not loading, so the loader is hidden.
            if (it == true) {
                Utilities.showLoader(fragment.activity)
            } else {
                Utilities.hideLoader()
            }
        }
    }

    /** The record's PDF, or its image when it has no PDF. */
    fun link(pdfLink: String?, imageLink: String?): String? = if (!pdfLink.isNullOrEmpty()) pdfLink else imageLink
}
