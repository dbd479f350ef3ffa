/*
 * Looks up every view that the activity_call_new layout must contain and keeps each one as a
 * typed, non-null field, so callers reach views by field instead of repeated findViewById calls.
 * The two inflate methods turn the layout resource into a view tree and hand its root to bind.
 * bind can also be called directly on a tree inflated elsewhere. bind checks each required id in a
 * fixed sequence inside a labeled block, stops at the first absent view, and throws a
 * NullPointerException naming that id. Only when every lookup succeeds does it call the private
 * constructor; two included sub-layouts are wrapped in their own binding objects, and the root
 * view is kept both as the private rootView and as the public clRoot.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.prisazo.spamcallblocker.callprotect.R;
import com.google.android.material.card.MaterialCardView;

// View binding for the activity_call_new layout.
public final class ActivityCallNewBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot. The same object is also exposed publicly as
   * clRoot, because bind passes the cast root for both parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are available without a cast. Every other field has
   * the exact widget type bind assigns its lookup to, and a view of a different class under that
   * id surfaces in bind as a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final View bannerLine;

  @NonNull
  public final ImageView callerImage;

  @NonNull
  public final ConstraintLayout cardRound;

  /**
   * Several views come in a plain and a Themed form: card round, contact image, accept call and
   * its button, reject, message reject, name, name letter and number. Both copies are required, so
   * the layout must contain each of them for bind to succeed.
   */
  @NonNull
  public final MaterialCardView cardRoundThemed;

  @NonNull
  public final ConstraintLayout clCallAccepted;

  @NonNull
  public final ConstraintLayout clIncomingCall;

  /**
   * Despite the cl prefix this is a LinearLayout. Field types follow what bind assigns each id to,
   * not the prefix; clSpam is likewise a MaterialCardView, and llCallHolder and both
   * llIncomingCall fields are ConstraintLayouts.
   */
  @NonNull
  public final LinearLayout clIncomingNmber;

  @NonNull
  public final ConstraintLayout clLastCall;

  @NonNull
  public final ConstraintLayout clLastMsg;

  @NonNull
  public final ConstraintLayout clNumberDetail;

  @NonNull
  public final ConstraintLayout clOngoingCall;

  /**
   * The same object as rootView, not a separate child. bind obtains it by casting the root instead
   * of searching for an id.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final MaterialCardView clSpam;

  @NonNull
  public final ConstraintLayout constraintLayout16;

  @NonNull
  public final ImageView contactImage;

  @NonNull
  public final CardView contactImageHolder;

  @NonNull
  public final ImageView contactImageThemed;

  @NonNull
  public final CardView cvCallerImage;

  @NonNull
  public final LinearLayout dialPad;

  @NonNull
  public final ImageView dialpadClose;

  /**
   * Not a view but a nested DialpadBinding built over the view found at R.id.dialpad_include, so
   * the included dial pad's views are reached through this object.
   */
  @NonNull
  public final DialpadBinding dialpadInclude;

  @NonNull
  public final RelativeLayout dialpadInputHolder;

  /**
   * An EditText held directly in this binding, separate from anything inside dialpadInclude.
   */
  @NonNull
  public final EditText etDialpadInput;

  @NonNull
  public final FrameLayout flAdNative;

  @NonNull
  public final RelativeLayout frAds;

  @NonNull
  public final FrameLayout frAdsIncomingCall;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imvLastCallSim;

  @NonNull
  public final ImageView imvLastCallType;

  @NonNull
  public final ImageView imvLastMsg;

  @NonNull
  public final ImageView imvLastMsgSim;

  /**
   * A nested LoadingCustomNativeCallSmallBinding built from the view at R.id.includeShimmer. Views
   * of that included layout are reached through it, not through fields of this class.
   */
  @NonNull
  public final LoadingCustomNativeCallSmallBinding includeShimmer;

  /**
   * A LottieAnimationView rather than an ImageView, as is ivAcceptCallThemed. The accept buttons
   * next to them are separate ImageView fields with their own ids.
   */
  @NonNull
  public final LottieAnimationView ivAcceptCall;

  @NonNull
  public final ImageView ivAcceptCallButton;

  @NonNull
  public final ImageView ivAcceptCallButtonThemed;

  @NonNull
  public final LottieAnimationView ivAcceptCallThemed;

  @NonNull
  public final ImageView ivAddCall;

  @NonNull
  public final ImageView ivCallIconBg;

  @NonNull
  public final ImageView ivCallPlaceholder;

  @NonNull
  public final ImageView ivCallSimImage;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivEndCall;

  @NonNull
  public final ImageView ivHold;

  @NonNull
  public final ImageView ivKeypad;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivMergeCall;

  @NonNull
  public final ImageView ivMessageReject;

  @NonNull
  public final ImageView ivMessageRejectThemed;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivReject;

  @NonNull
  public final ImageView ivRejectThemed;

  @NonNull
  public final ImageView ivSpeaker;

  @NonNull
  public final ImageView ivSwap;

  @NonNull
  public final ImageView ivVerified;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llAddCall;

  @NonNull
  public final ConstraintLayout llCallHolder;

  @NonNull
  public final LinearLayout llHold;

  @NonNull
  public final ConstraintLayout llIncomingCall;

  @NonNull
  public final ConstraintLayout llIncomingCallThemed;

  @NonNull
  public final LinearLayout llKeypad;

  @NonNull
  public final LinearLayout llMergeCall;

  @NonNull
  public final LinearLayout llMic;

  @NonNull
  public final LinearLayout llSpeaker;

  @NonNull
  public final LinearLayout llSwap;

  @NonNull
  public final LinearLayout llTextPlace;

  @NonNull
  public final TextView onHoldCallerName;

  @NonNull
  public final TextView onHoldLabel;

  @NonNull
  public final TextView tvAddCall;

  @NonNull
  public final TextView tvCallLocation;

  @NonNull
  public final TextView tvCallStatus;

  @NonNull
  public final TextView tvCallType;

  @NonNull
  public final TextView tvCallerNameOrNumber;

  @NonNull
  public final TextView tvCallerNumber;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFirstTimeInteraction;

  @NonNull
  public final TextView tvHold;

  @NonNull
  public final TextView tvKeypad;

  @NonNull
  public final TextView tvLastCallDate;

  @NonNull
  public final TextView tvLastCallDuration;

  @NonNull
  public final TextView tvLastCallTime;

  @NonNull
  public final TextView tvLastCallType;

  @NonNull
  public final TextView tvLastMsgDate;

  @NonNull
  public final TextView tvLastMsgText;

  @NonNull
  public final TextView tvLastMsgTime;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMergeCall;

  @NonNull
  public final TextView tvMic;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameLetter;

  @NonNull
  public final TextView tvNameLetterThemed;

  @NonNull
  public final TextView tvNameThemed;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumberThemed;

  @NonNull
  public final TextView tvSpeaker;

  @NonNull
  public final TextView tvSwap;

  @NonNull
  public final TextView tvTelecomCompany;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so all
   * fields hold non-null views. The parameters are positional and many share a type. Adding or
   * removing a view means changing the field, this parameter list, the assignments and the
   * argument list in bind in the same order; swapping two TextViews would still compile but would
   * bind the wrong widgets.
   */
  private ActivityCallNewBinding(@NonNull ConstraintLayout rootView, @NonNull View bannerLine,
      @NonNull ImageView callerImage, @NonNull ConstraintLayout cardRound,
      @NonNull MaterialCardView cardRoundThemed, @NonNull ConstraintLayout clCallAccepted,
      @NonNull ConstraintLayout clIncomingCall, @NonNull LinearLayout clIncomingNmber,
      @NonNull ConstraintLayout clLastCall, @NonNull ConstraintLayout clLastMsg,
      @NonNull ConstraintLayout clNumberDetail, @NonNull ConstraintLayout clOngoingCall,
      @NonNull ConstraintLayout clRoot, @NonNull MaterialCardView clSpam,
      @NonNull ConstraintLayout constraintLayout16, @NonNull ImageView contactImage,
      @NonNull CardView contactImageHolder, @NonNull ImageView contactImageThemed,
      @NonNull CardView cvCallerImage, @NonNull LinearLayout dialPad,
      @NonNull ImageView dialpadClose, @NonNull DialpadBinding dialpadInclude,
      @NonNull RelativeLayout dialpadInputHolder, @NonNull EditText etDialpadInput,
      @NonNull FrameLayout flAdNative, @NonNull RelativeLayout frAds,
      @NonNull FrameLayout frAdsIncomingCall, @NonNull ImageView imageView,
      @NonNull ImageView imvLastCallSim, @NonNull ImageView imvLastCallType,
      @NonNull ImageView imvLastMsg, @NonNull ImageView imvLastMsgSim,
      @NonNull LoadingCustomNativeCallSmallBinding includeShimmer,
      @NonNull LottieAnimationView ivAcceptCall, @NonNull ImageView ivAcceptCallButton,
      @NonNull ImageView ivAcceptCallButtonThemed,
      @NonNull LottieAnimationView ivAcceptCallThemed, @NonNull ImageView ivAddCall,
      @NonNull ImageView ivCallIconBg, @NonNull ImageView ivCallPlaceholder,
      @NonNull ImageView ivCallSimImage, @NonNull ImageView ivEmail, @NonNull ImageView ivEndCall,
      @NonNull ImageView ivHold, @NonNull ImageView ivKeypad, @NonNull ImageView ivLocation,
      @NonNull ImageView ivMergeCall, @NonNull ImageView ivMessageReject,
      @NonNull ImageView ivMessageRejectThemed, @NonNull ImageView ivMic,
      @NonNull ImageView ivReject, @NonNull ImageView ivRejectThemed, @NonNull ImageView ivSpeaker,
      @NonNull ImageView ivSwap, @NonNull ImageView ivVerified, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout llAddCall,
      @NonNull ConstraintLayout llCallHolder, @NonNull LinearLayout llHold,
      @NonNull ConstraintLayout llIncomingCall, @NonNull ConstraintLayout llIncomingCallThemed,
      @NonNull LinearLayout llKeypad, @NonNull LinearLayout llMergeCall, @NonNull LinearLayout llMic,
      @NonNull LinearLayout llSpeaker, @NonNull LinearLayout llSwap,
      @NonNull LinearLayout llTextPlace, @NonNull TextView onHoldCallerName,
      @NonNull TextView onHoldLabel, @NonNull TextView tvAddCall, @NonNull TextView tvCallLocation,
      @NonNull TextView tvCallStatus, @NonNull TextView tvCallType,
      @NonNull TextView tvCallerNameOrNumber, @NonNull TextView tvCallerNumber,
      @NonNull TextView tvEmail, @NonNull TextView tvFirstTimeInteraction,
      @NonNull TextView tvHold, @NonNull TextView tvKeypad, @NonNull TextView tvLastCallDate,
      @NonNull TextView tvLastCallDuration, @NonNull TextView tvLastCallTime,
      @NonNull TextView tvLastCallType, @NonNull TextView tvLastMsgDate,
      @NonNull TextView tvLastMsgText, @NonNull TextView tvLastMsgTime,
      @NonNull TextView tvLocation, @NonNull TextView tvMergeCall, @NonNull TextView tvMic,
      @NonNull TextView tvName, @NonNull TextView tvNameLetter,
      @NonNull TextView tvNameLetterThemed, @NonNull TextView tvNameThemed,
      @NonNull TextView tvNumber, @NonNull TextView tvNumberThemed, @NonNull TextView tvSpeaker,
      @NonNull TextView tvSwap, @NonNull TextView tvTelecomCompany) {
    // Plain assignments with no checks of their own; all validation happens in bind before this
    // runs.
    this.rootView = rootView;
    this.bannerLine = bannerLine;
    this.callerImage = callerImage;
    this.cardRound = cardRound;
    this.cardRoundThemed = cardRoundThemed;
    this.clCallAccepted = clCallAccepted;
    this.clIncomingCall = clIncomingCall;
    this.clIncomingNmber = clIncomingNmber;
    this.clLastCall = clLastCall;
    this.clLastMsg = clLastMsg;
    this.clNumberDetail = clNumberDetail;
    this.clOngoingCall = clOngoingCall;
    this.clRoot = clRoot;
    this.clSpam = clSpam;
    this.constraintLayout16 = constraintLayout16;
    this.contactImage = contactImage;
    this.contactImageHolder = contactImageHolder;
    this.contactImageThemed = contactImageThemed;
    this.cvCallerImage = cvCallerImage;
    this.dialPad = dialPad;
    this.dialpadClose = dialpadClose;
    this.dialpadInclude = dialpadInclude;
    this.dialpadInputHolder = dialpadInputHolder;
    this.etDialpadInput = etDialpadInput;
    this.flAdNative = flAdNative;
    this.frAds = frAds;
    this.frAdsIncomingCall = frAdsIncomingCall;
    this.imageView = imageView;
    this.imvLastCallSim = imvLastCallSim;
    this.imvLastCallType = imvLastCallType;
    this.imvLastMsg = imvLastMsg;
    this.imvLastMsgSim = imvLastMsgSim;
    this.includeShimmer = includeShimmer;
    this.ivAcceptCall = ivAcceptCall;
    this.ivAcceptCallButton = ivAcceptCallButton;
    this.ivAcceptCallButtonThemed = ivAcceptCallButtonThemed;
    this.ivAcceptCallThemed = ivAcceptCallThemed;
    this.ivAddCall = ivAddCall;
    this.ivCallIconBg = ivCallIconBg;
    this.ivCallPlaceholder = ivCallPlaceholder;
    this.ivCallSimImage = ivCallSimImage;
    this.ivEmail = ivEmail;
    this.ivEndCall = ivEndCall;
    this.ivHold = ivHold;
    this.ivKeypad = ivKeypad;
    this.ivLocation = ivLocation;
    this.ivMergeCall = ivMergeCall;
    this.ivMessageReject = ivMessageReject;
    this.ivMessageRejectThemed = ivMessageRejectThemed;
    this.ivMic = ivMic;
    this.ivReject = ivReject;
    this.ivRejectThemed = ivRejectThemed;
    this.ivSpeaker = ivSpeaker;
    this.ivSwap = ivSwap;
    this.ivVerified = ivVerified;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.llAddCall = llAddCall;
    this.llCallHolder = llCallHolder;
    this.llHold = llHold;
    this.llIncomingCall = llIncomingCall;
    this.llIncomingCallThemed = llIncomingCallThemed;
    this.llKeypad = llKeypad;
    this.llMergeCall = llMergeCall;
    this.llMic = llMic;
    this.llSpeaker = llSpeaker;
    this.llSwap = llSwap;
    this.llTextPlace = llTextPlace;
    this.onHoldCallerName = onHoldCallerName;
    this.onHoldLabel = onHoldLabel;
    this.tvAddCall = tvAddCall;
    this.tvCallLocation = tvCallLocation;
    this.tvCallStatus = tvCallStatus;
    this.tvCallType = tvCallType;
    this.tvCallerNameOrNumber = tvCallerNameOrNumber;
    this.tvCallerNumber = tvCallerNumber;
    this.tvEmail = tvEmail;
    this.tvFirstTimeInteraction = tvFirstTimeInteraction;
    this.tvHold = tvHold;
    this.tvKeypad = tvKeypad;
    this.tvLastCallDate = tvLastCallDate;
    this.tvLastCallDuration = tvLastCallDuration;
    this.tvLastCallTime = tvLastCallTime;
    this.tvLastCallType = tvLastCallType;
    this.tvLastMsgDate = tvLastMsgDate;
    this.tvLastMsgText = tvLastMsgText;
    this.tvLastMsgTime = tvLastMsgTime;
    this.tvLocation = tvLocation;
    this.tvMergeCall = tvMergeCall;
    this.tvMic = tvMic;
    this.tvName = tvName;
    this.tvNameLetter = tvNameLetter;
    this.tvNameLetterThemed = tvNameLetterThemed;
    this.tvNameThemed = tvNameThemed;
    this.tvNumber = tvNumber;
    this.tvNumberThemed = tvNumberThemed;
    this.tvSpeaker = tvSpeaker;
    this.tvSwap = tvSwap;
    this.tvTelecomCompany = tvTelecomCompany;
  }

  /**
   * Satisfies ViewBinding with the return type narrowed to ConstraintLayout. That type holds
   * because bind casts the root to ConstraintLayout before construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the root get no container to turn them
   * into layout params. Use the three-argument form when the root will be placed into a known
   * parent.
   */
  @NonNull
  public static ActivityCallNewBinding inflate(@NonNull LayoutInflater inflater) {
    // attachToParent is false here, so the null parent never reaches addView.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it. Passing
   * null together with true fails after inflation has already happened.
   */
  @NonNull
  public static ActivityCallNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attaching. With true, LayoutInflater returns the
    // parent instead of the new root, and bind needs the inflated root. A non-null parent still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_call_new, parent, false);
    // Attaching is done by hand after inflation, so root stays the layout root rather than the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is absent the exception is thrown with
    // the root already added to the parent.
    return bind(root);
  }

  /**
   * rootView must be the root of an activity_call_new tree and, because of the casts below, a
   * ConstraintLayout. This method can also be used on a tree inflated by other means.
   */
  @NonNull
  public static ActivityCallNewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is declared outside the labeled block so the code
    // after the block can report which id failed.
    int id;
    // Any break out of this block means a required view was not found. The only normal exit is the
    // return at the end of the block.
    missingId: {
      // id is set before each lookup so that, on a break, it still names the view that failed. For
      // example, if no view under banner_line exists, control breaks here and the message reports
      // the resource name for id/banner_line.
      id = R.id.banner_line;
      // findChildViewById searches the views below rootView and returns null when nothing matches.
      // The result takes the type of the variable it is assigned to, so a view of another class
      // under this id throws ClassCastException before reaching the null check.
      View bannerLine = ViewBindings.findChildViewById(rootView, id);
      if (bannerLine == null) {
        break missingId;
      }

      id = R.id.callerImage;
      ImageView callerImage = ViewBindings.findChildViewById(rootView, id);
      if (callerImage == null) {
        break missingId;
      }

      id = R.id.card_round;
      ConstraintLayout cardRound = ViewBindings.findChildViewById(rootView, id);
      if (cardRound == null) {
        break missingId;
      }

      id = R.id.cardRoundThemed;
      MaterialCardView cardRoundThemed = ViewBindings.findChildViewById(rootView, id);
      if (cardRoundThemed == null) {
        break missingId;
      }

      id = R.id.cl_callAccepted;
      ConstraintLayout clCallAccepted = ViewBindings.findChildViewById(rootView, id);
      if (clCallAccepted == null) {
        break missingId;
      }

      id = R.id.cl_incoming_call;
      ConstraintLayout clIncomingCall = ViewBindings.findChildViewById(rootView, id);
      if (clIncomingCall == null) {
        break missingId;
      }

      id = R.id.cl_incoming_nmber;
      LinearLayout clIncomingNmber = ViewBindings.findChildViewById(rootView, id);
      if (clIncomingNmber == null) {
        break missingId;
      }

      id = R.id.clLastCall;
      ConstraintLayout clLastCall = ViewBindings.findChildViewById(rootView, id);
      if (clLastCall == null) {
        break missingId;
      }

      id = R.id.clLastMsg;
      ConstraintLayout clLastMsg = ViewBindings.findChildViewById(rootView, id);
      if (clLastMsg == null) {
        break missingId;
      }

      id = R.id.cl_number_detail;
      ConstraintLayout clNumberDetail = ViewBindings.findChildViewById(rootView, id);
      if (clNumberDetail == null) {
        break missingId;
      }

      id = R.id.cl_ongoing_call;
      ConstraintLayout clOngoingCall = ViewBindings.findChildViewById(rootView, id);
      if (clOngoingCall == null) {
        break missingId;
      }

      // The root is not looked up by id; it is cast directly. A root that is not a
      // ConstraintLayout throws ClassCastException here, after the eleven earlier lookups have
      // passed but before any later missing view can be reported.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // The order of these lookups decides which view is named when several are absent. Only the
      // first failure in this sequence is reported.
      id = R.id.cl_spam;
      MaterialCardView clSpam = ViewBindings.findChildViewById(rootView, id);
      if (clSpam == null) {
        break missingId;
      }

      id = R.id.constraintLayout16;
      ConstraintLayout constraintLayout16 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout16 == null) {
        break missingId;
      }

      id = R.id.contact_image;
      ImageView contactImage = ViewBindings.findChildViewById(rootView, id);
      if (contactImage == null) {
        break missingId;
      }

      id = R.id.contact_image_holder;
      CardView contactImageHolder = ViewBindings.findChildViewById(rootView, id);
      if (contactImageHolder == null) {
        break missingId;
      }

      id = R.id.contact_image_themed;
      ImageView contactImageThemed = ViewBindings.findChildViewById(rootView, id);
      if (contactImageThemed == null) {
        break missingId;
      }

      id = R.id.cvCallerImage;
      CardView cvCallerImage = ViewBindings.findChildViewById(rootView, id);
      if (cvCallerImage == null) {
        break missingId;
      }

      id = R.id.dialPad;
      LinearLayout dialPad = ViewBindings.findChildViewById(rootView, id);
      if (dialPad == null) {
        break missingId;
      }

      id = R.id.dialpad_close;
      ImageView dialpadClose = ViewBindings.findChildViewById(rootView, id);
      if (dialpadClose == null) {
        break missingId;
      }

      // The include is fetched as a plain View, because only its nested binding works with the
      // views inside it.
      id = R.id.dialpad_include;
      View dialpadInclude = ViewBindings.findChildViewById(rootView, id);
      if (dialpadInclude == null) {
        break missingId;
      }
      // The found view is handed to DialpadBinding.bind. The resulting object, not the raw view,
      // is what the constructor stores as dialpadInclude.
      DialpadBinding binding_dialpadInclude = DialpadBinding.bind(dialpadInclude);

      id = R.id.dialpad_input_holder;
      RelativeLayout dialpadInputHolder = ViewBindings.findChildViewById(rootView, id);
      if (dialpadInputHolder == null) {
        break missingId;
      }

      id = R.id.et_dialpad_input;
      EditText etDialpadInput = ViewBindings.findChildViewById(rootView, id);
      if (etDialpadInput == null) {
        break missingId;
      }

      id = R.id.flAdNative;
      FrameLayout flAdNative = ViewBindings.findChildViewById(rootView, id);
      if (flAdNative == null) {
        break missingId;
      }

      id = R.id.fr_ads;
      RelativeLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.fr_ads_incoming_call;
      FrameLayout frAdsIncomingCall = ViewBindings.findChildViewById(rootView, id);
      if (frAdsIncomingCall == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imvLastCallSim;
      ImageView imvLastCallSim = ViewBindings.findChildViewById(rootView, id);
      if (imvLastCallSim == null) {
        break missingId;
      }

      id = R.id.imvLastCallType;
      ImageView imvLastCallType = ViewBindings.findChildViewById(rootView, id);
      if (imvLastCallType == null) {
        break missingId;
      }

      id = R.id.imvLastMsg;
      ImageView imvLastMsg = ViewBindings.findChildViewById(rootView, id);
      if (imvLastMsg == null) {
        break missingId;
      }

      id = R.id.imvLastMsgSim;
      ImageView imvLastMsgSim = ViewBindings.findChildViewById(rootView, id);
      if (imvLastMsgSim == null) {
        break missingId;
      }

      // Same pattern as the dial pad include: a plain View lookup followed by the nested binding's
      // own bind.
      id = R.id.includeShimmer;
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      // The nested binding object replaces the raw includeShimmer view in the constructor call.
      LoadingCustomNativeCallSmallBinding binding_includeShimmer = LoadingCustomNativeCallSmallBinding.bind(includeShimmer);

      // Assigned to LottieAnimationView, like iv_accept_call_themed below. A plain ImageView
      // placed under either id would fail this assignment.
      id = R.id.iv_accept_call;
      LottieAnimationView ivAcceptCall = ViewBindings.findChildViewById(rootView, id);
      if (ivAcceptCall == null) {
        break missingId;
      }

      id = R.id.ivAcceptCallButton;
      ImageView ivAcceptCallButton = ViewBindings.findChildViewById(rootView, id);
      if (ivAcceptCallButton == null) {
        break missingId;
      }

      id = R.id.ivAcceptCallButtonThemed;
      ImageView ivAcceptCallButtonThemed = ViewBindings.findChildViewById(rootView, id);
      if (ivAcceptCallButtonThemed == null) {
        break missingId;
      }

      id = R.id.iv_accept_call_themed;
      LottieAnimationView ivAcceptCallThemed = ViewBindings.findChildViewById(rootView, id);
      if (ivAcceptCallThemed == null) {
        break missingId;
      }

      id = R.id.iv_addCall;
      ImageView ivAddCall = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCall == null) {
        break missingId;
      }

      id = R.id.iv_call_icon_bg;
      ImageView ivCallIconBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCallIconBg == null) {
        break missingId;
      }

      id = R.id.iv_call_placeholder;
      ImageView ivCallPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivCallPlaceholder == null) {
        break missingId;
      }

      id = R.id.iv_call_sim_image;
      ImageView ivCallSimImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCallSimImage == null) {
        break missingId;
      }

      id = R.id.iv_email;
      ImageView ivEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.iv_endCall;
      ImageView ivEndCall = ViewBindings.findChildViewById(rootView, id);
      if (ivEndCall == null) {
        break missingId;
      }

      id = R.id.iv_hold;
      ImageView ivHold = ViewBindings.findChildViewById(rootView, id);
      if (ivHold == null) {
        break missingId;
      }

      id = R.id.iv_keypad;
      ImageView ivKeypad = ViewBindings.findChildViewById(rootView, id);
      if (ivKeypad == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_mergeCall;
      ImageView ivMergeCall = ViewBindings.findChildViewById(rootView, id);
      if (ivMergeCall == null) {
        break missingId;
      }

      id = R.id.iv_message_reject;
      ImageView ivMessageReject = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageReject == null) {
        break missingId;
      }

      id = R.id.iv_message_reject_themed;
      ImageView ivMessageRejectThemed = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageRejectThemed == null) {
        break missingId;
      }

      id = R.id.iv_mic;
      ImageView ivMic = ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.iv_reject;
      ImageView ivReject = ViewBindings.findChildViewById(rootView, id);
      if (ivReject == null) {
        break missingId;
      }

      id = R.id.iv_reject_themed;
      ImageView ivRejectThemed = ViewBindings.findChildViewById(rootView, id);
      if (ivRejectThemed == null) {
        break missingId;
      }

      id = R.id.iv_speaker;
      ImageView ivSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeaker == null) {
        break missingId;
      }

      id = R.id.iv_swap;
      ImageView ivSwap = ViewBindings.findChildViewById(rootView, id);
      if (ivSwap == null) {
        break missingId;
      }

      id = R.id.iv_verified;
      ImageView ivVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivVerified == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_addCall;
      LinearLayout llAddCall = ViewBindings.findChildViewById(rootView, id);
      if (llAddCall == null) {
        break missingId;
      }

      // ll_call_holder is a ConstraintLayout despite its ll prefix, as are ll_incoming_call and
      // ll_incoming_call_themed below. Changing a widget's type in the layout means changing this
      // variable, the field and the constructor parameter together.
      id = R.id.ll_call_holder;
      ConstraintLayout llCallHolder = ViewBindings.findChildViewById(rootView, id);
      if (llCallHolder == null) {
        break missingId;
      }

      id = R.id.ll_hold;
      LinearLayout llHold = ViewBindings.findChildViewById(rootView, id);
      if (llHold == null) {
        break missingId;
      }

      id = R.id.ll_incoming_call;
      ConstraintLayout llIncomingCall = ViewBindings.findChildViewById(rootView, id);
      if (llIncomingCall == null) {
        break missingId;
      }

      id = R.id.ll_incoming_call_themed;
      ConstraintLayout llIncomingCallThemed = ViewBindings.findChildViewById(rootView, id);
      if (llIncomingCallThemed == null) {
        break missingId;
      }

      id = R.id.ll_keypad;
      LinearLayout llKeypad = ViewBindings.findChildViewById(rootView, id);
      if (llKeypad == null) {
        break missingId;
      }

      id = R.id.ll_mergeCall;
      LinearLayout llMergeCall = ViewBindings.findChildViewById(rootView, id);
      if (llMergeCall == null) {
        break missingId;
      }

      id = R.id.ll_mic;
      LinearLayout llMic = ViewBindings.findChildViewById(rootView, id);
      if (llMic == null) {
        break missingId;
      }

      id = R.id.ll_speaker;
      LinearLayout llSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (llSpeaker == null) {
        break missingId;
      }

      id = R.id.ll_swap;
      LinearLayout llSwap = ViewBindings.findChildViewById(rootView, id);
      if (llSwap == null) {
        break missingId;
      }

      id = R.id.ll_text_place;
      LinearLayout llTextPlace = ViewBindings.findChildViewById(rootView, id);
      if (llTextPlace == null) {
        break missingId;
      }

      id = R.id.on_hold_caller_name;
      TextView onHoldCallerName = ViewBindings.findChildViewById(rootView, id);
      if (onHoldCallerName == null) {
        break missingId;
      }

      id = R.id.on_hold_label;
      TextView onHoldLabel = ViewBindings.findChildViewById(rootView, id);
      if (onHoldLabel == null) {
        break missingId;
      }

      id = R.id.tv_addCall;
      TextView tvAddCall = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCall == null) {
        break missingId;
      }

      id = R.id.tvCallLocation;
      TextView tvCallLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCallLocation == null) {
        break missingId;
      }

      id = R.id.tv_callStatus;
      TextView tvCallStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCallStatus == null) {
        break missingId;
      }

      id = R.id.tv_callType;
      TextView tvCallType = ViewBindings.findChildViewById(rootView, id);
      if (tvCallType == null) {
        break missingId;
      }

      id = R.id.tvCallerNameOrNumber;
      TextView tvCallerNameOrNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCallerNameOrNumber == null) {
        break missingId;
      }

      id = R.id.tv_caller_number;
      TextView tvCallerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCallerNumber == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvFirstTimeInteraction;
      TextView tvFirstTimeInteraction = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTimeInteraction == null) {
        break missingId;
      }

      id = R.id.tv_hold;
      TextView tvHold = ViewBindings.findChildViewById(rootView, id);
      if (tvHold == null) {
        break missingId;
      }

      id = R.id.tv_keypad;
      TextView tvKeypad = ViewBindings.findChildViewById(rootView, id);
      if (tvKeypad == null) {
        break missingId;
      }

      id = R.id.tvLastCallDate;
      TextView tvLastCallDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastCallDate == null) {
        break missingId;
      }

      id = R.id.tvLastCallDuration;
      TextView tvLastCallDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvLastCallDuration == null) {
        break missingId;
      }

      id = R.id.tvLastCallTime;
      TextView tvLastCallTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastCallTime == null) {
        break missingId;
      }

      id = R.id.tvLastCallType;
      TextView tvLastCallType = ViewBindings.findChildViewById(rootView, id);
      if (tvLastCallType == null) {
        break missingId;
      }

      id = R.id.tvLastMsgDate;
      TextView tvLastMsgDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMsgDate == null) {
        break missingId;
      }

      id = R.id.tvLastMsgText;
      TextView tvLastMsgText = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMsgText == null) {
        break missingId;
      }

      id = R.id.tvLastMsgTime;
      TextView tvLastMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMsgTime == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_mergeCall;
      TextView tvMergeCall = ViewBindings.findChildViewById(rootView, id);
      if (tvMergeCall == null) {
        break missingId;
      }

      id = R.id.tv_mic;
      TextView tvMic = ViewBindings.findChildViewById(rootView, id);
      if (tvMic == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameLetter;
      TextView tvNameLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLetter == null) {
        break missingId;
      }

      id = R.id.tvNameLetterThemed;
      TextView tvNameLetterThemed = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLetterThemed == null) {
        break missingId;
      }

      // Themed variants get the same null check as the plain ones; none of them is treated as
      // optional.
      id = R.id.tv_name_themed;
      TextView tvNameThemed = ViewBindings.findChildViewById(rootView, id);
      if (tvNameThemed == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_number_themed;
      TextView tvNumberThemed = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberThemed == null) {
        break missingId;
      }

      id = R.id.tv_speaker;
      TextView tvSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeaker == null) {
        break missingId;
      }

      id = R.id.tv_swap;
      TextView tvSwap = ViewBindings.findChildViewById(rootView, id);
      if (tvSwap == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the statement after it means every required id resolved.
      id = R.id.tv_telecom_company;
      TextView tvTelecomCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvTelecomCompany == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter and also passed as clRoot, so both
      // fields refer to one object. The two nested bindings are passed in place of the raw include
      // views, and the argument order must match the constructor exactly.
      return new ActivityCallNewBinding((ConstraintLayout) rootView, bannerLine, callerImage,
          cardRound, cardRoundThemed, clCallAccepted, clIncomingCall, clIncomingNmber, clLastCall,
          clLastMsg, clNumberDetail, clOngoingCall, clRoot, clSpam, constraintLayout16, contactImage,
          contactImageHolder, contactImageThemed, cvCallerImage, dialPad, dialpadClose,
          binding_dialpadInclude, dialpadInputHolder, etDialpadInput, flAdNative, frAds,
          frAdsIncomingCall, imageView, imvLastCallSim, imvLastCallType, imvLastMsg, imvLastMsgSim,
          binding_includeShimmer, ivAcceptCall, ivAcceptCallButton, ivAcceptCallButtonThemed,
          ivAcceptCallThemed, ivAddCall, ivCallIconBg, ivCallPlaceholder, ivCallSimImage, ivEmail,
          ivEndCall, ivHold, ivKeypad, ivLocation, ivMergeCall, ivMessageReject, ivMessageRejectThemed,
          ivMic, ivReject, ivRejectThemed, ivSpeaker, ivSwap, ivVerified, ll1, ll2, llAddCall,
          llCallHolder, llHold, llIncomingCall, llIncomingCallThemed, llKeypad, llMergeCall, llMic,
          llSpeaker, llSwap, llTextPlace, onHoldCallerName, onHoldLabel, tvAddCall, tvCallLocation,
          tvCallStatus, tvCallType, tvCallerNameOrNumber, tvCallerNumber, tvEmail,
          tvFirstTimeInteraction, tvHold, tvKeypad, tvLastCallDate, tvLastCallDuration, tvLastCallTime,
          tvLastCallType, tvLastMsgDate, tvLastMsgText, tvLastMsgTime, tvLocation, tvMergeCall, tvMic,
          tvName, tvNameLetter, tvNameLetterThemed, tvNameThemed, tvNumber, tvNumberThemed, tvSpeaker,
          tvSwap, tvTelecomCompany);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName gives the
    // full package:type/entry name, so a missing cl_spam yields a message ending in id/cl_spam. If
    // the id has no resource name at all, this call itself throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partially bound object.
    // Both inflate methods pass this exception on unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
