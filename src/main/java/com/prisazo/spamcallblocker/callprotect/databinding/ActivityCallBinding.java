/*
 * Holds typed references to the views of the activity_call layout, so callers reach each one
 * through a field instead of repeated lookups. A caller either inflates the layout through one of
 * the inflate methods or passes an already inflated root to bind. Both routes end in bind, which
 * looks up each required id under the root in a fixed order, stops at the first one that is
 * absent, and otherwise passes every reference to the private constructor. The constructor only
 * stores them, so each field is set once and never reassigned. Two of the fields hold binding
 * objects built from included views rather than views, and the root is exposed twice, through
 * getRoot and through clRoot.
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

/**
 * Implements ViewBinding so generic code can call getRoot. Instances can only be obtained through
 * the static methods because the constructor is private, and none of their references change after
 * construction.
 */
public final class ActivityCallBinding implements ViewBinding {
    /**
     * The top-level view of the layout, kept private and reached through getRoot. It is the same
     * object as clRoot, since bind fills both from the one rootView argument.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed only as View, so callers can't rely on any subclass. The lookup for this id accepts
     * whatever view class the layout declares.
     */
    @NonNull
    public final View bannerLine;

    @NonNull
    public final ConstraintLayout cardRound;

    /**
     * Paired with cardRound but declared as a MaterialCardView rather than a ConstraintLayout.
     * Code that treats the two alike can only rely on the View and ViewGroup members they share.
     */
    @NonNull
    public final MaterialCardView cardRoundThemed;

    @NonNull
    public final ConstraintLayout clCallAccepted;

    @NonNull
    public final ConstraintLayout clRinging;

    /**
     * Not found by id: bind casts the root view itself into this field, so it is the same object
     * that getRoot returns, and changes made through it change the root.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    /**
     * Declared as a MaterialCardView. If the layout gives this id any other class, bind fails with
     * a ClassCastException rather than the missing-view exception.
     */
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
    public final LinearLayout dialPad;

    @NonNull
    public final ImageView dialpadClose;

    /**
     * Holds a binding object, not a view. bind finds the view with this id and passes it to
     * DialpadBinding.bind, so the views inside the include are reached through that binding type.
     */
    @NonNull
    public final DialpadBinding dialpadInclude;

    @NonNull
    public final RelativeLayout dialpadInputHolder;

    @NonNull
    public final EditText etDialpadInput;

    @NonNull
    public final FrameLayout flAdNative;

    @NonNull
    public final FrameLayout frAds;

    @NonNull
    public final ImageView imageView;

    /**
     * Built the same way as dialpadInclude: the view found under this id is passed to
     * LoadingCustomNativeCallSmallBinding.bind, and the result is stored here.
     */
    @NonNull
    public final LoadingCustomNativeCallSmallBinding includeShimmer;

    /**
     * A LottieAnimationView, unlike ivAcceptCallButton, which is a plain ImageView. Its
     * counterpart ivAcceptCallThemed has the same animation type, so the two can be driven alike.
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
    public final ImageView ivCallSimImage;

    @NonNull
    public final ImageView ivEndCall;

    @NonNull
    public final ImageView ivFavorite;

    @NonNull
    public final ImageView ivHold;

    @NonNull
    public final ImageView ivKeypad;

    @NonNull
    public final ImageView ivMergeCall;

    @NonNull
    public final ImageView ivMessageReject;

    @NonNull
    public final ImageView ivMessageRejectThemed;

    @NonNull
    public final ImageView ivMic;

    @NonNull
    public final ImageView ivMinimize;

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

    /**
     * Declared as ConstraintLayout even though neighbouring fields such as llHold are
     * LinearLayouts. Code that reads its layout params must use the ConstraintLayout kind.
     */
    @NonNull
    public final ConstraintLayout llCallHolder;

    @NonNull
    public final LinearLayout llHold;

    @NonNull
    public final ConstraintLayout llIncomingCall;

    /**
     * Like the other themed views, this is required together with its plain counterpart
     * llIncomingCall. bind does not pick one of the two: both must exist in the layout, or binding
     * fails.
     */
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
    public final TextView onHoldCallerName;

