/*
 * Gives typed access to the children of a tree whose root is a RelativeLayout: custom setting
 * views, four ComposeView hosts, text views, dividers, a ViewStub and an included layout. inflate,
 * with or without a parent, ends in bind, which finds each child by id under the root in a fixed
 * order. The included layout is found as a View and then wrapped by PlayerStatsBinding.bind. This
 * binding therefore holds another binding for that part instead of its views. A missing child ends
 * in a NullPointerException that names its id.
 */
package app.ui.binding;

import app.feature.ViewIds;
import feature.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;

import eu.ralravik.RalraVik_cz.view.settings.ContactUsView;
import eu.ralravik.RalraVik_cz.view.settings.EventSortView;
import eu.ralravik.RalraVik_cz.view.settings.OddsView;
import eu.ralravik.RalraVik_cz.view.settings.RateUsView;
import eu.ralravik.RalraVik_cz.view.settings.SportsPartView;
import eu.ralravik.RalraVik_cz.view.settings.VersionView;
import eu.ralravik.RalraVik_cz.view.settings.notifications.SettingsUserView;
import eu.ralravik.core.ui.text.ArrowTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SettingsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Captured while the stub is still in the tree. Once inflated, a ViewStub replaces itself in its
   * parent, so a later bind on the same tree would not find it under this id.
   */
  @NonNull
  public final ViewStub stub;

  @NonNull
  public final ComposeView headerCompose;

  @NonNull
  public final ContactUsView contactUsView;

  @NonNull
  public final ComposeView footerCompose;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final EventSortView eventSortView;

  @NonNull
  public final ArrowTextView firstArrowText;

  @NonNull
  public final ComposeView sortCompose;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final OddsView oddsView;

  @NonNull
  public final ComposeView oddsCompose;

  @NonNull
  public final ArrowTextView secondArrowText;

  /**
   * A nested binding rather than a View. Its root is the view found under ViewIds.includeBar, and
   * its own children are reached through its fields.
   */
  @NonNull
  public final PlayerStatsBinding includeBar;

  @NonNull
  public final RateUsView rateUsView;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final AppCompatTextView thirdText;

  @NonNull
  public final SportsPartView sportsPartView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final SettingsUserView settingsUserView;

  @NonNull
  public final VersionView versionView;

  /**
   * Only stores references and performs no null checks, so fields are guaranteed non-null only for
   * instances built by bind.
   */
  public SettingsBinding(@NonNull RelativeLayout rootView, @NonNull ViewStub stub,
      @NonNull ComposeView headerCompose, @NonNull ContactUsView contactUsView,
      @NonNull ComposeView footerCompose, @NonNull FrameLayout frameLayout,
      @NonNull EventSortView eventSortView, @NonNull ArrowTextView firstArrowText,
      @NonNull ComposeView sortCompose, @NonNull AppCompatTextView titleText,
      @NonNull View dividerView, @NonNull OddsView oddsView, @NonNull ComposeView oddsCompose,
      @NonNull ArrowTextView secondArrowText, @NonNull PlayerStatsBinding includeBar,
      @NonNull RateUsView rateUsView, @NonNull AppCompatTextView firstText,
      @NonNull AppCompatTextView secondText, @NonNull AppCompatTextView thirdText,
      @NonNull SportsPartView sportsPartView, @NonNull View bottomDivider,
      @NonNull SettingsUserView settingsUserView, @NonNull VersionView versionView) {
    this.rootView = rootView;
    this.stub = stub;
    this.headerCompose = headerCompose;
    this.contactUsView = contactUsView;
    this.footerCompose = footerCompose;
    this.frameLayout = frameLayout;
    this.eventSortView = eventSortView;
    this.firstArrowText = firstArrowText;
    this.sortCompose = sortCompose;
    this.titleText = titleText;
    this.dividerView = dividerView;
    this.oddsView = oddsView;
    this.oddsCompose = oddsCompose;
    this.secondArrowText = secondArrowText;
    this.includeBar = includeBar;
    this.rateUsView = rateUsView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.sportsPartView = sportsPartView;
    this.bottomDivider = bottomDivider;
    this.settingsUserView = settingsUserView;
    this.versionView = versionView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned and bound. Passing parent only
    // supplies layout params.
    View root = inflater.inflate(LayoutIds.settings, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each child is looked up in turn; the first missing one leaves the block and is reported below.
    missingId: {
      // The stub is looked up first, so a tree whose stub has already been inflated fails here
      // before any other child is checked.
      id = ViewIds.stub;
      ViewStub stub = ViewBindings.findChildViewById(rootView, id);
      if (stub == null) {
        break missingId;
      }

      id = ViewIds.headerCompose;
      ComposeView headerCompose = ViewBindings.findChildViewById(rootView, id);
      if (headerCompose == null) {
        break missingId;
      }

      id = ViewIds.contactUsView;
      ContactUsView contactUsView = ViewBindings.findChildViewById(rootView, id);
      if (contactUsView == null) {
        break missingId;
      }

      id = ViewIds.footerCompose;
      ComposeView footerCompose = ViewBindings.findChildViewById(rootView, id);
      if (footerCompose == null) {
        break missingId;
      }

      id = ViewIds.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = ViewIds.eventSortView;
      EventSortView eventSortView = ViewBindings.findChildViewById(rootView, id);
      if (eventSortView == null) {
        break missingId;
      }

      id = ViewIds.firstArrowText;
      ArrowTextView firstArrowText = ViewBindings.findChildViewById(rootView, id);
      if (firstArrowText == null) {
        break missingId;
      }

      id = ViewIds.sortCompose;
      ComposeView sortCompose = ViewBindings.findChildViewById(rootView, id);
      if (sortCompose == null) {
        break missingId;
      }

      // The title field is read from ViewIds.settingsTitle, so the layout must define that id
      // whatever the field is called.
      id = ViewIds.settingsTitle;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = ViewIds.oddsView;
      OddsView oddsView = ViewBindings.findChildViewById(rootView, id);
      if (oddsView == null) {
        break missingId;
      }

      id = ViewIds.oddsCompose;
      ComposeView oddsCompose = ViewBindings.findChildViewById(rootView, id);
      if (oddsCompose == null) {
        break missingId;
      }

      id = ViewIds.secondArrowText;
      ArrowTextView secondArrowText = ViewBindings.findChildViewById(rootView, id);
      if (secondArrowText == null) {
        break missingId;
      }

      // The included layout is first found as a plain View so that its absence goes through the
      // same missing-id report as any other child.
      id = ViewIds.includeBar;
      View includeBarView = ViewBindings.findChildViewById(rootView, id);
      if (includeBarView == null) {
        break missingId;
      }
      // Runs in the middle of the sequence, so any exception from binding the included layout is
      // raised before later children such as rateUsView are checked.
      PlayerStatsBinding includeBar = PlayerStatsBinding.bind(includeBarView);

      id = ViewIds.rateUsView;
      RateUsView rateUsView = ViewBindings.findChildViewById(rootView, id);
      if (rateUsView == null) {
        break missingId;
      }

      id = ViewIds.firstText;
      AppCompatTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = ViewIds.secondText;
      AppCompatTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = ViewIds.thirdText;
      AppCompatTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = ViewIds.sportsPartView;
      SportsPartView sportsPartView = ViewBindings.findChildViewById(rootView, id);
      if (sportsPartView == null) {
        break missingId;
      }

      // ViewIds.bottomDivider is the same constant other bindings in this package look up in their
      // own layouts.
      id = ViewIds.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = ViewIds.settingsUserView;
      SettingsUserView settingsUserView = ViewBindings.findChildViewById(rootView, id);
      if (settingsUserView == null) {
        break missingId;
      }

      id = ViewIds.versionView;
      VersionView versionView = ViewBindings.findChildViewById(rootView, id);
      if (versionView == null) {
        break missingId;
      }

      // Reached only after every lookup and the nested bind succeed. A root that is not a
      // RelativeLayout throws ClassCastException here.
      return new SettingsBinding((RelativeLayout) rootView, stub, headerCompose, contactUsView,
          footerCompose, frameLayout, eventSortView, firstArrowText, sortCompose, titleText,
          dividerView, oddsView, oddsCompose, secondArrowText, includeBar, rateUsView, firstText,
          secondText, thirdText, sportsPartView, bottomDivider, settingsUserView, versionView);
    }
    // If every view up to secondArrowText is found but includeBar is not, id is ViewIds.includeBar
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
