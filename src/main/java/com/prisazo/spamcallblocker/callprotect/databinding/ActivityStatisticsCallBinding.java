/*
 * Gives calling code typed references to the views of the activity_statistics_call layout, so it
 * needs no findViewById calls of its own. Control enters through either inflate overload, which
 * inflates the layout and hands the new root to bind, or through bind directly when a matching
 * view tree already exists. bind looks up each required child by resource ID and, only when every
 * lookup has found a view, passes them all to the private constructor, which stores each one in a
 * final field. A missing view stops binding with a NullPointerException that names the resource,
 * so no instance is ever created with an unset field. The object keeps no other state, and getRoot
 * hands back the ConstraintLayout at the top of the tree.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Instances come only from bind, because the constructor is private. Each instance is tied to the
 * one view tree it was bound against, and its final fields keep pointing at those view objects, so
 * a new inflation needs a new binding.
 */
public final class ActivityStatisticsCallBinding implements ViewBinding {
  /**
   * Top of the bound tree, set from the View passed to bind after a cast. It is kept private and
   * exposed through getRoot, which is the single accessor the ViewBinding interface asks for.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public view references start here, one for each ID that bind looks up. Each is final and
   * set once in the constructor, so code that needs a view from another tree has to bind again
   * rather than reassign.
   */
  @NonNull
  public final CardView cardCallDuration;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final CardView cardViewIncomingCalls;

  @NonNull
  public final CardView cardViewOutGoingCalls;

  /**
   * chart1 is a PieChart, and chartIncoming and chartOutgoing are LineCharts, all from
   * MPAndroidChart. The binding only stores them and sets no data, styling or listeners on them.
   */
  @NonNull
  public final PieChart chart1;

  @NonNull
  public final LineChart chartIncoming;

  @NonNull
  public final LineChart chartOutgoing;

  @NonNull
  public final ConstraintLayout clCallDuration;

  @NonNull
  public final ConstraintLayout clCallsDetail;

  @NonNull
  public final ConstraintLayout clIncomingDetail;

  @NonNull
  public final ConstraintLayout clIncomingDur;

  @NonNull
  public final ConstraintLayout clLocationDetail;

  @NonNull
  public final ConstraintLayout clOutgoingDetail;

  @NonNull
  public final ConstraintLayout clOutgoingDur;

  @NonNull
  public final ConstraintLayout clTopMenu;

  @NonNull
  public final ConstraintLayout clTotalDur;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ImageView incomingLogo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLocationPlaceholder;

  @NonNull
  public final ConstraintLayout out1;

  @NonNull
  public final ConstraintLayout out2;

  @NonNull
  public final ConstraintLayout out3;

  @NonNull
  public final ImageView outgoingLogo;

  /**
   * The binding sets no progress value or maximum on these bars; it only hands out the references.
   */
  @NonNull
  public final ProgressBar pbIncoming;

  @NonNull
  public final ProgressBar pbOutgoing;

  @NonNull
  public final ProgressBar pbTotalDuration;

  /**
   * textView6, textView7 and textView71 are looked up under three separate IDs, so textView71 is
   * its own view and not a variant of textView7.
   */
  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView71;

  /**
   * Each plain TextView and its 123-suffixed partner, for example tv_answer_in_calls and
   * tv_answer_in_calls123, are separate layout elements with distinct IDs. Both of a pair must be
   * present, or bind fails on whichever is missing.
   */
  @NonNull
  public final TextView tvAnswerInCalls;

  @NonNull
  public final TextView tvAnswerInCalls123;

  @NonNull
  public final TextView tvAnswerOutCalls;

  @NonNull
  public final TextView tvAnswerOutCalls123;

  @NonNull
  public final TextView tvCallType;

  @NonNull
  public final TextView tvDescriptionDuration;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvIncomingDur;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvOutgoingDur;

  @NonNull
  public final TextView tvPlaceholderIncomingCalls;

  @NonNull
  public final TextView tvPlaceholderOutgoingCalls;

  /**
   * bind reads this field from R.id.tv_placholder with that exact spelling. Renaming the field
   * alone leaves the lookup working, while renaming the ID also means changing its lookup line in
   * bind.
   */
  @NonNull
  public final TextView tvPlacholder;

  @NonNull
  public final TextView tvTitleDuration;

  @NonNull
  public final TextView tvTotalDur;

  @NonNull
  public final TextView tvTotalInCalls;

