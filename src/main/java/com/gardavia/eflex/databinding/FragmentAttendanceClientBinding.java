/*
 * Binds the fragment_attendance_client layout, which holds a client list, an included no-data
 * layout and an included title bar under a ConstraintLayout root. inflate builds the views and
 * calls bind. bind looks up the three children in order, wraps both includes in their own
 * bindings, and throws with the first missing id's name if any lookup returns null.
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

public final class FragmentAttendanceClientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included no-data layout, not a view; its children come from
   * LayoutNoDataBinding.
   */
  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  @NonNull
  public final RecyclerView rvClient;

  @NonNull
  public final LayoutTitleBarBinding tbAttendanceClient;

  /**
   * Only bind calls this, after all three lookups have succeeded.
   */
  private FragmentAttendanceClientBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNoDataBinding layoutNoData, @NonNull RecyclerView rvClient,
      @NonNull LayoutTitleBarBinding tbAttendanceClient) {
    this.rootView = rootView;
    this.layoutNoData = layoutNoData;
    this.rvClient = rvClient;
    this.tbAttendanceClient = tbAttendanceClient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttendanceClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttendanceClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true calls addView on it, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_attendance_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttendanceClientBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null jumps past the return to the throw below, with id still
    // holding the failed id.
    missingId: {
      id = R.id.layoutNoData;
      View layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }
      // LayoutNoDataBinding.bind checks the include's own children and can throw for an id inside
      // that layout.
      LayoutNoDataBinding binding_layoutNoData = LayoutNoDataBinding.bind(layoutNoData);

      id = R.id.rvClient;
      RecyclerView rvClient = ViewBindings.findChildViewById(rootView, id);
      if (rvClient == null) {
        break missingId;
      }

      id = R.id.tbAttendanceClient;
      View tbAttendanceClient = ViewBindings.findChildViewById(rootView, id);
      if (tbAttendanceClient == null) {
        break missingId;
      }
      // Like the no-data include, the title bar is checked twice: first its root here, then its
      // children inside LayoutTitleBarBinding.bind.
      LayoutTitleBarBinding binding_tbAttendanceClient = LayoutTitleBarBinding.bind(tbAttendanceClient);

      return new FragmentAttendanceClientBinding((ConstraintLayout) rootView,
          binding_layoutNoData, rvClient, binding_tbAttendanceClient);
    }
    // Example: if layoutNoData and rvClient are found but the title bar is not, id is
    // R.id.tbAttendanceClient, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
