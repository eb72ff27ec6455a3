/*
 * Gives typed access to the five child views of a row whose root is a ConstraintLayout, among them
 * a team icon view and two ImageLoaderView instances. inflate builds the tree from
 * LayoutIds.myTeamsRow and passes its root to bind. bind looks up each child by id and hands them
 * to the constructor. A missing child ends in an exception naming its id.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import eu.ralravik.RalraVik_cz.view.ImageLoaderView;
import eu.ralravik.RalraVik_cz.view.favorites.MyTeamsIconViewLegacy;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MyTeamsRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MyTeamsIconViewLegacy teamIconView;

  @NonNull
  public final ImageLoaderView firstImageView;

  @NonNull
  public final ImageLoaderView secondImageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  /**
   * Stores references only and checks nothing, so bind is the path that guarantees non-null
   * fields.
   */
  public MyTeamsRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTeamsIconViewLegacy teamIconView, @NonNull ImageLoaderView firstImageView,
      @NonNull ImageLoaderView secondImageView, @NonNull TextView titleText,
      @NonNull View divider) {
    this.rootView = rootView;
    this.teamIconView = teamIconView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.titleText = titleText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyTeamsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the row's own root even when parent is given, while
    // parent still supplies its layout params.
    View root = inflater.inflate(LayoutIds.myTeamsRow, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTeamsRowBinding bind(@NonNull View rootView) {
    int id;
    // Each child is looked up in turn; the first missing one leaves the block and is reported below.
    missingId: {
      id = ViewIds.teamIconView;
      MyTeamsIconViewLegacy teamIconView = ViewBindings.findChildViewById(rootView, id);
      if (teamIconView == null) {
        break missingId;
      }

      id = ViewIds.firstImageView;
      ImageLoaderView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = ViewIds.secondImageView;
      ImageLoaderView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      // The titleText field is filled from ViewIds.teamTitle, so the layout must define that id
      // whatever the field is called.
      id = ViewIds.teamTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new MyTeamsRowBinding((ConstraintLayout) rootView, teamIconView, firstImageView,
          secondImageView, titleText, divider);
    }
    // id still holds the id of the failed lookup. For example, it is ViewIds.secondImageView when
    // only the icon and the first image were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
