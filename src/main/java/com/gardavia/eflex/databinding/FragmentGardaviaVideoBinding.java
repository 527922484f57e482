/*
 * Binds a layout holding one RecyclerView and gives callers a typed handle to it. The inflate
 * overloads build the view tree and pass it to bind. bind looks the RecyclerView up by id and
 * either returns a binding or throws, naming the missing id. Code that already has the inflated
 * root can call bind directly.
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

/**
 * Holds typed references to the views of R.layout.fragment_gardavia_video so callers need no
 * findViewById calls or casts. Every field is set once and is never null.
 */
public final class FragmentGardaviaVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerGardaVia;

  private FragmentGardaviaVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerGardaVia) {
    this.rootView = rootView;
    this.recyclerGardaVia = recyclerGardaVia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGardaviaVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGardaviaVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attaching later lets the inflater build layout params from parent without
    // adding the view yet. parent must be non-null when attachToParent is true, because addView is
    // then called on it.
    View root = inflater.inflate(R.layout.fragment_gardavia_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGardaviaVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerGardaVia;
      // If this lookup returns null, the break skips the return, and id still holds this view's id
      // for the error message.
      RecyclerView recyclerGardaVia = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGardaVia == null) {
        break missingId;
      }

      return new FragmentGardaviaVideoBinding((ConstraintLayout) rootView, recyclerGardaVia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