    @NonNull
    public final TextView onHoldLabel;

    @NonNull
    public final TextView tvAddCall;

    @NonNull
    public final TextView tvCallSimId;

    @NonNull
    public final TextView tvCallStatus;

    @NonNull
    public final TextView tvCallType;

    @NonNull
    public final TextView tvHold;

    @NonNull
    public final TextView tvKeypad;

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

    /**
     * Only bind calls this constructor. Arguments are matched by position, and dozens share a type
     * (for example, the many ImageView parameters), so swapping two in either list still compiles
     * but silently binds the wrong views.
     */
    private ActivityCallBinding(@NonNull ConstraintLayout rootView, @NonNull View bannerLine,
            @NonNull ConstraintLayout cardRound, @NonNull MaterialCardView cardRoundThemed,
            @NonNull ConstraintLayout clCallAccepted, @NonNull ConstraintLayout clRinging,
            @NonNull ConstraintLayout clRoot, @NonNull MaterialCardView clSpam,
            @NonNull ConstraintLayout constraintLayout16, @NonNull ImageView contactImage,
            @NonNull CardView contactImageHolder, @NonNull ImageView contactImageThemed,
            @NonNull LinearLayout dialPad, @NonNull ImageView dialpadClose,
            @NonNull DialpadBinding dialpadInclude, @NonNull RelativeLayout dialpadInputHolder,
            @NonNull EditText etDialpadInput, @NonNull FrameLayout flAdNative,
            @NonNull FrameLayout frAds, @NonNull ImageView imageView,
            @NonNull LoadingCustomNativeCallSmallBinding includeShimmer,
            @NonNull LottieAnimationView ivAcceptCall, @NonNull ImageView ivAcceptCallButton,
            @NonNull ImageView ivAcceptCallButtonThemed,
            @NonNull LottieAnimationView ivAcceptCallThemed, @NonNull ImageView ivAddCall,
            @NonNull ImageView ivCallIconBg, @NonNull ImageView ivCallSimImage,
            @NonNull ImageView ivEndCall, @NonNull ImageView ivFavorite, @NonNull ImageView ivHold,
            @NonNull ImageView ivKeypad, @NonNull ImageView ivMergeCall,
            @NonNull ImageView ivMessageReject, @NonNull ImageView ivMessageRejectThemed,
            @NonNull ImageView ivMic, @NonNull ImageView ivMinimize, @NonNull ImageView ivReject,
            @NonNull ImageView ivRejectThemed, @NonNull ImageView ivSpeaker, @NonNull ImageView ivSwap,
            @NonNull ImageView ivVerified, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
            @NonNull LinearLayout llAddCall, @NonNull ConstraintLayout llCallHolder,
            @NonNull LinearLayout llHold, @NonNull ConstraintLayout llIncomingCall,
            @NonNull ConstraintLayout llIncomingCallThemed, @NonNull LinearLayout llKeypad,
            @NonNull LinearLayout llMergeCall, @NonNull LinearLayout llMic,
            @NonNull LinearLayout llSpeaker, @NonNull LinearLayout llSwap,
            @NonNull TextView onHoldCallerName, @NonNull TextView onHoldLabel,
            @NonNull TextView tvAddCall, @NonNull TextView tvCallSimId,
            @NonNull TextView tvCallStatus, @NonNull TextView tvCallType,
            @NonNull TextView tvHold, @NonNull TextView tvKeypad,
            @NonNull TextView tvMergeCall, @NonNull TextView tvMic, @NonNull TextView tvName,
            @NonNull TextView tvNameLetter, @NonNull TextView tvNameLetterThemed,
            @NonNull TextView tvNameThemed, @NonNull TextView tvNumber,
            @NonNull TextView tvNumberThemed, @NonNull TextView tvSpeaker,
            @NonNull TextView tvSwap) {
        // Each parameter is stored as given, with no null check. The @NonNull promise on the
        // fields rests on bind, which breaks out before reaching the constructor whenever a lookup
        // returns null.
        this.rootView = rootView;
        this.bannerLine = bannerLine;
        this.cardRound = cardRound;
        this.cardRoundThemed = cardRoundThemed;
        this.clCallAccepted = clCallAccepted;
        this.clRinging = clRinging;
        this.clRoot = clRoot;
        this.clSpam = clSpam;
        this.constraintLayout16 = constraintLayout16;
        this.contactImage = contactImage;
        this.contactImageHolder = contactImageHolder;
        this.contactImageThemed = contactImageThemed;
        this.dialPad = dialPad;
        this.dialpadClose = dialpadClose;
        this.dialpadInclude = dialpadInclude;
        this.dialpadInputHolder = dialpadInputHolder;
        this.etDialpadInput = etDialpadInput;
        this.flAdNative = flAdNative;
        this.frAds = frAds;
        this.imageView = imageView;
        this.includeShimmer = includeShimmer;
        this.ivAcceptCall = ivAcceptCall;
        this.ivAcceptCallButton = ivAcceptCallButton;
        this.ivAcceptCallButtonThemed = ivAcceptCallButtonThemed;
        this.ivAcceptCallThemed = ivAcceptCallThemed;
        this.ivAddCall = ivAddCall;
        this.ivCallIconBg = ivCallIconBg;
        this.ivCallSimImage = ivCallSimImage;
        this.ivEndCall = ivEndCall;
        this.ivFavorite = ivFavorite;
        this.ivHold = ivHold;
        this.ivKeypad = ivKeypad;
        this.ivMergeCall = ivMergeCall;
        this.ivMessageReject = ivMessageReject;
        this.ivMessageRejectThemed = ivMessageRejectThemed;
        this.ivMic = ivMic;
        this.ivMinimize = ivMinimize;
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
        this.onHoldCallerName = onHoldCallerName;
        this.onHoldLabel = onHoldLabel;
        this.tvAddCall = tvAddCall;
        this.tvCallSimId = tvCallSimId;
        this.tvCallStatus = tvCallStatus;
        this.tvCallType = tvCallType;
        this.tvHold = tvHold;
        this.tvKeypad = tvKeypad;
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
    }

