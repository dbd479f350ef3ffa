/*
 * Turns the contact detail layout into one object with a typed, final reference for each of its
 * ID'd views, so screen code reaches them without repeated lookups. Control runs one way: either
 * inflate overload inflates the layout and hands the root to bind. bind finds each required ID
 * under that root and passes everything to the private constructor, which only stores them. bind
 * checks the IDs in a fixed order and stops at the first one it can't find, throwing a
 * NullPointerException that names that ID. The root has to be a MotionLayout, and the included
 * loading layout is wrapped in its own binding instead of being kept as a bare view.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds one inflated view tree; because every field is final, a re-inflated or replaced layout
 * needs a new instance from inflate or bind, not a reused one.
 */
public final class ActivityContactDetailBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot. It is the same object as the public main field,
     * because bind passes the one root reference for both.
     */
    @NonNull
    private final MotionLayout rootView;

    /**
     * Declared as a plain View, so any widget type carrying the banner_line ID in the layout
     * satisfies the lookup. Callers can only use View methods on it without a cast.
     */
    @NonNull
    public final View bannerLine;

    @NonNull
    public final ConstraintLayout bgScreen;

    /**
     * A chart from the MPAndroidChart library, found like any other view. Nothing here gives it
     * data or styling, so it shows whatever its own defaults produce until the caller fills it.
     */
    @NonNull
    public final PieChart chart1;

    @NonNull
    public final ConstraintLayout clBlock;

    @NonNull
    public final ConstraintLayout clButtons;

    @NonNull
    public final ConstraintLayout clCall;

    @NonNull
    public final ConstraintLayout clCallsDetail;

    @NonNull
    public final ConstraintLayout clFav;

    /**
     * Typed as MaterialCardView even though several neighbouring cl fields are ConstraintLayout.
     * Card-specific calls such as stroke or corner radius work here but not on those siblings.
     */
    @NonNull
    public final MaterialCardView clLocationDetail;

    /**
     * Declared as LinearLayout, unlike the ConstraintLayout and MaterialCardView types around it.
     * Changing the view type in the layout without changing this field makes the lookup fail with
     * a ClassCastException.
     */
    @NonNull
    public final LinearLayout clLookup;

    @NonNull
    public final ConstraintLayout clMsg;

    @NonNull
    public final MaterialCardView clNumberDetail;

    @NonNull
    public final MaterialCardView clRecentDetail;

    @NonNull
    public final MaterialCardView clSuggestName;

    @NonNull
    public final ConstraintLayout clWhatsapp;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final ImageView contactImage;

    @NonNull
    public final CardView contactImageHolder;

    @NonNull
    public final ConstraintLayout customOptionMenuLayoutHolder;

    @NonNull
    public final MaterialCardView cvCallHistory;

    @NonNull
    public final MaterialCardView cvChart;

    /**
     * Comes from the ID flAdNative, while frAds comes from fr_ads. The two IDs use different
     * spelling styles, so renaming either must keep the matching ID constant used in bind in step.
     */
    @NonNull
    public final FrameLayout flAdNative;

    @NonNull
    public final FrameLayout frAds;

    @NonNull
    public final ImageView imageViewnotification;

    @NonNull
    public final ImageView imageViewprivacy;

    @NonNull
    public final ImageView imageViewsersol;

    @NonNull
    public final ImageView imageViewstar;

    @NonNull
    public final ImageView imageViewsuggest;

    @NonNull
    public final ImageView imvEditContact;

    @NonNull
    public final ImageView imvEditName;

    /**
     * imvForward, imvForward1, imvForward2 and imvForward5 are separate fields, each with its own
     * ID and its own required lookup in bind. The numbers are part of the IDs, not indexes into
     * any collection.
     */
    @NonNull
    public final ImageView imvForward;

    @NonNull
    public final ImageView imvForward1;

    @NonNull
    public final ImageView imvForward2;

    @NonNull
    public final ImageView imvForward5;

    @NonNull
    public final ImageView imvLookUp;

    @NonNull
    public final ImageView imvMenuBlockContact;

    @NonNull
    public final ImageView imvMenuSave;

    @NonNull
    public final ImageView imvReportSpam;

    @NonNull
    public final ImageView imvSuggestName;

    /**
     * A nested binding object rather than a View. bind looks up the includeShimmer view and wraps
     * it, so the included layout's own children are reached through this object's fields and not
     * by searching from the root.
     */
    @NonNull
    public final LoadingCustomLfoMetaBinding includeShimmer;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBlock;

    @NonNull
    public final ImageView ivCall;

    @NonNull
    public final ImageView ivCallPlaceholder;

    @NonNull
    public final ImageView ivEdit;

    @NonNull
    public final ImageView ivFav;

    @NonNull
    public final ImageView ivLocationPlaceholder;

    @NonNull
    public final ImageView ivMenu;

    @NonNull
    public final ImageView ivMsg;

    @NonNull
    public final ImageView ivPremium;

    @NonNull
    public final ImageView ivWhatsapp;

    /**
     * The ll fields block, call, fav, msg and whatsapp are MaterialCardView, while llColors and
     * llTextPlace are LinearLayout. The prefix does not tell the type, so check the declared type
     * before casting or calling type-specific methods.
     */
    @NonNull
    public final MaterialCardView llBlock;

    @NonNull
    public final MaterialCardView llCall;

    @NonNull
    public final LinearLayout llColors;

    @NonNull
    public final MaterialCardView llFav;

    @NonNull
    public final MaterialCardView llMsg;

    @NonNull
    public final LinearLayout llTextPlace;

    @NonNull
    public final MaterialCardView llWhatsapp;

    /**
     * Not looked up by ID. It is the root itself, cast to MotionLayout, so it is identical to what
     * getRoot returns and any change to one is a change to the other.
     */
    @NonNull
    public final MotionLayout main;

    @NonNull
    public final ConstraintLayout menuBlockContact;

    @NonNull
    public final ConstraintLayout menuCopyContact;

    @NonNull
    public final ConstraintLayout menuCopyNumber;

    @NonNull
    public final ConstraintLayout menuDeleteContact;

    @NonNull
    public final ConstraintLayout menuEditContact;

    @NonNull
    public final ConstraintLayout menuSave;

    @NonNull
    public final ConstraintLayout menuShare;

    @NonNull
    public final ConstraintLayout menuUpgradePremium;

    @NonNull
    public final ConstraintLayout messageMenuLayout;

    /**
     * Only the widget is bound here. No adapter is attached in this class, so the list shows
     * nothing until the screen code supplies one.
     */
    @NonNull
    public final RecyclerView rcvCallHistory;

    @NonNull
    public final ConstraintLayout spamDoneLyt;

    @NonNull
    public final MaterialCardView spamLyt;

    /**
     * A ConstraintLayout Group. It is a View found by ID like the others, but setting its
     * visibility applies to the views it references in the layout, not to a drawn widget of its
     * own.
     */
    @NonNull
    public final Group spamLytGrp;

    @NonNull
    public final NestedScrollView sr;

    @NonNull
    public final TextView textView12;

    @NonNull
    public final TextView textView13;

    @NonNull
    public final TextView textView23;

    @NonNull
    public final TextView tvBlock;

    @NonNull
    public final TextView tvCallHistory;

    @NonNull
    public final TextView tvCancelSpam;

    @NonNull
    public final TextView tvEditContact;

    @NonNull
    public final TextView tvFullName;

    @NonNull
    public final TextView tvIncoming;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvMenuBlockContact;

    @NonNull
    public final TextView tvMenuSave;

    @NonNull
    public final TextView tvMiscalls;

    @NonNull
    public final TextView tvMute;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvOutgoing;

    @NonNull
    public final TextView tvPlacholder;

    /**
     * Comes from tv_reportAsSpam and is a TextView. It is easy to confuse with tvReportSpam below,
     * which differs by two letters, comes from a different ID and is a card.
     */
    @NonNull
    public final TextView tvReportAsSpam;

    /**
     * Despite the tv prefix this is a MaterialCardView from the tv_report_spam ID. It has no
     * setText, so text changes for spam reporting go through tvReportAsSpam or another TextView.
     */
    @NonNull
    public final MaterialCardView tvReportSpam;

    @NonNull
    public final TextView tvSearchWeb;

    @NonNull
    public final TextView tvShowMore;

    @NonNull
    public final TextView tvTelecomCompany;

    @NonNull
    public final TextView tvToggleSpam;

    @NonNull
    public final TextView tvTotalCalls;

    @NonNull
    public final TextView tvTotalCallsNumber;

    @NonNull
    public final TextView tvUnanswer;

    @NonNull
    public final TextView tvWhatsapp;

    /**
     * vIncoming, vMiscalls, vOutgoing and vUnanswer are plain Views. Only View-level calls such as
     * background, visibility or size apply without a cast.
     */
    @NonNull
    public final View vIncoming;

    @NonNull
    public final View vMiscalls;

    @NonNull
    public final View vOutgoing;

    @NonNull
    public final View vUnanswer;

    @NonNull
    public final View view2;

    /**
     * Private, so bind is the only way in. It assigns without checking anything and relies on bind
     * having rejected nulls. Many parameters share a type, so two ImageView or TextView arguments
     * swapped in bind's call still compile but bind the wrong fields.
     */
    private ActivityContactDetailBinding(@NonNull MotionLayout rootView, @NonNull View bannerLine,
                                         @NonNull ConstraintLayout bgScreen, @NonNull PieChart chart1,
                                         @NonNull ConstraintLayout clBlock, @NonNull ConstraintLayout clButtons,
                                         @NonNull ConstraintLayout clCall, @NonNull ConstraintLayout clCallsDetail,
                                         @NonNull ConstraintLayout clFav, @NonNull MaterialCardView clLocationDetail,
                                         @NonNull LinearLayout clLookup, @NonNull ConstraintLayout clMsg,
                                         @NonNull MaterialCardView clNumberDetail,
                                         @NonNull MaterialCardView clRecentDetail,
                                         @NonNull MaterialCardView clSuggestName,
                                         @NonNull ConstraintLayout clWhatsapp,
                                         @NonNull ConstraintLayout constraintLayout2,
                                         @NonNull ImageView contactImage, @NonNull CardView contactImageHolder,
                                         @NonNull ConstraintLayout customOptionMenuLayoutHolder,
                                         @NonNull MaterialCardView cvCallHistory, @NonNull MaterialCardView cvChart,
                                         @NonNull FrameLayout flAdNative, @NonNull FrameLayout frAds,
                                         @NonNull ImageView imageViewnotification,
                                         @NonNull ImageView imageViewprivacy,
                                         @NonNull ImageView imageViewsersol,
                                         @NonNull ImageView imageViewstar, @NonNull ImageView imageViewsuggest,
                                         @NonNull ImageView imvEditContact, @NonNull ImageView imvEditName,
                                         @NonNull ImageView imvForward, @NonNull ImageView imvForward1,
                                         @NonNull ImageView imvForward2, @NonNull ImageView imvForward5,
                                         @NonNull ImageView imvLookUp, @NonNull ImageView imvMenuBlockContact,
                                         @NonNull ImageView imvMenuSave, @NonNull ImageView imvReportSpam,
                                         @NonNull ImageView imvSuggestName,
                                         @NonNull LoadingCustomLfoMetaBinding includeShimmer,
                                         @NonNull ImageView ivBack, @NonNull ImageView ivBlock,
                                         @NonNull ImageView ivCall, @NonNull ImageView ivCallPlaceholder,
                                         @NonNull ImageView ivEdit, @NonNull ImageView ivFav,
                                         @NonNull ImageView ivLocationPlaceholder, @NonNull ImageView ivMenu,
                                         @NonNull ImageView ivMsg, @NonNull ImageView ivPremium,
                                         @NonNull ImageView ivWhatsapp, @NonNull MaterialCardView llBlock,
                                         @NonNull MaterialCardView llCall, @NonNull LinearLayout llColors,
                                         @NonNull MaterialCardView llFav, @NonNull MaterialCardView llMsg,
                                         @NonNull LinearLayout llTextPlace, @NonNull MaterialCardView llWhatsapp,
                                         @NonNull MotionLayout main, @NonNull ConstraintLayout menuBlockContact,
                                         @NonNull ConstraintLayout menuCopyContact,
                                         @NonNull ConstraintLayout menuCopyNumber,
                                         @NonNull ConstraintLayout menuDeleteContact,
                                         @NonNull ConstraintLayout menuEditContact,
                                         @NonNull ConstraintLayout menuSave, @NonNull ConstraintLayout menuShare,
                                         @NonNull ConstraintLayout menuUpgradePremium,
                                         @NonNull ConstraintLayout messageMenuLayout,
                                         @NonNull RecyclerView rcvCallHistory,
                                         @NonNull ConstraintLayout spamDoneLyt,
                                         @NonNull MaterialCardView spamLyt, @NonNull Group spamLytGrp,
                                         @NonNull NestedScrollView sr, @NonNull TextView textView12,
                                         @NonNull TextView textView13, @NonNull TextView textView23,
                                         @NonNull TextView tvBlock, @NonNull TextView tvCallHistory,
                                         @NonNull TextView tvCancelSpam, @NonNull TextView tvEditContact,
                                         @NonNull TextView tvFullName, @NonNull TextView tvIncoming,
                                         @NonNull TextView tvLocation, @NonNull TextView tvMenuBlockContact,
                                         @NonNull TextView tvMenuSave, @NonNull TextView tvMiscalls,
                                         @NonNull TextView tvMute, @NonNull TextView tvNumber,
                                         @NonNull TextView tvOutgoing, @NonNull TextView tvPlacholder,
                                         @NonNull TextView tvReportAsSpam,
                                         @NonNull MaterialCardView tvReportSpam,
                                         @NonNull TextView tvSearchWeb, @NonNull TextView tvShowMore,
                                         @NonNull TextView tvTelecomCompany, @NonNull TextView tvToggleSpam,
                                         @NonNull TextView tvTotalCalls, @NonNull TextView tvTotalCallsNumber,
                                         @NonNull TextView tvUnanswer, @NonNull TextView tvWhatsapp,
                                         @NonNull View vIncoming, @NonNull View vMiscalls,
                                         @NonNull View vOutgoing, @NonNull View vUnanswer, @NonNull View view2) {
        // Receives the same root reference that is later stored in main, so rootView and main can
        // never refer to different views.
        this.rootView = rootView;
        this.bannerLine = bannerLine;
        this.bgScreen = bgScreen;
        this.chart1 = chart1;
        this.clBlock = clBlock;
        this.clButtons = clButtons;
        this.clCall = clCall;
        this.clCallsDetail = clCallsDetail;
        this.clFav = clFav;
        this.clLocationDetail = clLocationDetail;
        this.clLookup = clLookup;
        this.clMsg = clMsg;
        this.clNumberDetail = clNumberDetail;
        this.clRecentDetail = clRecentDetail;
        this.clSuggestName = clSuggestName;
        this.clWhatsapp = clWhatsapp;
        this.constraintLayout2 = constraintLayout2;
        this.contactImage = contactImage;
        this.contactImageHolder = contactImageHolder;
        this.customOptionMenuLayoutHolder = customOptionMenuLayoutHolder;
        this.cvCallHistory = cvCallHistory;
        this.cvChart = cvChart;
        this.flAdNative = flAdNative;
        this.frAds = frAds;
        this.imageViewnotification = imageViewnotification;
        this.imageViewprivacy = imageViewprivacy;
        this.imageViewsersol = imageViewsersol;
        this.imageViewstar = imageViewstar;
        this.imageViewsuggest = imageViewsuggest;
        this.imvEditContact = imvEditContact;
        this.imvEditName = imvEditName;
        this.imvForward = imvForward;
        this.imvForward1 = imvForward1;
        this.imvForward2 = imvForward2;
        this.imvForward5 = imvForward5;
        this.imvLookUp = imvLookUp;
        this.imvMenuBlockContact = imvMenuBlockContact;
        this.imvMenuSave = imvMenuSave;
        this.imvReportSpam = imvReportSpam;
        this.imvSuggestName = imvSuggestName;
        // Stores the wrapper built in bind, not the raw included view. The raw view is reachable
        // only through the wrapper's own root accessor.
        this.includeShimmer = includeShimmer;
        this.ivBack = ivBack;
        this.ivBlock = ivBlock;
        this.ivCall = ivCall;
        this.ivCallPlaceholder = ivCallPlaceholder;
        this.ivEdit = ivEdit;
        this.ivFav = ivFav;
        this.ivLocationPlaceholder = ivLocationPlaceholder;
        this.ivMenu = ivMenu;
        this.ivMsg = ivMsg;
        this.ivPremium = ivPremium;
        this.ivWhatsapp = ivWhatsapp;
        this.llBlock = llBlock;
        this.llCall = llCall;
        this.llColors = llColors;
        this.llFav = llFav;
        this.llMsg = llMsg;
        this.llTextPlace = llTextPlace;
        this.llWhatsapp = llWhatsapp;
        // Gets the root cast a second time in bind, keeping it equal to rootView and giving public
        // callers a typed handle on the MotionLayout.
        this.main = main;
        this.menuBlockContact = menuBlockContact;
        this.menuCopyContact = menuCopyContact;
        this.menuCopyNumber = menuCopyNumber;
        this.menuDeleteContact = menuDeleteContact;
        this.menuEditContact = menuEditContact;
        this.menuSave = menuSave;
        this.menuShare = menuShare;
        this.menuUpgradePremium = menuUpgradePremium;
        this.messageMenuLayout = messageMenuLayout;
        this.rcvCallHistory = rcvCallHistory;
        this.spamDoneLyt = spamDoneLyt;
        this.spamLyt = spamLyt;
        this.spamLytGrp = spamLytGrp;
        this.sr = sr;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView23 = textView23;
        this.tvBlock = tvBlock;
        this.tvCallHistory = tvCallHistory;
        this.tvCancelSpam = tvCancelSpam;
        this.tvEditContact = tvEditContact;
        this.tvFullName = tvFullName;
        this.tvIncoming = tvIncoming;
        this.tvLocation = tvLocation;
        this.tvMenuBlockContact = tvMenuBlockContact;
        this.tvMenuSave = tvMenuSave;
        this.tvMiscalls = tvMiscalls;
        this.tvMute = tvMute;
        this.tvNumber = tvNumber;
        this.tvOutgoing = tvOutgoing;
        this.tvPlacholder = tvPlacholder;
        this.tvReportAsSpam = tvReportAsSpam;
        this.tvReportSpam = tvReportSpam;
        this.tvSearchWeb = tvSearchWeb;
        this.tvShowMore = tvShowMore;
        this.tvTelecomCompany = tvTelecomCompany;
        this.tvToggleSpam = tvToggleSpam;
        this.tvTotalCalls = tvTotalCalls;
        this.tvTotalCallsNumber = tvTotalCallsNumber;
        this.tvUnanswer = tvUnanswer;
        this.tvWhatsapp = tvWhatsapp;
        this.vIncoming = vIncoming;
        this.vMiscalls = vMiscalls;
        this.vOutgoing = vOutgoing;
        this.vUnanswer = vUnanswer;
        this.view2 = view2;
    }

    /**
     * Returns MotionLayout where the ViewBinding contract only asks for View. Callers get
     * MotionLayout methods without a cast, and the object can still be passed wherever a plain
     * View root is expected, such as setContentView.
     */
    @Override
    @NonNull
    public MotionLayout getRoot() {
        return rootView;
    }

    /**
     * For callers with no parent container, typically an activity. It passes a null parent and
     * false, so the layout parameters declared on the root element are not resolved against any
     * parent during inflation.
     */
    @NonNull
    public static ActivityContactDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the three-argument form, so both entry points share the same
        // inflate-then-bind path and the same missing-view behaviour.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. With a non-null parent, the inflater
     * uses it to build layout parameters for the root, whether or not the root is then attached.
     */
    @NonNull
    public static ActivityContactDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Always passes false as the attach flag, even when the caller asked to attach. The
        // inflater then returns the layout's own root rather than the parent, which is the view
        // bind must receive.
        View root = inflater.inflate(R.layout.activity_contact_detail, parent, false);
        // Attaching is done by hand with addView. Calling with attachToParent true and a null
        // parent reaches addView on null and fails with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching. If a required ID is missing, the root has already been
        // added to the parent when bind throws.
        return bind(root);
    }

    /**
     * Works on any already inflated root, for example a view from setContentView or a fragment.
     * The root must be a MotionLayout and must contain every ID looked up below, or bind throws
     * instead of returning a partial binding.
     */
    @NonNull
    public static ActivityContactDetailBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. After a break it still holds the ID that failed,
        // which is what the error message below reports.
        int id;
        // A labeled block used as an early exit. Any failed lookup breaks to the code after the
        // block, and only a run where every lookup succeeds reaches the return inside it.
        missingId:
        {
            // Each step sets id first and then looks it up, so the error message stays correct.
            // findChildViewById returns null when nothing under the root has the ID, and its
            // result is cast to the declared type, so a type mismatch fails with a
            // ClassCastException rather than a null.
            id = R.id.banner_line;
            View bannerLine = ViewBindings.findChildViewById(rootView, id);
            // Lookups run in source order, so only the first missing ID is reported. If both
            // banner_line and tv_whatsapp were absent, the message would name banner_line and say
            // nothing of tv_whatsapp.
            if (bannerLine == null) {
                break missingId;
            }

            id = R.id.bg_screen;
            ConstraintLayout bgScreen = ViewBindings.findChildViewById(rootView, id);
            if (bgScreen == null) {
                break missingId;
            }

            id = R.id.chart1;
            PieChart chart1 = ViewBindings.findChildViewById(rootView, id);
            if (chart1 == null) {
                break missingId;
            }

            id = R.id.cl_block;
            ConstraintLayout clBlock = ViewBindings.findChildViewById(rootView, id);
            if (clBlock == null) {
                break missingId;
            }

            id = R.id.cl_buttons;
            ConstraintLayout clButtons = ViewBindings.findChildViewById(rootView, id);
            if (clButtons == null) {
                break missingId;
            }

            id = R.id.cl_call;
            ConstraintLayout clCall = ViewBindings.findChildViewById(rootView, id);
            if (clCall == null) {
                break missingId;
            }

            id = R.id.cl_calls_detail;
            ConstraintLayout clCallsDetail = ViewBindings.findChildViewById(rootView, id);
            if (clCallsDetail == null) {
                break missingId;
            }

            id = R.id.cl_fav;
            ConstraintLayout clFav = ViewBindings.findChildViewById(rootView, id);
            if (clFav == null) {
                break missingId;
            }

            id = R.id.cl_location_detail;
            MaterialCardView clLocationDetail = ViewBindings.findChildViewById(rootView, id);
            if (clLocationDetail == null) {
                break missingId;
            }

            id = R.id.cl_lookup;
            // The local's type must match the field's LinearLayout type. Keeping the two in step
            // is what makes the constructor call compile.
            LinearLayout clLookup = ViewBindings.findChildViewById(rootView, id);
            if (clLookup == null) {
                break missingId;
            }

            id = R.id.cl_msg;
            ConstraintLayout clMsg = ViewBindings.findChildViewById(rootView, id);
            if (clMsg == null) {
                break missingId;
            }

            id = R.id.cl_number_detail;
            MaterialCardView clNumberDetail = ViewBindings.findChildViewById(rootView, id);
            if (clNumberDetail == null) {
                break missingId;
            }

            id = R.id.cl_recent_detail;
            MaterialCardView clRecentDetail = ViewBindings.findChildViewById(rootView, id);
            if (clRecentDetail == null) {
                break missingId;
            }

            id = R.id.cl_suggest_name;
            MaterialCardView clSuggestName = ViewBindings.findChildViewById(rootView, id);
            if (clSuggestName == null) {
                break missingId;
            }

            id = R.id.cl_whatsapp;
            ConstraintLayout clWhatsapp = ViewBindings.findChildViewById(rootView, id);
            if (clWhatsapp == null) {
                break missingId;
            }

            id = R.id.constraintLayout2;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout2 == null) {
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

            id = R.id.custom_option_menu_layout_holder;
            ConstraintLayout customOptionMenuLayoutHolder = ViewBindings.findChildViewById(rootView, id);
            if (customOptionMenuLayoutHolder == null) {
                break missingId;
            }

            id = R.id.cv_call_history;
            MaterialCardView cvCallHistory = ViewBindings.findChildViewById(rootView, id);
            if (cvCallHistory == null) {
                break missingId;
            }

            id = R.id.cv_chart;
            MaterialCardView cvChart = ViewBindings.findChildViewById(rootView, id);
            if (cvChart == null) {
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

            id = R.id.imageViewnotification;
            ImageView imageViewnotification = ViewBindings.findChildViewById(rootView, id);
            if (imageViewnotification == null) {
                break missingId;
            }

            id = R.id.imageViewprivacy;
            ImageView imageViewprivacy = ViewBindings.findChildViewById(rootView, id);
            if (imageViewprivacy == null) {
                break missingId;
            }

            id = R.id.imageViewsersol;
            ImageView imageViewsersol = ViewBindings.findChildViewById(rootView, id);
            if (imageViewsersol == null) {
                break missingId;
            }

            id = R.id.imageViewstar;
            ImageView imageViewstar = ViewBindings.findChildViewById(rootView, id);
            if (imageViewstar == null) {
                break missingId;
            }

            id = R.id.imageViewsuggest;
            ImageView imageViewsuggest = ViewBindings.findChildViewById(rootView, id);
            if (imageViewsuggest == null) {
                break missingId;
            }

            id = R.id.imv_edit_contact;
            ImageView imvEditContact = ViewBindings.findChildViewById(rootView, id);
            if (imvEditContact == null) {
                break missingId;
            }

            id = R.id.imv_edit_name;
            ImageView imvEditName = ViewBindings.findChildViewById(rootView, id);
            if (imvEditName == null) {
                break missingId;
            }

            id = R.id.imv_forward;
            ImageView imvForward = ViewBindings.findChildViewById(rootView, id);
            if (imvForward == null) {
                break missingId;
            }

            id = R.id.imv_forward1;
            ImageView imvForward1 = ViewBindings.findChildViewById(rootView, id);
            if (imvForward1 == null) {
                break missingId;
            }

            id = R.id.imv_forward2;
            ImageView imvForward2 = ViewBindings.findChildViewById(rootView, id);
            if (imvForward2 == null) {
                break missingId;
            }

            id = R.id.imv_forward5;
            ImageView imvForward5 = ViewBindings.findChildViewById(rootView, id);
            if (imvForward5 == null) {
                break missingId;
            }

            id = R.id.imvLookUp;
            ImageView imvLookUp = ViewBindings.findChildViewById(rootView, id);
            if (imvLookUp == null) {
                break missingId;
            }

            id = R.id.imv_menu_block_contact;
            ImageView imvMenuBlockContact = ViewBindings.findChildViewById(rootView, id);
            if (imvMenuBlockContact == null) {
                break missingId;
            }

            id = R.id.imv_menu_save;
            ImageView imvMenuSave = ViewBindings.findChildViewById(rootView, id);
            if (imvMenuSave == null) {
                break missingId;
            }

            id = R.id.imv_report_spam;
            ImageView imvReportSpam = ViewBindings.findChildViewById(rootView, id);
            if (imvReportSpam == null) {
                break missingId;
            }

            id = R.id.imv_suggest_name;
            ImageView imvSuggestName = ViewBindings.findChildViewById(rootView, id);
            if (imvSuggestName == null) {
                break missingId;
            }

            // Found as a plain View because it is the root of an included layout. Its own type is
            // decided by that layout, not by this class.
            id = R.id.includeShimmer;
            View includeShimmer = ViewBindings.findChildViewById(rootView, id);
            if (includeShimmer == null) {
                break missingId;
            }
            // Wrapping happens only after the null check, so the nested bind never receives null.
            // The wrapper, not the raw View, is what goes into the constructor.
            LoadingCustomLfoMetaBinding binding_includeShimmer = LoadingCustomLfoMetaBinding.bind(includeShimmer);

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_block;
            ImageView ivBlock = ViewBindings.findChildViewById(rootView, id);
            if (ivBlock == null) {
                break missingId;
            }

            id = R.id.iv_call;
            ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
            if (ivCall == null) {
                break missingId;
            }

            id = R.id.iv_call_placeholder;
            ImageView ivCallPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (ivCallPlaceholder == null) {
                break missingId;
            }

            id = R.id.iv_edit;
            ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }

            id = R.id.iv_fav;
            ImageView ivFav = ViewBindings.findChildViewById(rootView, id);
            if (ivFav == null) {
                break missingId;
            }

            id = R.id.iv_location_placeholder;
            ImageView ivLocationPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (ivLocationPlaceholder == null) {
                break missingId;
            }

            id = R.id.iv_menu;
            ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
            if (ivMenu == null) {
                break missingId;
            }

            id = R.id.iv_msg;
            ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
            if (ivMsg == null) {
                break missingId;
            }

            id = R.id.iv_premium;
            ImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
            if (ivPremium == null) {
                break missingId;
            }

            id = R.id.iv_whatsapp;
            ImageView ivWhatsapp = ViewBindings.findChildViewById(rootView, id);
            if (ivWhatsapp == null) {
                break missingId;
            }

            id = R.id.ll_block;
            // A MaterialCardView here, although the neighbouring llColors lookup expects a
            // LinearLayout. Each local's type comes from its field, not from the prefix.
            MaterialCardView llBlock = ViewBindings.findChildViewById(rootView, id);
            if (llBlock == null) {
                break missingId;
            }

            id = R.id.ll_call;
            MaterialCardView llCall = ViewBindings.findChildViewById(rootView, id);
            if (llCall == null) {
                break missingId;
            }

            id = R.id.ll_colors;
            LinearLayout llColors = ViewBindings.findChildViewById(rootView, id);
            if (llColors == null) {
                break missingId;
            }

            id = R.id.ll_fav;
            MaterialCardView llFav = ViewBindings.findChildViewById(rootView, id);
            if (llFav == null) {
                break missingId;
            }

            id = R.id.ll_msg;
            MaterialCardView llMsg = ViewBindings.findChildViewById(rootView, id);
            if (llMsg == null) {
                break missingId;
            }

            id = R.id.ll_text_place;
            LinearLayout llTextPlace = ViewBindings.findChildViewById(rootView, id);
            if (llTextPlace == null) {
                break missingId;
            }

            id = R.id.ll_whatsapp;
            MaterialCardView llWhatsapp = ViewBindings.findChildViewById(rootView, id);
            if (llWhatsapp == null) {
                break missingId;
            }

            // Needs no lookup or null check because it is the root that was passed in. If the root
            // is not a MotionLayout, this cast throws a ClassCastException after all earlier
            // lookups have succeeded, before the cast in the return is reached.
            MotionLayout main = (MotionLayout) rootView;

            id = R.id.menu_block_contact;
            ConstraintLayout menuBlockContact = ViewBindings.findChildViewById(rootView, id);
            if (menuBlockContact == null) {
                break missingId;
            }

            id = R.id.menu_copy_contact;
            ConstraintLayout menuCopyContact = ViewBindings.findChildViewById(rootView, id);
            if (menuCopyContact == null) {
                break missingId;
            }

            id = R.id.menu_copy_number;
            ConstraintLayout menuCopyNumber = ViewBindings.findChildViewById(rootView, id);
            if (menuCopyNumber == null) {
                break missingId;
            }

            id = R.id.menu_delete_contact;
            ConstraintLayout menuDeleteContact = ViewBindings.findChildViewById(rootView, id);
            if (menuDeleteContact == null) {
                break missingId;
            }

            id = R.id.menu_edit_contact;
            ConstraintLayout menuEditContact = ViewBindings.findChildViewById(rootView, id);
            if (menuEditContact == null) {
                break missingId;
            }

            id = R.id.menu_save;
            ConstraintLayout menuSave = ViewBindings.findChildViewById(rootView, id);
            if (menuSave == null) {
                break missingId;
            }

            id = R.id.menu_share;
            ConstraintLayout menuShare = ViewBindings.findChildViewById(rootView, id);
            if (menuShare == null) {
                break missingId;
            }

            id = R.id.menu_upgrade_premium;
            ConstraintLayout menuUpgradePremium = ViewBindings.findChildViewById(rootView, id);
            if (menuUpgradePremium == null) {
                break missingId;
            }

            id = R.id.message_menu_layout;
            ConstraintLayout messageMenuLayout = ViewBindings.findChildViewById(rootView, id);
            if (messageMenuLayout == null) {
                break missingId;
            }

            id = R.id.rcv_call_history;
            RecyclerView rcvCallHistory = ViewBindings.findChildViewById(rootView, id);
            if (rcvCallHistory == null) {
                break missingId;
            }

            id = R.id.spamDoneLyt;
            ConstraintLayout spamDoneLyt = ViewBindings.findChildViewById(rootView, id);
            if (spamDoneLyt == null) {
                break missingId;
            }

            id = R.id.spam_lyt;
            MaterialCardView spamLyt = ViewBindings.findChildViewById(rootView, id);
            if (spamLyt == null) {
                break missingId;
            }

            // A Group is looked up like any other View. Its referenced IDs are resolved by
            // ConstraintLayout, not by this class, so a Group whose references are missing still
            // binds here.
            id = R.id.spamLytGrp;
            Group spamLytGrp = ViewBindings.findChildViewById(rootView, id);
            if (spamLytGrp == null) {
                break missingId;
            }

            id = R.id.sr;
            NestedScrollView sr = ViewBindings.findChildViewById(rootView, id);
            if (sr == null) {
                break missingId;
            }

            id = R.id.textView12;
            TextView textView12 = ViewBindings.findChildViewById(rootView, id);
            if (textView12 == null) {
                break missingId;
            }

            id = R.id.textView13;
            TextView textView13 = ViewBindings.findChildViewById(rootView, id);
            if (textView13 == null) {
                break missingId;
            }

            id = R.id.textView23;
            TextView textView23 = ViewBindings.findChildViewById(rootView, id);
            if (textView23 == null) {
                break missingId;
            }

            id = R.id.tv_block;
            TextView tvBlock = ViewBindings.findChildViewById(rootView, id);
            if (tvBlock == null) {
                break missingId;
            }

            id = R.id.tv_call_history;
            TextView tvCallHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvCallHistory == null) {
                break missingId;
            }

            id = R.id.tv_cancel_spam;
            TextView tvCancelSpam = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelSpam == null) {
                break missingId;
            }

            id = R.id.tv_edit_contact;
            TextView tvEditContact = ViewBindings.findChildViewById(rootView, id);
            if (tvEditContact == null) {
                break missingId;
            }

            id = R.id.tv_full_name;
            TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
            if (tvFullName == null) {
                break missingId;
            }

            id = R.id.tv_incoming;
            TextView tvIncoming = ViewBindings.findChildViewById(rootView, id);
            if (tvIncoming == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_menu_block_contact;
            TextView tvMenuBlockContact = ViewBindings.findChildViewById(rootView, id);
            if (tvMenuBlockContact == null) {
                break missingId;
            }

            id = R.id.tv_menu_save;
            TextView tvMenuSave = ViewBindings.findChildViewById(rootView, id);
            if (tvMenuSave == null) {
                break missingId;
            }

            id = R.id.tv_miscalls;
            TextView tvMiscalls = ViewBindings.findChildViewById(rootView, id);
            if (tvMiscalls == null) {
                break missingId;
            }

            id = R.id.tv_mute;
            TextView tvMute = ViewBindings.findChildViewById(rootView, id);
            if (tvMute == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_outgoing;
            TextView tvOutgoing = ViewBindings.findChildViewById(rootView, id);
            if (tvOutgoing == null) {
                break missingId;
            }

            id = R.id.tv_placholder;
            TextView tvPlacholder = ViewBindings.findChildViewById(rootView, id);
            if (tvPlacholder == null) {
                break missingId;
            }

            id = R.id.tv_reportAsSpam;
            TextView tvReportAsSpam = ViewBindings.findChildViewById(rootView, id);
            if (tvReportAsSpam == null) {
                break missingId;
            }

            // Expects a MaterialCardView under tv_report_spam. Changing that view to a TextView in
            // the layout makes this step throw a ClassCastException, even though the name suggests
            // text.
            id = R.id.tv_report_spam;
            MaterialCardView tvReportSpam = ViewBindings.findChildViewById(rootView, id);
            if (tvReportSpam == null) {
                break missingId;
            }

            id = R.id.tv_search_web;
            TextView tvSearchWeb = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchWeb == null) {
                break missingId;
            }

            id = R.id.tv_show_more;
            TextView tvShowMore = ViewBindings.findChildViewById(rootView, id);
            if (tvShowMore == null) {
                break missingId;
            }

            id = R.id.tv_telecom_company;
            TextView tvTelecomCompany = ViewBindings.findChildViewById(rootView, id);
            if (tvTelecomCompany == null) {
                break missingId;
            }

            id = R.id.tv_toggle_spam;
            TextView tvToggleSpam = ViewBindings.findChildViewById(rootView, id);
            if (tvToggleSpam == null) {
                break missingId;
            }

            id = R.id.tv_total_calls;
            TextView tvTotalCalls = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalCalls == null) {
                break missingId;
            }

            id = R.id.tv_total_calls_number;
            TextView tvTotalCallsNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalCallsNumber == null) {
                break missingId;
            }

            id = R.id.tv_unanswer;
            TextView tvUnanswer = ViewBindings.findChildViewById(rootView, id);
            if (tvUnanswer == null) {
                break missingId;
            }

            id = R.id.tv_whatsapp;
            TextView tvWhatsapp = ViewBindings.findChildViewById(rootView, id);
            if (tvWhatsapp == null) {
                break missingId;
            }

            id = R.id.v_incoming;
            // A plain View lookup accepts any widget type under v_incoming, so only a missing ID,
            // not a changed type, makes this step fail.
            View vIncoming = ViewBindings.findChildViewById(rootView, id);
            if (vIncoming == null) {
                break missingId;
            }

            id = R.id.v_miscalls;
            View vMiscalls = ViewBindings.findChildViewById(rootView, id);
            if (vMiscalls == null) {
                break missingId;
            }

            id = R.id.v_outgoing;
            View vOutgoing = ViewBindings.findChildViewById(rootView, id);
            if (vOutgoing == null) {
                break missingId;
            }

            id = R.id.v_unanswer;
            View vUnanswer = ViewBindings.findChildViewById(rootView, id);
            if (vUnanswer == null) {
                break missingId;
            }

            // The last lookup. Only once it succeeds does control reach the constructor, so a
            // binding exists only when every listed ID was found.
            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            // Passes the root twice, once cast as rootView and once as main, which is why the two
            // fields match. The order must match the constructor's parameter list exactly, with
            // the wrapper in place of the raw included view.
            return new ActivityContactDetailBinding((MotionLayout) rootView, bannerLine, bgScreen, chart1, clBlock,
                    clButtons, clCall, clCallsDetail, clFav, clLocationDetail, clLookup, clMsg, clNumberDetail,
                    clRecentDetail, clSuggestName, clWhatsapp, constraintLayout2, contactImage, contactImageHolder,
                    customOptionMenuLayoutHolder, cvCallHistory, cvChart, flAdNative, frAds,
                    imageViewnotification, imageViewprivacy, imageViewsersol, imageViewstar,
                    imageViewsuggest, imvEditContact, imvEditName, imvForward, imvForward1, imvForward2,
                    imvForward5, imvLookUp, imvMenuBlockContact, imvMenuSave, imvReportSpam, imvSuggestName,
                    binding_includeShimmer, ivBack, ivBlock, ivCall, ivCallPlaceholder, ivEdit, ivFav,
                    ivLocationPlaceholder, ivMenu, ivMsg, ivPremium, ivWhatsapp, llBlock, llCall, llColors, llFav,
                    llMsg, llTextPlace, llWhatsapp, main, menuBlockContact, menuCopyContact, menuCopyNumber,
                    menuDeleteContact, menuEditContact, menuSave, menuShare, menuUpgradePremium, messageMenuLayout,
                    rcvCallHistory, spamDoneLyt, spamLyt, spamLytGrp, sr, textView12, textView13, textView23,
                    tvBlock, tvCallHistory, tvCancelSpam, tvEditContact, tvFullName, tvIncoming, tvLocation,
                    tvMenuBlockContact, tvMenuSave, tvMiscalls, tvMute, tvNumber, tvOutgoing, tvPlacholder,
                    tvReportAsSpam, tvReportSpam, tvSearchWeb, tvShowMore, tvTelecomCompany, tvToggleSpam,
                    tvTotalCalls, tvTotalCallsNumber, tvUnanswer, tvWhatsapp, vIncoming, vMiscalls, vOutgoing,
                    vUnanswer, view2);
        }
        // Reached only by a break, because the successful path returns inside the block.
        // getResourceName turns the failing ID into its package:type/entry form. For a missing
        // cl_call the result would be the app package followed by :id/cl_call.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, not a more specific exception.
        // Code that wants to handle an incomplete layout must catch that type, and the message
        // holds the resource name worked out above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
