/*
 * Binds the single text view of the item_multi_auto_text_view layout, whose root is a
 * LinearLayout. inflate builds the tree and calls bind, which finds txtItemName below the root and
 * throws NullPointerException naming that id if it is absent; otherwise it returns the holder
 * built by the private constructor.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class ItemMultiAutoTextViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView txtItemName;

  /**
   * Private, so a holder exists only after bind has found the text view.
   */
  private ItemMultiAutoTextViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView txtItemName) {
    this.rootView = rootView;
    this.txtItemName = txtItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiAutoTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiAutoTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is added to it solely when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_multi_auto_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiAutoTextViewBinding bind(@NonNull View rootView) {
    // With one view to find, a plain if replaces the labeled block the larger bindings use,
    // reporting the same message on failure.
    int id = R.id.txtItemName;
    AppCompatTextView txtItemName = ViewBindings.findChildViewById(rootView, id);
    if (txtItemName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast needs a LinearLayout root; any other root type fails with ClassCastException after
    // the text view was already found.
    return new ItemMultiAutoTextViewBinding((LinearLayout) rootView, txtItemName);
  }
}
