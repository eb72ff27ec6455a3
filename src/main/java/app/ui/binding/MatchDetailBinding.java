/*
 * Gives typed access to the child views of a layout whose root is a ConstraintLayout, each held in
 * a final field so callers need no repeated lookups. inflate builds the tree from
 * LayoutIds.matchDetail and passes its root to bind. bind finds each child by id under that root
 * and hands them all to the constructor, which only stores them. Every field of a binding built
 * this way refers to a view inside the tree that getRoot returns. If any looked-up id is absent,
 * bind throws an exception and no binding is produced.
 */
package app.ui.binding;

import app.feature.ViewIds;
import feature.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and set once, so a binding keeps pointing at the views it was built with
 * even if the tree later swaps a child out.
 */
public final class MatchDetailBinding implements ViewBinding {
  /**
   * Same object as the View passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier firstBarrier;

  @NonNull
  public final Barrier secondBarrier;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final AppCompatImageView fourthImage;

  @NonNull
  public final View fourthDivider;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final AppCompatTextView firstTextView;

  @NonNull
  public final AppCompatTextView fourthTextView;

  @NonNull
  public final AppCompatTextView secondTextView;

  @NonNull
  public final AppCompatImageView secondImage;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final AppCompatTextView thirdTextView;

  @NonNull
  public final AppCompatImageView thirdImage;

  @NonNull
  public final AppCompatTextView sixthTextView;

  @NonNull
  public final AppCompatTextView fifthTextView;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View thirdDivider;

  public MatchDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull AppCompatImageView firstImage, @NonNull AppCompatImageView secondImage,
      @NonNull AppCompatImageView thirdImage, @NonNull AppCompatImageView fourthImage,
      @NonNull TextView firstLabel, @NonNull TextView secondLabel,
      @NonNull View firstDivider, @NonNull View secondDivider, @NonNull View thirdDivider,
      @NonNull View fourthDivider, @NonNull Barrier firstBarrier,
      @NonNull AppCompatTextView firstTextView, @NonNull AppCompatTextView secondTextView,
      @NonNull AppCompatTextView thirdTextView, @NonNull AppCompatTextView fourthTextView,
      @NonNull AppCompatTextView fifthTextView, @NonNull Barrier secondBarrier,
      @NonNull AppCompatTextView sixthTextView) {
    this.rootView = rootView;
    this.firstBarrier = firstBarrier;
    this.secondBarrier = secondBarrier;
    this.guideline = guideline;
    this.firstImage = firstImage;
    this.fourthImage = fourthImage;
    this.fourthDivider = fourthDivider;
    this.firstLabel = firstLabel;
    this.firstTextView = firstTextView;
    this.fourthTextView = fourthTextView;
    this.secondTextView = secondTextView;
    this.secondImage = secondImage;
    this.secondLabel = secondLabel;
    this.secondDivider = secondDivider;
    this.thirdTextView = thirdTextView;
    this.thirdImage = thirdImage;
    this.sixthTextView = sixthTextView;
    this.fifthTextView = fifthTextView;
    this.firstDivider = firstDivider;
    this.thirdDivider = thirdDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Implements ViewBinding with a narrowed return type, so callers get a ConstraintLayout
    // without casting.
    return rootView;
  }

  @NonNull
  public static MatchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, which is
    // the view bind needs. Passing parent still lets the inflater build layout params for the root
    // from parent.
    View root = inflater.inflate(LayoutIds.matchDetail, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // when false, the root stays detached and the caller adds it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding share one path, so an inflated layout missing a child fails here just
    // as bind does.
    return bind(root);
  }

  @NonNull
  public static MatchDetailBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    // Each child is looked up in turn; the first missing one leaves the block and is reported below.
    missingId: {
      // The lookup order is the reporting order. Reordering these steps changes which id is named
      // when several are missing, but not which trees are accepted.
      id = ViewIds.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = ViewIds.firstImage;
      AppCompatImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = ViewIds.secondImage;
      AppCompatImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = ViewIds.thirdImage;
      AppCompatImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = ViewIds.fourthImage;
      AppCompatImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = ViewIds.firstLabel;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = ViewIds.secondLabel;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = ViewIds.firstDivider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = ViewIds.secondDivider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = ViewIds.thirdDivider;
      View thirdDivider = ViewBindings.findChildViewById(rootView, id);
      if (thirdDivider == null) {
        break missingId;
      }

      id = ViewIds.fourthDivider;
      View fourthDivider = ViewBindings.findChildViewById(rootView, id);
      if (fourthDivider == null) {
        break missingId;
      }

      id = ViewIds.firstBarrier;
      Barrier firstBarrier = ViewBindings.findChildViewById(rootView, id);
      if (firstBarrier == null) {
        break missingId;
      }

      id = ViewIds.firstTextView;
      AppCompatTextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = ViewIds.secondTextView;
      AppCompatTextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = ViewIds.thirdTextView;
      AppCompatTextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = ViewIds.fourthTextView;
      AppCompatTextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = ViewIds.fifthTextView;
      AppCompatTextView fifthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fifthTextView == null) {
        break missingId;
      }

      id = ViewIds.secondBarrier;
      Barrier secondBarrier = ViewBindings.findChildViewById(rootView, id);
      if (secondBarrier == null) {
        break missingId;
      }

      id = ViewIds.sixthTextView;
      AppCompatTextView sixthTextView = ViewBindings.findChildViewById(rootView, id);
      if (sixthTextView == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast runs last, so a missing child is
      // reported before a root of the wrong type throws ClassCastException.
      return new MatchDetailBinding((ConstraintLayout) rootView, guideline, firstImage,
          secondImage, thirdImage, fourthImage, firstLabel, secondLabel, firstDivider,
          secondDivider, thirdDivider, fourthDivider, firstBarrier, firstTextView, secondTextView,
          thirdTextView, fourthTextView, fifthTextView, secondBarrier, sixthTextView);
    }
    // For example, if the guideline and first image are found but the second image is not, id
    // equals ViewIds.secondImage here and the message names that resource. getResourceName throws
    // Resources.NotFoundException for an id that is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means inflate and bind never hand out a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
