/*
 * Binds a layout with a list and two text views under a ConstraintLayout root to typed fields.
 * inflate builds the layout and passes the root to bind. bind finds the three children in order
 * and throws, naming the first one missing, so a returned binding is always complete.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class FragmentLearnigVideoBinding implements ViewBinding {
  /**
   * Exposed through getRoot. The cast in bind requires the outer view to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerLearning;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtTitleValue;

  /**
   * Private; only bind creates instances.
   */
  private FragmentLearnigVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerLearning, @NonNull AppCompatTextView txtTitle,
      @NonNull AppCompatTextView txtTitleValue) {
    this.rootView = rootView;
    this.recyclerLearning = recyclerLearning;
    this.txtTitle = txtTitle;
    this.txtTitleValue = txtTitleValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearnigVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearnigVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root itself; a non-null parent only contributes
    // layout params.
    View root = inflater.inflate(R.layout.fragment_learnig_video, parent, false);
    // attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearnigVideoBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the id of the missing view.
    int id;
    // If txtTitle were absent, recyclerLearning is found, the break leaves id as R.id.txtTitle,
    // and txtTitleValue is never looked up.
    missingId: {
      id = R.id.recyclerLearning;
      RecyclerView recyclerLearning = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLearning == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTitleValue;
      AppCompatTextView txtTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleValue == null) {
        break missingId;
      }

      return new FragmentLearnigVideoBinding((ConstraintLayout) rootView, recyclerLearning,
          txtTitle, txtTitleValue);
    }
    // getResourceName gives the package:type/entry name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