  @NonNull
  public final TextView tvTotalInCalls123;

  @NonNull
  public final TextView tvTotalOutCalls;

  @NonNull
  public final TextView tvTotalOutCalls123;

  @NonNull
  public final TextView tvUnanswerInCalls;

  @NonNull
  public final TextView tvUnanswerInCalls123;

  @NonNull
  public final TextView tvUnanswerOutCalls;

  @NonNull
  public final TextView tvUnanswerOutCalls123;

  /**
   * These three are held as plain View, so code using them gets only View methods unless it casts.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  private ActivityStatisticsCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardCallDuration, @NonNull CardView cardView2, @NonNull CardView cardView3,
      @NonNull CardView cardViewIncomingCalls, @NonNull CardView cardViewOutGoingCalls,
      @NonNull PieChart chart1, @NonNull LineChart chartIncoming, @NonNull LineChart chartOutgoing,
      @NonNull ConstraintLayout clCallDuration, @NonNull ConstraintLayout clCallsDetail,
      @NonNull ConstraintLayout clIncomingDetail, @NonNull ConstraintLayout clIncomingDur,
      @NonNull ConstraintLayout clLocationDetail, @NonNull ConstraintLayout clOutgoingDetail,
      @NonNull ConstraintLayout clOutgoingDur, @NonNull ConstraintLayout clTopMenu,
      @NonNull ConstraintLayout clTotalDur, @NonNull ConstraintLayout constraintLayout5,
      @NonNull ConstraintLayout constraintLayout6, @NonNull ConstraintLayout constraintLayout7,
      @NonNull ImageView incomingLogo, @NonNull ImageView ivBack,
      @NonNull ImageView ivLocationPlaceholder, @NonNull ConstraintLayout out1,
      @NonNull ConstraintLayout out2, @NonNull ConstraintLayout out3,
      @NonNull ImageView outgoingLogo, @NonNull ProgressBar pbIncoming,
      @NonNull ProgressBar pbOutgoing, @NonNull ProgressBar pbTotalDuration,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView71,
      @NonNull TextView tvAnswerInCalls, @NonNull TextView tvAnswerInCalls123,
      @NonNull TextView tvAnswerOutCalls, @NonNull TextView tvAnswerOutCalls123,
      @NonNull TextView tvCallType, @NonNull TextView tvDescriptionDuration,
      @NonNull TextView tvHeading, @NonNull TextView tvIncomingDur, @NonNull TextView tvLocation,
      @NonNull TextView tvOutgoingDur, @NonNull TextView tvPlaceholderIncomingCalls,
      @NonNull TextView tvPlaceholderOutgoingCalls, @NonNull TextView tvPlacholder,
      @NonNull TextView tvTitleDuration, @NonNull TextView tvTotalDur,
      @NonNull TextView tvTotalInCalls, @NonNull TextView tvTotalInCalls123,
      @NonNull TextView tvTotalOutCalls, @NonNull TextView tvTotalOutCalls123,
      @NonNull TextView tvUnanswerInCalls, @NonNull TextView tvUnanswerInCalls123,
      @NonNull TextView tvUnanswerOutCalls, @NonNull TextView tvUnanswerOutCalls123,
      @NonNull View view3, @NonNull View view4, @NonNull View view5) {
    // Plain field copies with no checks, because bind has already rejected any missing view.
    this.rootView = rootView;
    this.cardCallDuration = cardCallDuration;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.cardViewIncomingCalls = cardViewIncomingCalls;
    this.cardViewOutGoingCalls = cardViewOutGoingCalls;
    this.chart1 = chart1;
    this.chartIncoming = chartIncoming;
    this.chartOutgoing = chartOutgoing;
    this.clCallDuration = clCallDuration;
    this.clCallsDetail = clCallsDetail;
    this.clIncomingDetail = clIncomingDetail;
    this.clIncomingDur = clIncomingDur;
    this.clLocationDetail = clLocationDetail;
    this.clOutgoingDetail = clOutgoingDetail;
    this.clOutgoingDur = clOutgoingDur;
    this.clTopMenu = clTopMenu;
    this.clTotalDur = clTotalDur;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout6 = constraintLayout6;
    this.constraintLayout7 = constraintLayout7;
    this.incomingLogo = incomingLogo;
    this.ivBack = ivBack;
    this.ivLocationPlaceholder = ivLocationPlaceholder;
    this.out1 = out1;
    this.out2 = out2;
    this.out3 = out3;
    this.outgoingLogo = outgoingLogo;
    this.pbIncoming = pbIncoming;
    this.pbOutgoing = pbOutgoing;
    this.pbTotalDuration = pbTotalDuration;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView71 = textView71;
    this.tvAnswerInCalls = tvAnswerInCalls;
    this.tvAnswerInCalls123 = tvAnswerInCalls123;
    this.tvAnswerOutCalls = tvAnswerOutCalls;
    this.tvAnswerOutCalls123 = tvAnswerOutCalls123;
    this.tvCallType = tvCallType;
    this.tvDescriptionDuration = tvDescriptionDuration;
    this.tvHeading = tvHeading;
    this.tvIncomingDur = tvIncomingDur;
    this.tvLocation = tvLocation;
    this.tvOutgoingDur = tvOutgoingDur;
    this.tvPlaceholderIncomingCalls = tvPlaceholderIncomingCalls;
    this.tvPlaceholderOutgoingCalls = tvPlaceholderOutgoingCalls;
    this.tvPlacholder = tvPlacholder;
    this.tvTitleDuration = tvTitleDuration;
    this.tvTotalDur = tvTotalDur;
    this.tvTotalInCalls = tvTotalInCalls;
    this.tvTotalInCalls123 = tvTotalInCalls123;
    this.tvTotalOutCalls = tvTotalOutCalls;
    this.tvTotalOutCalls123 = tvTotalOutCalls123;
    this.tvUnanswerInCalls = tvUnanswerInCalls;
    this.tvUnanswerInCalls123 = tvUnanswerInCalls123;
    this.tvUnanswerOutCalls = tvUnanswerOutCalls;
    this.tvUnanswerOutCalls123 = tvUnanswerOutCalls123;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  /**
   * Returns the same ConstraintLayout on every call. This is the view a caller attaches to a
   * parent or shows on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned tree is attached nowhere. With no parent,
   * LayoutInflater also builds no layout parameters for the root.
   */
  @NonNull
  public static ActivityStatisticsCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When parent is non-null, the inflater
   * uses it to build layout parameters for the root even though it does not attach the root here.
   */
  @NonNull
  public static ActivityStatisticsCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, and attaching is done afterward with addView.
    // LayoutInflater returns the parent when it attaches, so this order keeps the inflated root,
    // not the parent, as the view that bind receives and casts.
    View root = inflater.inflate(R.layout.activity_statistics_call, parent, false);
    // Example: inflate(inflater, container, true) adds the new root as the last child of container
    // and still binds against that new root. With a null parent and true, addView is called on
    // null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach step, so if a lookup fails, the exception comes after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required IDs, not only one from inflate. Lookups go
   * through ViewBindings.findChildViewById, which searches the views beneath rootView. rootView
   * must be a ConstraintLayout, or the cast before construction throws ClassCastException.
   */
  @NonNull
  public static ActivityStatisticsCallBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block lets each failed check jump straight past the constructor call to the
    // error path below. id is set before every lookup, so at the jump it still holds the ID that
    // was just searched for and not found.
    missingId: {
      // Lookups run in this fixed order. When several views are missing, only the first in this
      // order is reported, so reordering changes which ID appears in the message but not whether
      // binding succeeds.
      id = R.id.card_call_duration;
      CardView cardCallDuration = ViewBindings.findChildViewById(rootView, id);
      if (cardCallDuration == null) {
        break missingId;
      }

      // Example: if card_call_duration is found but cardView2 is not, the break here leaves id
      // equal to R.id.cardView2, and none of the later lookups run.
      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.cardView_incoming_calls;
      CardView cardViewIncomingCalls = ViewBindings.findChildViewById(rootView, id);
      if (cardViewIncomingCalls == null) {
        break missingId;
      }

      id = R.id.cardView_outGoing_calls;
      CardView cardViewOutGoingCalls = ViewBindings.findChildViewById(rootView, id);
      if (cardViewOutGoingCalls == null) {
        break missingId;
      }

      // The declared type of the local sets the generic return type of findChildViewById. A view
      // with this ID that is not a PieChart therefore fails with ClassCastException at this
      // assignment instead of reaching the missing-view path.
      id = R.id.chart1;
      PieChart chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.chart_incoming;
      LineChart chartIncoming = ViewBindings.findChildViewById(rootView, id);
      if (chartIncoming == null) {
        break missingId;
      }

      id = R.id.chart_outgoing;
      LineChart chartOutgoing = ViewBindings.findChildViewById(rootView, id);
      if (chartOutgoing == null) {
        break missingId;
      }

      id = R.id.cl_call_duration;
      ConstraintLayout clCallDuration = ViewBindings.findChildViewById(rootView, id);
      if (clCallDuration == null) {
        break missingId;
      }

      id = R.id.cl_calls_detail;
      ConstraintLayout clCallsDetail = ViewBindings.findChildViewById(rootView, id);
      if (clCallsDetail == null) {
        break missingId;
      }

      id = R.id.cl_incoming_detail;
      ConstraintLayout clIncomingDetail = ViewBindings.findChildViewById(rootView, id);
      if (clIncomingDetail == null) {
        break missingId;
      }

      id = R.id.cl_incoming_dur;
      ConstraintLayout clIncomingDur = ViewBindings.findChildViewById(rootView, id);
      if (clIncomingDur == null) {
        break missingId;
      }

      id = R.id.cl_location_detail;
      ConstraintLayout clLocationDetail = ViewBindings.findChildViewById(rootView, id);
      if (clLocationDetail == null) {
        break missingId;
      }

      id = R.id.cl_outgoing_detail;
      ConstraintLayout clOutgoingDetail = ViewBindings.findChildViewById(rootView, id);
      if (clOutgoingDetail == null) {
        break missingId;
      }

      id = R.id.cl_outgoing_dur;
      ConstraintLayout clOutgoingDur = ViewBindings.findChildViewById(rootView, id);
      if (clOutgoingDur == null) {
        break missingId;
      }

      id = R.id.cl_top_menu;
      ConstraintLayout clTopMenu = ViewBindings.findChildViewById(rootView, id);
      if (clTopMenu == null) {
        break missingId;
      }

      id = R.id.cl_total_dur;
      ConstraintLayout clTotalDur = ViewBindings.findChildViewById(rootView, id);
      if (clTotalDur == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.incoming_logo;
      ImageView incomingLogo = ViewBindings.findChildViewById(rootView, id);
      if (incomingLogo == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_location_placeholder;
      ImageView ivLocationPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationPlaceholder == null) {
        break missingId;
      }

      // A null result, not an exception, is what triggers each break. findChildViewById returns
      // null both when no view beneath rootView has the ID and when rootView has no children to
      // search.
      id = R.id.out1;
      ConstraintLayout out1 = ViewBindings.findChildViewById(rootView, id);
      if (out1 == null) {
        break missingId;
      }

      id = R.id.out2;
      ConstraintLayout out2 = ViewBindings.findChildViewById(rootView, id);
      if (out2 == null) {
        break missingId;
      }

      id = R.id.out3;
      ConstraintLayout out3 = ViewBindings.findChildViewById(rootView, id);
      if (out3 == null) {
        break missingId;
      }

      id = R.id.outgoing_logo;
      ImageView outgoingLogo = ViewBindings.findChildViewById(rootView, id);
      if (outgoingLogo == null) {
        break missingId;
      }

      id = R.id.pb_incoming;
      ProgressBar pbIncoming = ViewBindings.findChildViewById(rootView, id);
      if (pbIncoming == null) {
        break missingId;
      }

      id = R.id.pb_outgoing;
      ProgressBar pbOutgoing = ViewBindings.findChildViewById(rootView, id);
      if (pbOutgoing == null) {
        break missingId;
      }

      id = R.id.pb_total_duration;
      ProgressBar pbTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (pbTotalDuration == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView71;
      TextView textView71 = ViewBindings.findChildViewById(rootView, id);
      if (textView71 == null) {
        break missingId;
      }

      id = R.id.tv_answer_in_calls;
      TextView tvAnswerInCalls = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerInCalls == null) {
        break missingId;
      }

      id = R.id.tv_answer_in_calls123;
      TextView tvAnswerInCalls123 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerInCalls123 == null) {
        break missingId;
      }

      id = R.id.tv_answer_out_calls;
      TextView tvAnswerOutCalls = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerOutCalls == null) {
        break missingId;
      }

