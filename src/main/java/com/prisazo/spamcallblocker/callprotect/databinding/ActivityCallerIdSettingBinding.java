/*
 * Wraps the view tree of the activity_caller_id_setting layout so callers reach its children
 * through typed fields instead of repeated lookups. The inflate methods build that tree from the
 * layout resource and pass its root to bind. bind also accepts a tree inflated elsewhere. bind
 * fetches each of the thirty-two required children by resource id in a fixed order. Only when all
 * are found does the private constructor store them together with the ScrollView root, which
 * getRoot returns. A missing child makes bind throw at the first gap, so a partly filled binding
 * is never returned.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;

/**
 * Immutable holder: every field is final and set once by the private constructor. A binding
 * therefore always refers to the views of the single tree it was built from. Re-inflating the
 * layout needs a new binding.
 */
public final class ActivityCallerIdSettingBinding implements ViewBinding {
  /**
   * Kept private and typed as ScrollView. getRoot is the only way out, so the root's type is fixed
   * by the cast in bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView bottomImv;

  @NonNull
  public final RadioButton bottomPositionRadioButton;

  @NonNull
  public final ImageView callerIdBackBtn;

  @NonNull
  public final ImageView centerImv;

  @NonNull
  public final RadioButton centerPositionRadioButton;

  @NonNull
  public final RadioGroup chooseScreenSizeRadioGroup;

  @NonNull
  public final RadioButton classicRadioButton;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final RadioButton fullScreenRadioButton;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ConstraintLayout notiHolder;

  @NonNull
  public final ConstraintLayout showAfterCallDetailSetting;

  @NonNull
  public final ConstraintLayout showCallerIdSetting;

  @NonNull
  public final ConstraintLayout showPhonebookContactsSetting;

  @NonNull
  public final SwitchCompat switchShowAfterCallDetailSetting;

  @NonNull
  public final SwitchCompat switchShowCallerIdSetting;

  @NonNull
  public final SwitchCompat switchShowPhonebookContactsSetting;

  @NonNull
  public final ImageView topImv;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final RadioButton topPositionRadioButton;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvChooseCalleridHeading;

  @NonNull
  public final TextView tvChoosePopupHeading;

  @NonNull
  public final TextView tvShowAfterCallDetailSetting;

  @NonNull
  public final TextView tvShowCallerIdSetting;

  @NonNull
  public final TextView tvShowInfoHeading;

  @NonNull
  public final TextView tvShowPhonebookContactsSetting;

  @NonNull
  public final TextView tvTop;

  /**
   * view1 and view2 are typed as plain View, so any kind of view carrying those ids satisfies
   * bind. Callers get only View methods unless they cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private, so bind is the single entry point. The argument order must match the call at the end
   * of bind position for position, because many parameters share a type. Swapping two ImageView or
   * TextView arguments would compile but wire the wrong views.
   */
  private ActivityCallerIdSettingBinding(@NonNull ScrollView rootView, @NonNull ImageView bottomImv,
      @NonNull RadioButton bottomPositionRadioButton, @NonNull ImageView callerIdBackBtn,
      @NonNull ImageView centerImv, @NonNull RadioButton centerPositionRadioButton,
      @NonNull RadioGroup chooseScreenSizeRadioGroup, @NonNull RadioButton classicRadioButton,
      @NonNull ConstraintLayout constraintLayout4, @NonNull RadioButton fullScreenRadioButton,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ConstraintLayout notiHolder, @NonNull ConstraintLayout showAfterCallDetailSetting,
      @NonNull ConstraintLayout showCallerIdSetting,
      @NonNull ConstraintLayout showPhonebookContactsSetting,
      @NonNull SwitchCompat switchShowAfterCallDetailSetting,
      @NonNull SwitchCompat switchShowCallerIdSetting,
      @NonNull SwitchCompat switchShowPhonebookContactsSetting, @NonNull ImageView topImv,
      @NonNull ConstraintLayout topLayout, @NonNull RadioButton topPositionRadioButton,
      @NonNull TextView tvBottom, @NonNull TextView tvCenter,
      @NonNull TextView tvChooseCalleridHeading, @NonNull TextView tvChoosePopupHeading,
      @NonNull TextView tvShowAfterCallDetailSetting, @NonNull TextView tvShowCallerIdSetting,
      @NonNull TextView tvShowInfoHeading, @NonNull TextView tvShowPhonebookContactsSetting,
      @NonNull TextView tvTop, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.bottomImv = bottomImv;
    this.bottomPositionRadioButton = bottomPositionRadioButton;
    this.callerIdBackBtn = callerIdBackBtn;
    this.centerImv = centerImv;
    this.centerPositionRadioButton = centerPositionRadioButton;
    this.chooseScreenSizeRadioGroup = chooseScreenSizeRadioGroup;
    this.classicRadioButton = classicRadioButton;
    this.constraintLayout4 = constraintLayout4;
    this.fullScreenRadioButton = fullScreenRadioButton;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.notiHolder = notiHolder;
    this.showAfterCallDetailSetting = showAfterCallDetailSetting;
    this.showCallerIdSetting = showCallerIdSetting;
    this.showPhonebookContactsSetting = showPhonebookContactsSetting;
    this.switchShowAfterCallDetailSetting = switchShowAfterCallDetailSetting;
    this.switchShowCallerIdSetting = switchShowCallerIdSetting;
    this.switchShowPhonebookContactsSetting = switchShowPhonebookContactsSetting;
    this.topImv = topImv;
    this.topLayout = topLayout;
    this.topPositionRadioButton = topPositionRadioButton;
    this.tvBottom = tvBottom;
    this.tvCenter = tvCenter;
    this.tvChooseCalleridHeading = tvChooseCalleridHeading;
    this.tvChoosePopupHeading = tvChoosePopupHeading;
    this.tvShowAfterCallDetailSetting = tvShowAfterCallDetailSetting;
    this.tvShowCallerIdSetting = tvShowCallerIdSetting;
    this.tvShowInfoHeading = tvShowInfoHeading;
    this.tvShowPhonebookContactsSetting = tvShowPhonebookContactsSetting;
    this.tvTop = tvTop;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView that bind received, typed narrowly so callers need no cast when
    // they hand it to setContentView or a parent.
    return rootView;
  }

