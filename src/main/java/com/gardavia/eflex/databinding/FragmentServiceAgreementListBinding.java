/*
 * Binds the fragment_service_agreement_list layout, in which layoutNoData and tbAgreement are
 * wrapped with their own binding classes while the RecyclerView is kept as is. bind finds each of
 * the three by id in order and wraps the first and third as soon as each is found. inflate creates
 * the tree and routes its root through bind, which stops at the first id not found.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class FragmentServiceAgreementListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a view. Its root is the view found under id layoutNoData.
   */
  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  @NonNull
  public final RecyclerView recylerAgreement;

  @NonNull
  public final LayoutTitleBarBinding tbAgreement;

  private FragmentServiceAgreementListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNoDataBinding layoutNoData, @NonNull RecyclerView recylerAgreement,
      @NonNull LayoutTitleBarBinding tbAgreement) {
    this.rootView = rootView;
    this.layoutNoData = layoutNoData;
    this.recylerAgreement = recylerAgreement;
    this.tbAgreement = tbAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceAgreementListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceAgreementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_service_agreement_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceAgreementListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutNoData;
      View layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }
      // Wrapped right after its lookup, before recylerAgreement is searched. Any exception thrown
      // by LayoutNoDataBinding.bind propagates from here, not from the missing-id message below.
      LayoutNoDataBinding binding_layoutNoData = LayoutNoDataBinding.bind(layoutNoData);

      id = R.id.recylerAgreement;
      RecyclerView recylerAgreement = ViewBindings.findChildViewById(rootView, id);
      if (recylerAgreement == null) {
        break missingId;
      }

      id = R.id.tbAgreement;
      View tbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tbAgreement == null) {
        break missingId;
      }
      // Uses the title bar's own bind on the found view, so that layout's required children are
      // checked there.
      LayoutTitleBarBinding binding_tbAgreement = LayoutTitleBarBinding.bind(tbAgreement);

      return new FragmentServiceAgreementListBinding((ConstraintLayout) rootView,
          binding_layoutNoData, recylerAgreement, binding_tbAgreement);
    }
    // For example, if no view has id tbAgreement, id still equals R.id.tbAgreement when the block
    // is left, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
