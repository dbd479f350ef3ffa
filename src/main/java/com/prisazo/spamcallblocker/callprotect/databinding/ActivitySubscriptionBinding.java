/*
 * Holds typed references to the views of the R.layout.activity_subscription layout so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree and hands it
 * to bind, which finds each of 31 descendant views by id and passes them, with the root, to the
 * private constructor. bind can also be called directly on a tree inflated elsewhere. Once a
 * binding exists, every field is final and non-null, and it keeps no other state.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;

public final class ActivitySubscriptionBinding implements ViewBinding {
  /**
   * Root of the inflated layout, private so callers reach it only through getRoot; it must be a
   * ConstraintLayout, or the cast at the end of bind throws.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the descendant view found by its matching R.id entry, for example
   * imvClose from R.id.imv_close, typed as the layout declares it; none is reassigned after
   * construction.
   */
  @NonNull
  public final ImageView check1;

  @NonNull
  public final ImageView check2;

  @NonNull
  public final ImageView check3;

  @NonNull
  public final ImageView check4;

  @NonNull
  public final TextView dotText;

  @NonNull
  public final TextView feature1;

  @NonNull
  public final TextView feature2;

  @NonNull
  public final TextView feature3;

  @NonNull
  public final TextView feature4;

  /**
   * Several fields, such as icon, subscribeButton and the three plan cards, are typed CardView
   * rather than a button class, so listeners and styling set on them go through the CardView API.
   */
  @NonNull
  public final CardView icon;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final CardView monthlyCard;

  @NonNull
  public final TextView monthlyPrice;

  @NonNull
  public final TextView monthlyTitle;

  @NonNull
  public final TextView policyText;

  @NonNull
  public final CardView popularTag;

  @NonNull
  public final CardView subscribeButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvMonthly;

  @NonNull
  public final TextView tvOriginalWeeklyPriceSale;

  @NonNull
  public final TextView tvWeekly;

  @NonNull
  public final TextView tvWeeklyPriceSale;

  @NonNull
  public final TextView tvYearly;

  @NonNull
  public final CardView weeklyCard;

  @NonNull
  public final TextView weeklyDiscount;

  @NonNull
  public final TextView weeklyTitle;

  @NonNull
  public final CardView yearlyCard;

  @NonNull
  public final TextView yearlyPrice;

  @NonNull
  public final TextView yearlyTitle;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no field is
   * ever assigned null.
   */
  private ActivitySubscriptionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView check1,
      @NonNull ImageView check2, @NonNull ImageView check3, @NonNull ImageView check4,
      @NonNull TextView dotText, @NonNull TextView feature1, @NonNull TextView feature2,
      @NonNull TextView feature3, @NonNull TextView feature4, @NonNull CardView icon,
      @NonNull ImageView imvClose, @NonNull CardView monthlyCard, @NonNull TextView monthlyPrice,
      @NonNull TextView monthlyTitle, @NonNull TextView policyText, @NonNull CardView popularTag,
      @NonNull CardView subscribeButton, @NonNull TextView subtitle, @NonNull TextView termsText,
      @NonNull TextView title, @NonNull TextView tvMonthly,
      @NonNull TextView tvOriginalWeeklyPriceSale, @NonNull TextView tvWeekly,
      @NonNull TextView tvWeeklyPriceSale, @NonNull TextView tvYearly, @NonNull CardView weeklyCard,
      @NonNull TextView weeklyDiscount, @NonNull TextView weeklyTitle, @NonNull CardView yearlyCard,
      @NonNull TextView yearlyPrice, @NonNull TextView yearlyTitle) {
    this.rootView = rootView;
    this.check1 = check1;
    this.check2 = check2;
    this.check3 = check3;
    this.check4 = check4;
    this.dotText = dotText;
    this.feature1 = feature1;
    this.feature2 = feature2;
    this.feature3 = feature3;
    this.feature4 = feature4;
    this.icon = icon;
    this.imvClose = imvClose;
    this.monthlyCard = monthlyCard;
    this.monthlyPrice = monthlyPrice;
    this.monthlyTitle = monthlyTitle;
    this.policyText = policyText;
    this.popularTag = popularTag;
    this.subscribeButton = subscribeButton;
    this.subtitle = subtitle;
    this.termsText = termsText;
    this.title = title;
    this.tvMonthly = tvMonthly;
    this.tvOriginalWeeklyPriceSale = tvOriginalWeeklyPriceSale;
    this.tvWeekly = tvWeekly;
    this.tvWeeklyPriceSale = tvWeeklyPriceSale;
    this.tvYearly = tvYearly;
    this.weeklyCard = weeklyCard;
    this.weeklyDiscount = weeklyDiscount;
    this.weeklyTitle = weeklyTitle;
    this.yearlyCard = yearlyCard;
    this.yearlyPrice = yearlyPrice;
    this.yearlyTitle = yearlyTitle;
  }

  /**
   * Returns the same ConstraintLayout given to the constructor on every call; nothing is inflated
   * again.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root element's layout attributes are not
   * turned into LayoutParams until it is added to some container.
   */
  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent; a non-null parent only supplies matching LayoutParams, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if a required view is absent the root is already inside
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Looks up every required view under rootView in a fixed order and stops at the first one not
   * found, so when several are absent only the earliest in this order is reported.
   */
  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the id that failed; the block is left normally only through the return.
    missingId: {
      id = R.id.check1;
      // findChildViewById returns null instead of throwing when the id is not found under
      // rootView, which every null check below depends on.
      ImageView check1 = ViewBindings.findChildViewById(rootView, id);
      if (check1 == null) {
        break missingId;
      }

      id = R.id.check2;
      ImageView check2 = ViewBindings.findChildViewById(rootView, id);
      if (check2 == null) {
        break missingId;
      }

      id = R.id.check3;
      ImageView check3 = ViewBindings.findChildViewById(rootView, id);
      if (check3 == null) {
        break missingId;
      }

      id = R.id.check4;
      ImageView check4 = ViewBindings.findChildViewById(rootView, id);
      if (check4 == null) {
        break missingId;
      }

      id = R.id.dotText;
      TextView dotText = ViewBindings.findChildViewById(rootView, id);
      if (dotText == null) {
        break missingId;
      }

      id = R.id.feature1;
      TextView feature1 = ViewBindings.findChildViewById(rootView, id);
      if (feature1 == null) {
        break missingId;
      }

      id = R.id.feature2;
      TextView feature2 = ViewBindings.findChildViewById(rootView, id);
      if (feature2 == null) {
        break missingId;
      }

      id = R.id.feature3;
      TextView feature3 = ViewBindings.findChildViewById(rootView, id);
      if (feature3 == null) {
        break missingId;
      }

      id = R.id.feature4;
      TextView feature4 = ViewBindings.findChildViewById(rootView, id);
      if (feature4 == null) {
        break missingId;
      }

      id = R.id.icon;
      CardView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imv_close;
      ImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = R.id.monthly_card;
      CardView monthlyCard = ViewBindings.findChildViewById(rootView, id);
      if (monthlyCard == null) {
        break missingId;
      }

      id = R.id.monthly_price;
      TextView monthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPrice == null) {
        break missingId;
      }

      id = R.id.monthly_title;
      TextView monthlyTitle = ViewBindings.findChildViewById(rootView, id);
      if (monthlyTitle == null) {
        break missingId;
      }

      id = R.id.policyText;
      TextView policyText = ViewBindings.findChildViewById(rootView, id);
      if (policyText == null) {
        break missingId;
      }

      id = R.id.popular_tag;
      CardView popularTag = ViewBindings.findChildViewById(rootView, id);
      if (popularTag == null) {
        break missingId;
      }

      id = R.id.subscribe_button;
      CardView subscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.termsText;
      TextView termsText = ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_monthly;
      TextView tvMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthly == null) {
        break missingId;
      }

      id = R.id.tv_original_weekly_price_sale;
      TextView tvOriginalWeeklyPriceSale = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalWeeklyPriceSale == null) {
        break missingId;
      }

      id = R.id.tv_weekly;
      TextView tvWeekly = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekly == null) {
        break missingId;
      }

      id = R.id.tv_weekly_price_sale;
      TextView tvWeeklyPriceSale = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyPriceSale == null) {
        break missingId;
      }

      id = R.id.tv_yearly;
      TextView tvYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvYearly == null) {
        break missingId;
      }

      id = R.id.weekly_card;
      CardView weeklyCard = ViewBindings.findChildViewById(rootView, id);
      if (weeklyCard == null) {
        break missingId;
      }

      id = R.id.weekly_discount;
      TextView weeklyDiscount = ViewBindings.findChildViewById(rootView, id);
      if (weeklyDiscount == null) {
        break missingId;
      }

      id = R.id.weekly_title;
      TextView weeklyTitle = ViewBindings.findChildViewById(rootView, id);
      if (weeklyTitle == null) {
        break missingId;
      }

      id = R.id.yearly_card;
      CardView yearlyCard = ViewBindings.findChildViewById(rootView, id);
      if (yearlyCard == null) {
        break missingId;
      }

      id = R.id.yearly_price;
      TextView yearlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPrice == null) {
        break missingId;
      }

      id = R.id.yearly_title;
      TextView yearlyTitle = ViewBindings.findChildViewById(rootView, id);
      if (yearlyTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all 31 lookups; a root that is not a ConstraintLayout
      // throws ClassCastException instead of the missing-view error.
      return new ActivitySubscriptionBinding((ConstraintLayout) rootView, check1, check2, check3,
          check4, dotText, feature1, feature2, feature3, feature4, icon, imvClose, monthlyCard,
          monthlyPrice, monthlyTitle, policyText, popularTag, subscribeButton, subtitle, termsText,
          title, tvMonthly, tvOriginalWeeklyPriceSale, tvWeekly, tvWeeklyPriceSale, tvYearly,
          weeklyCard, weeklyDiscount, weeklyTitle, yearlyCard, yearlyPrice, yearlyTitle);
    }
    // Turns the failing id into its full resource name in package:type/entry form, for example
    // ending in id/imv_close if that lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in NullPointerException rather than a binding with a null field, so
    // callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