  @NonNull
  public static ActivityCallerIdSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation: no parent and no attaching. The root is created without
    // parent-supplied layout params and is not placed in any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallerIdSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is requested. With true,
    // LayoutInflater would return parent instead of the layout's own root, and bind would then
    // search the wrong tree and cast the wrong view. Passing parent still lets the root get layout
    // params generated by that parent.
    View root = inflater.inflate(R.layout.activity_caller_id_setting, parent, false);
    // A true flag requires a non-null parent. The one-argument inflate passes null with false, so
    // it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so a missing view is reported even though the root may
    // already sit inside parent.
    return bind(root);
  }

  /**
   * Can be called on a tree inflated by other means, such as a layout already set on an activity.
   * rootView must be the root of this layout: its descendants are searched by id, and it is
   * finally cast to ScrollView.
   */
  @NonNull
  public static ActivityCallerIdSettingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The lookup order fixes which id is reported when several are missing. If both tv_top and
      // view1 were absent, the error names tv_top because it is checked first.
      id = R.id.bottom_imv;
      ImageView bottomImv = ViewBindings.findChildViewById(rootView, id);
      if (bottomImv == null) {
        break missingId;
      }

      id = R.id.bottom_position_radio_button;
      RadioButton bottomPositionRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomPositionRadioButton == null) {
        break missingId;
      }

      id = R.id.caller_id_backBtn;
      ImageView callerIdBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (callerIdBackBtn == null) {
        break missingId;
      }

      id = R.id.center_imv;
      ImageView centerImv = ViewBindings.findChildViewById(rootView, id);
      if (centerImv == null) {
        break missingId;
      }

      id = R.id.center_position_radio_button;
      RadioButton centerPositionRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (centerPositionRadioButton == null) {
        break missingId;
      }

      id = R.id.choose_screen__size_radio_group;
      RadioGroup chooseScreenSizeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (chooseScreenSizeRadioGroup == null) {
        break missingId;
      }

      id = R.id.classic_radio_button;
      RadioButton classicRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (classicRadioButton == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.full_screen_radio_button;
      RadioButton fullScreenRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenRadioButton == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.noti_holder;
      ConstraintLayout notiHolder = ViewBindings.findChildViewById(rootView, id);
      if (notiHolder == null) {
        break missingId;
      }

      id = R.id.show_after_call_detail_setting;
      ConstraintLayout showAfterCallDetailSetting = ViewBindings.findChildViewById(rootView, id);
      if (showAfterCallDetailSetting == null) {
        break missingId;
      }

      id = R.id.show_caller_id_setting;
      ConstraintLayout showCallerIdSetting = ViewBindings.findChildViewById(rootView, id);
      if (showCallerIdSetting == null) {
        break missingId;
      }

      id = R.id.show_phonebook_contacts_setting;
      ConstraintLayout showPhonebookContactsSetting = ViewBindings.findChildViewById(rootView, id);
      if (showPhonebookContactsSetting == null) {
        break missingId;
      }

      id = R.id.switch_show_after_call_detail_setting;
      SwitchCompat switchShowAfterCallDetailSetting = ViewBindings.findChildViewById(rootView, id);
      if (switchShowAfterCallDetailSetting == null) {
        break missingId;
      }

      id = R.id.switch_show_caller_id_setting;
      SwitchCompat switchShowCallerIdSetting = ViewBindings.findChildViewById(rootView, id);
      if (switchShowCallerIdSetting == null) {
        break missingId;
      }

      id = R.id.switch_show_phonebook_contacts_setting;
      SwitchCompat switchShowPhonebookContactsSetting = ViewBindings.findChildViewById(rootView, id);
      if (switchShowPhonebookContactsSetting == null) {
        break missingId;
      }

      id = R.id.top_imv;
      ImageView topImv = ViewBindings.findChildViewById(rootView, id);
      if (topImv == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_position_radio_button;
      RadioButton topPositionRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (topPositionRadioButton == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_choose_callerid_heading;
      TextView tvChooseCalleridHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseCalleridHeading == null) {
        break missingId;
      }

      id = R.id.tv_choose_popup_heading;
      TextView tvChoosePopupHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosePopupHeading == null) {
        break missingId;
      }

      id = R.id.tv_show_after_call_detail_setting;
      TextView tvShowAfterCallDetailSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAfterCallDetailSetting == null) {
        break missingId;
      }

      id = R.id.tv_show_caller_id_setting;
      TextView tvShowCallerIdSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvShowCallerIdSetting == null) {
        break missingId;
      }

      id = R.id.tv_show_info_heading;
      TextView tvShowInfoHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvShowInfoHeading == null) {
        break missingId;
      }

      id = R.id.tv_show_phonebook_contacts_setting;
      TextView tvShowPhonebookContactsSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvShowPhonebookContactsSetting == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // Declared as View, so whatever type carries this id passes the check. Only presence is
      // tested here.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The ScrollView cast runs only after every lookup succeeded. A tree whose children all
      // exist but whose root is another type fails here with ClassCastException, not the
      // missing-view error.
      return new ActivityCallerIdSettingBinding((ScrollView) rootView, bottomImv,
          bottomPositionRadioButton, callerIdBackBtn, centerImv, centerPositionRadioButton,
          chooseScreenSizeRadioGroup, classicRadioButton, constraintLayout4, fullScreenRadioButton,
          imageView2, imageView3, notiHolder, showAfterCallDetailSetting, showCallerIdSetting,
          showPhonebookContactsSetting, switchShowAfterCallDetailSetting,
          switchShowCallerIdSetting, switchShowPhonebookContactsSetting, topImv, topLayout,
          topPositionRadioButton, tvBottom, tvCenter, tvChooseCalleridHeading, tvChoosePopupHeading,
          tvShowAfterCallDetailSetting, tvShowCallerIdSetting, tvShowInfoHeading,
          tvShowPhonebookContactsSetting, tvTop, view1, view2);
    }
    // id is always an R.id value from above, so its name can be resolved for the message. A lost
    // tv_top, for example, shows up as "com.prisazo.spamcallblocker.callprotect:id/tv_top".
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers are not forced to handle it. It surfaces
    // wherever inflate or bind is called, carrying the full resource name of the first absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
