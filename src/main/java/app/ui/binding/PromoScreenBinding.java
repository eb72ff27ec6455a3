/*
 * Gives typed access to the views of a tree whose root is a RelativeLayout, including a
 * ComposeView, a Button, four text views and three LinearLayouts. Callers get an instance from
 * inflate, with or without a parent, or from bind on an existing tree. Both routes end in bind,
 * which finds each child by id under the root and stops at the first missing one. The root is
 * stored twice, as rootView and as contentLayout, so when built through bind both fields name the
 * same object.
 */
package app.ui.binding;

import app.feature.ViewIds;
import feature.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PromoScreenBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ComposeView composeView;

  /**
   * Identical to rootView for any binding built through bind, so layout changes made through
   * either field affect the same view.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final View firstView;

  @NonNull
  public final LinearLayout firstLinearLayout;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final View secondView;

  @NonNull
  public final LinearLayout secondLinearLayout;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout thirdLinearLayout;

  /**
   * rootView and contentLayout are separate parameters, but bind passes the same RelativeLayout
   * for both. A direct caller could pass two different views and lose that identity.
   */
  public PromoScreenBinding(@NonNull RelativeLayout rootView, @NonNull ComposeView composeView,
      @NonNull View firstView, @NonNull View secondView, @NonNull FrameLayout frameLayout,
      @NonNull TextView titleText, @NonNull Button actionButton,
      @NonNull RelativeLayout contentLayout, @NonNull View separatorView,
      @NonNull TextView labelOne, @NonNull TextView labelTwo, @NonNull TextView labelThree,
      @NonNull TextView labelFour, @NonNull LinearLayout firstLinearLayout,
      @NonNull LinearLayout secondLinearLayout, @NonNull LinearLayout thirdLinearLayout) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.composeView = composeView;
    this.contentLayout = contentLayout;
    this.frameLayout = frameLayout;
    this.firstView = firstView;
    this.firstLinearLayout = firstLinearLayout;
    this.labelFour = labelFour;
    this.labelOne = labelOne;
    this.labelThree = labelThree;
    this.labelTwo = labelTwo;
    this.secondView = secondView;
    this.secondLinearLayout = secondLinearLayout;
    this.separatorView = separatorView;
    this.titleText = titleText;
    this.thirdLinearLayout = thirdLinearLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is never attached, so
    // the caller must add it somewhere and give it params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent, which bind then
    // treats as its root.
    View root = inflater.inflate(LayoutIds.promoScreen, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each child is looked up in turn; the first missing one leaves the block and is reported below.
    missingId: {
      id = ViewIds.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = ViewIds.firstView;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = ViewIds.secondView;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = ViewIds.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The title and the button are read from ViewIds.promoTitle and ViewIds.promoActionButton,
      // so those are the ids the layout must define for these fields.
      id = ViewIds.promoTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.promoActionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The content layout is the root view itself.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      // The root cast just above runs partway through the sequence. A root that is not a
      // RelativeLayout therefore fails with ClassCastException before any later child is checked.
      // The separator is read from ViewIds.bottomDivider, the same constant other bindings in this
      // package use for their own layouts.
      id = ViewIds.bottomDivider;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = ViewIds.labelOne;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = ViewIds.labelTwo;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = ViewIds.labelThree;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = ViewIds.labelFour;
      TextView labelFour = ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      id = ViewIds.firstLinearLayout;
      LinearLayout firstLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLinearLayout == null) {
        break missingId;
      }

      id = ViewIds.secondLinearLayout;
      LinearLayout secondLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLinearLayout == null) {
        break missingId;
      }

      id = ViewIds.thirdLinearLayout;
      LinearLayout thirdLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLinearLayout == null) {
        break missingId;
      }

      // contentLayout is passed twice: first as the root and again as the content layout
      // parameter.
      return new PromoScreenBinding(contentLayout, composeView, firstView, secondView,
          frameLayout, titleText, actionButton, contentLayout, separatorView, labelOne, labelTwo,
          labelThree, labelFour, firstLinearLayout, secondLinearLayout, thirdLinearLayout);
    }
    // id holds the failed lookup. For example, if everything up to labelTwo is found but
    // labelThree is not, the message names ViewIds.labelThree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