    /**
     * Returns the view that bind received, never a parent it may have been added to. On the
     * inflate path, that is the inflated layout root even when it was attached to a container.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The root comes back detached, and its layout attributes are not resolved against any
     * container. The caller must place it in a window or parent itself.
     */
    @NonNull
    public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToParent false, the addView branch in the three-argument
        // method can't run, so no parent is needed here.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally adds it to parent, then binds it. The returned binding
     * always wraps the inflated root, not the parent.
     */
    @NonNull
    public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when the caller asked to attach. With true,
        // LayoutInflater returns the parent instead of the inflated root, and bind would then
        // search and cast the wrong view. The parent is still passed so the root gets layout
        // params of the parent's kind.
        View root = inflater.inflate(R.layout.activity_call, parent, false);
        // Attaching is done by hand after inflation. parent must be non-null whenever
        // attachToParent is true, or addView is invoked on null and throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional attach, so if a required view is absent, the exception is
        // thrown while the root is already in the parent.
        return bind(root);
    }

    /**
     * Works on any view tree whose root is a ConstraintLayout and whose descendants carry every
     * required id with a compatible class. On success, every field is non-null. On failure, it
     * throws a NullPointerException for the first absent id, or a ClassCastException when a view
     * or the root has an incompatible class; it never returns null.
     */
    @NonNull
    public static ActivityCallBinding bind(@NonNull View rootView) {
        // Every view is required; the first one not found is reported by its resource name.
        int id;
        // The labelled block lets any failed lookup skip the constructor call and jump to the
        // error path with a single break. The String named missingId after the block sits in a
        // different namespace from this label, so the two names don't clash.
        missingId: {
            // id is reassigned before each lookup, so after a break it still holds the id that
            // failed. For example, if only tv_swap is absent, every earlier lookup succeeds, and
            // id equals R.id.tv_swap when the exception is built.
            id = R.id.banner_line;
            // The result type is inferred from the variable it is assigned to, so a view of an
            // incompatible class fails with a ClassCastException at the assignment, before the
            // null check.
            View bannerLine = ViewBindings.findChildViewById(rootView, id);
            if (bannerLine == null) {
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

            id = R.id.cl_ringing;
            ConstraintLayout clRinging = ViewBindings.findChildViewById(rootView, id);
            if (clRinging == null) {
                break missingId;
            }

            // clRoot is not searched for; the root itself is cast here. A root of another class
            // throws a ClassCastException at this point, after the five lookups above have already
            // succeeded.
            ConstraintLayout clRoot = (ConstraintLayout) rootView;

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

            id = R.id.dialpad_include;
            // Held as a plain View because only its presence is checked here; its typed form comes
            // from the nested bind call below.
            View dialpadInclude = ViewBindings.findChildViewById(rootView, id);
            if (dialpadInclude == null) {
                break missingId;
            }
            // Nothing in this method catches exceptions, so any failure raised inside
            // DialpadBinding.bind propagates to the caller unchanged, and the lookups after this
            // point never run.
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
            FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
            if (frAds == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.includeShimmer;
            View includeShimmer = ViewBindings.findChildViewById(rootView, id);
            if (includeShimmer == null) {
                break missingId;
            }
            // Same delegation as for the dialpad include. Because it sits mid-sequence, a throw
            // from it leaves all later ids unchecked, so the error names this include rather than
            // a later absent view.
            LoadingCustomNativeCallSmallBinding binding_includeShimmer = LoadingCustomNativeCallSmallBinding.bind(includeShimmer);

            id = R.id.iv_accept_call;
            // Assigned to LottieAnimationView, so the layout must declare this id with that class
            // or a subclass. A plain ImageView under this id would fail here with a
            // ClassCastException.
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

            id = R.id.iv_call_sim_image;
            ImageView ivCallSimImage = ViewBindings.findChildViewById(rootView, id);
            if (ivCallSimImage == null) {
                break missingId;
            }

            id = R.id.iv_endCall;
            ImageView ivEndCall = ViewBindings.findChildViewById(rootView, id);
            if (ivEndCall == null) {
                break missingId;
            }

            id = R.id.iv_favorite;
            ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
            if (ivFavorite == null) {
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

            id = R.id.iv_minimize;
            ImageView ivMinimize = ViewBindings.findChildViewById(rootView, id);
            if (ivMinimize == null) {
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

            id = R.id.tv_call_sim_id;
            TextView tvCallSimId = ViewBindings.findChildViewById(rootView, id);
            if (tvCallSimId == null) {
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

            // The root is cast again for the first argument. This cast cannot fail at this point,
            // because the same cast already succeeded for clRoot. The argument list must follow
            // the constructor's parameter order exactly.
            return new ActivityCallBinding((ConstraintLayout) rootView, bannerLine, cardRound,
                    cardRoundThemed, clCallAccepted, clRinging, clRoot, clSpam, constraintLayout16,
                    contactImage, contactImageHolder, contactImageThemed, dialPad, dialpadClose,
                    binding_dialpadInclude, dialpadInputHolder, etDialpadInput, flAdNative, frAds,
                    imageView, binding_includeShimmer, ivAcceptCall, ivAcceptCallButton,
                    ivAcceptCallButtonThemed, ivAcceptCallThemed, ivAddCall, ivCallIconBg,
                    ivCallSimImage, ivEndCall, ivFavorite, ivHold, ivKeypad, ivMergeCall,
                    ivMessageReject, ivMessageRejectThemed, ivMic, ivMinimize, ivReject,
                    ivRejectThemed, ivSpeaker, ivSwap, ivVerified, ll1, ll2, llAddCall, llCallHolder,
                    llHold, llIncomingCall, llIncomingCallThemed, llKeypad, llMergeCall, llMic,
                    llSpeaker, llSwap, onHoldCallerName, onHoldLabel, tvAddCall, tvCallSimId,
                    tvCallStatus, tvCallType, tvHold, tvKeypad, tvMergeCall, tvMic, tvName,
                    tvNameLetter, tvNameLetterThemed, tvNameThemed, tvNumber, tvNumberThemed,
                    tvSpeaker, tvSwap);
        }
        // Reached only through a break. getResourceName gives the full name in package:type/entry
        // form, so the message ends in something like id/iv_mic rather than a bare integer id.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null keeps bind's @NonNull contract. A caller that
        // must cope with a layout lacking some view has to catch this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
