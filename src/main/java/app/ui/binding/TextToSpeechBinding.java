/*
 * Gives typed access to the children of a tree whose root is a ConstraintLayout: a dropdown view,
 * a notifications view, a button, a label, an icon, two plain views and an included layout wrapped
 * in ContainerBinding. inflate, with or without a parent, ends in bind. bind binds the included
 * layout first and then finds each other child by id. The root is stored as both rootView and
 * contentLayout. A missing child ends in a NullPointerException naming its id.
 */
package app.ui.binding;

import app.feature.ViewIds;
import feature.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ContainerBinding;

import eu.ralravik.RalraVik_cz.view.settings.TextToSpeechNotificationsView;
import eu.ralravik.RalraVik_cz.view.settings.textToSpeech.DropdownView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TextToSpeechBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View bottomView;

  @NonNull
  public final DropdownView dropdownView;

  /**
   * A nested binding whose root is the view found under ViewIds.includeRow; that layout's children
   * are reached through it.
   */
  @NonNull
  public final ContainerBinding includeRow;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextToSpeechNotificationsView notificationsView;

  @NonNull
  public final View topView;

  /**
   * Only stores references. bind passes the root for both rootView and contentLayout, so those two
   * fields are the same object only when built that way.
   */
  public TextToSpeechBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContainerBinding includeRow, @NonNull View topView,
      @NonNull DropdownView dropdownView, @NonNull ConstraintLayout contentLayout,
      @NonNull View bottomView, @NonNull TextView labelText, @NonNull ImageView iconImage,
      @NonNull TextToSpeechNotificationsView notificationsView, @NonNull Button actionButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.bottomView = bottomView;
    this.dropdownView = dropdownView;
    this.includeRow = includeRow;
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.notificationsView = notificationsView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextToSpeechBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextToSpeechBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.textToSpeech, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextToSpeechBinding bind(@NonNull View rootView) {
    int id;
    // Each child is looked up in turn; the first missing one leaves the block and is reported below.
    missingId: {
      // Checked first, so a tree lacking the included layout reports ViewIds.includeRow whatever
      // else is missing.
      id = ViewIds.includeRow;
      View includeRow = ViewBindings.findChildViewById(rootView, id);
      if (includeRow == null) {
        break missingId;
      }
      // Given the included root, so ContainerBinding resolves its children under that view rather
      // than under rootView. Any exception it raises comes before topView is looked up.
      ContainerBinding includeRowBinding = ContainerBinding.bind(includeRow);

      id = ViewIds.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = ViewIds.dropdownView;
      DropdownView dropdownView = ViewBindings.findChildViewById(rootView, id);
      if (dropdownView == null) {
        break missingId;
      }

      // The content layout is the root view itself.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // The root cast just above happens mid-sequence, so a root that is not a ConstraintLayout
      // throws ClassCastException before the label, icon, notifications view and button are
      // checked. The bottom view is read from ViewIds.bottomDivider.
      id = ViewIds.bottomDivider;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = ViewIds.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = ViewIds.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ViewIds.notificationsView;
      TextToSpeechNotificationsView notificationsView = ViewBindings.findChildViewById(rootView, id);
      if (notificationsView == null) {
        break missingId;
      }

      // The button is read from ViewIds.speechActionButton, so the layout must define that id for
      // this field.
      id = ViewIds.speechActionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // contentLayout is passed both as the root and as the content layout parameter.
      return new TextToSpeechBinding(contentLayout, includeRowBinding, topView, dropdownView,
          contentLayout, bottomView, labelText, iconImage, notificationsView, actionButton);
    }
    // id holds the failed lookup. For example, if everything through iconImage is found but
    // notificationsView is not, the message names ViewIds.notificationsView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
