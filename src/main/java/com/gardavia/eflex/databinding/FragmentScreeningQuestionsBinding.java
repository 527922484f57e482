/*
 * Binds the fragment_screening_questions layout: a questions list, an apply button inside a
 * FrameLayout, and an included title bar. inflate creates the view tree and passes its root to
 * bind. bind looks up the four children in order and throws on the first absent one. The title bar
 * is the one child not stored as a view: it is wrapped in its own LayoutTitleBarBinding, so
 * callers reach its inner views through tbScreeningQuestion.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.gardavia.eflex.R;

public final class FragmentScreeningQuestionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnApplyJob;

  @NonNull
  public final FrameLayout layoutButton;

  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final LayoutTitleBarBinding tbScreeningQuestion;

  private FragmentScreeningQuestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnApplyJob, @NonNull FrameLayout layoutButton,
      @NonNull RecyclerView rvQuestions, @NonNull LayoutTitleBarBinding tbScreeningQuestion) {
    this.rootView = rootView;
    this.btnApplyJob = btnApplyJob;
    this.layoutButton = layoutButton;
    this.rvQuestions = rvQuestions;
    this.tbScreeningQuestion = tbScreeningQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScreeningQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScreeningQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind expects. parent,
    // when given, only supplies layout params, and attaching happens only through the explicit
    // addView when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_screening_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScreeningQuestionsBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found.
    int id;
    missingId: {
      id = R.id.btnApplyJob;
      MaterialButton btnApplyJob = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyJob == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      FrameLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.rvQuestions;
      RecyclerView rvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestions == null) {
        break missingId;
      }

      id = R.id.tbScreeningQuestion;
      // Fetched as a plain View, so only its presence is checked here before it is handed on.
      View tbScreeningQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tbScreeningQuestion == null) {
        break missingId;
      }
      // Runs only after the null check, so LayoutTitleBarBinding.bind always receives a non-null
      // view. Anything it throws propagates out of this bind, since nothing here catches it.
      LayoutTitleBarBinding binding__tbScreeningQuestion = LayoutTitleBarBinding.bind(tbScreeningQuestion);

      return new FragmentScreeningQuestionsBinding((ConstraintLayout) rootView, btnApplyJob,
          layoutButton, rvQuestions, binding__tbScreeningQuestion);
    }
    // id is the last value assigned before the break, which is the first of the four lookups that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