      id = R.id.tv_answer_out_calls123;
      TextView tvAnswerOutCalls123 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerOutCalls123 == null) {
        break missingId;
      }

      id = R.id.tv_call_type;
      TextView tvCallType = ViewBindings.findChildViewById(rootView, id);
      if (tvCallType == null) {
        break missingId;
      }

      id = R.id.tv_description_duration;
      TextView tvDescriptionDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionDuration == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_incoming_dur;
      TextView tvIncomingDur = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomingDur == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_outgoing_dur;
      TextView tvOutgoingDur = ViewBindings.findChildViewById(rootView, id);
      if (tvOutgoingDur == null) {
        break missingId;
      }

      id = R.id.tv_placeholder_incoming_calls;
      TextView tvPlaceholderIncomingCalls = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholderIncomingCalls == null) {
        break missingId;
      }

      id = R.id.tv_placeholder_outgoing_calls;
      TextView tvPlaceholderOutgoingCalls = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholderOutgoingCalls == null) {
        break missingId;
      }

      id = R.id.tv_placholder;
      TextView tvPlacholder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlacholder == null) {
        break missingId;
      }

      id = R.id.tv_title_duration;
      TextView tvTitleDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDuration == null) {
        break missingId;
      }

      id = R.id.tv_total_dur;
      TextView tvTotalDur = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDur == null) {
        break missingId;
      }

      id = R.id.tv_total_in_calls;
      TextView tvTotalInCalls = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalInCalls == null) {
        break missingId;
      }

      id = R.id.tv_total_in_calls123;
      TextView tvTotalInCalls123 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalInCalls123 == null) {
        break missingId;
      }

      id = R.id.tv_total_out_calls;
      TextView tvTotalOutCalls = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOutCalls == null) {
        break missingId;
      }

      id = R.id.tv_total_out_calls123;
      TextView tvTotalOutCalls123 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOutCalls123 == null) {
        break missingId;
      }

      id = R.id.tv_unanswer_in_calls;
      TextView tvUnanswerInCalls = ViewBindings.findChildViewById(rootView, id);
      if (tvUnanswerInCalls == null) {
        break missingId;
      }

      id = R.id.tv_unanswer_in_calls123;
      TextView tvUnanswerInCalls123 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnanswerInCalls123 == null) {
        break missingId;
      }

      id = R.id.tv_unanswer_out_calls;
      TextView tvUnanswerOutCalls = ViewBindings.findChildViewById(rootView, id);
      if (tvUnanswerOutCalls == null) {
        break missingId;
      }

      id = R.id.tv_unanswer_out_calls123;
      TextView tvUnanswerOutCalls123 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnanswerOutCalls123 == null) {
        break missingId;
      }

      // view3 through view5 use the base View type, so at these three lookups only absence, never
      // widget class, can stop binding.
      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Last lookup: getting past this check means every earlier check also passed. id then holds
      // R.id.view5 but is not read again on the success path.
      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // rootView was searched as a plain View, and only here must it be a ConstraintLayout. A root
      // of another class therefore fails with ClassCastException only after every child lookup has
      // succeeded.
      return new ActivityStatisticsCallBinding((ConstraintLayout) rootView, cardCallDuration,
          cardView2, cardView3, cardViewIncomingCalls, cardViewOutGoingCalls, chart1, chartIncoming,
          chartOutgoing, clCallDuration, clCallsDetail, clIncomingDetail, clIncomingDur,
          clLocationDetail, clOutgoingDetail, clOutgoingDur, clTopMenu, clTotalDur,
          constraintLayout5, constraintLayout6, constraintLayout7, incomingLogo, ivBack,
          ivLocationPlaceholder, out1, out2, out3, outgoingLogo, pbIncoming, pbOutgoing,
          pbTotalDuration, textView6, textView7, textView71, tvAnswerInCalls, tvAnswerInCalls123,
          tvAnswerOutCalls, tvAnswerOutCalls123, tvCallType, tvDescriptionDuration, tvHeading,
          tvIncomingDur, tvLocation, tvOutgoingDur, tvPlaceholderIncomingCalls,
          tvPlaceholderOutgoingCalls, tvPlacholder, tvTitleDuration, tvTotalDur, tvTotalInCalls,
          tvTotalInCalls123, tvTotalOutCalls, tvTotalOutCalls123, tvUnanswerInCalls,
          tvUnanswerInCalls123, tvUnanswerOutCalls, tvUnanswerOutCalls123, view3, view4, view5);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a full name of the
    // form package:id/entry, for example one ending in id/cardView2, so the message names the
    // missing layout element. If the ID is not among the resources of rootView, getResourceName
    // itself throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object. Nothing in
    // this class catches the exception, so it reaches whichever caller invoked bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
