/*
 * Gives typed references to the views of the activity_search_number layout. A caller either
 * inflates the layout with one of the two inflate methods or passes an already inflated root to
 * bind. Both paths end in bind, which looks up each required child by its resource id in a fixed
 * order and hands all of them to the private constructor. The first id that cannot be found stops
 * the lookups and is reported through a NullPointerException, so an instance exists only when
 * every view is present. All fields are final and set once, so an instance stays tied to the one
 * view tree it was built from.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.prisazo.spamcallblocker.callprotect.R;
import com.google.android.material.card.MaterialCardView;
import com.hbb20.CountryCodePicker;

/**
 * Implements ViewBinding, whose getRoot contract lets generic code get the top view, for example
 * to pass to setContentView, without knowing this concrete layout.
 */
public final class ActivitySearchNumberBinding implements ViewBinding {
    /**
     * Kept private and reachable only through getRoot. bind passes the same root view into this
     * field and into rootLayout, so the two always refer to one object.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Typed as a plain View, so any view class in the layout can carry this id, and only View
     * methods are available on it without a cast.
     */
    @NonNull
    public final View bannerLine;

    @NonNull
    public final TextView btnAddNewTag;

    @NonNull
    public final ImageView btnAddTag;

    @NonNull
    public final TextView btnLater;

    @NonNull
    public final TextView btnRetry;

    @NonNull
    public final TextView btnSearch;

    /**
     * Type comes from the hbb20 country code picker library. bind assigns whatever view carries
     * R.id.ccpcountryCodeTV here, so the layout element must be that class or a subclass, or the
     * assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final CountryCodePicker ccpcountryCodeTV;

    @NonNull
    public final ConstraintLayout clTopMenu;

    /**
     * Declared as a CardView, so bind requires the element with id cl_top_search to be a CardView
     * or a subclass of it.
     */
    @NonNull
    public final CardView clTopSearch;

    /**
     * constraintLayout10 to constraintLayout15 are six containers, each filled from the id of the
     * same name. Like every field here they are required, so removing any one of them from the
     * layout makes bind throw.
     */
    @NonNull
    public final ConstraintLayout constraintLayout10;

    @NonNull
    public final ConstraintLayout constraintLayout11;

    @NonNull
    public final ConstraintLayout constraintLayout12;

    @NonNull
    public final ConstraintLayout constraintLayout13;

    @NonNull
    public final ConstraintLayout constraintLayout14;

    @NonNull
    public final ConstraintLayout constraintLayout15;

    @NonNull
    public final ImageView contactImage;

    @NonNull
    public final CardView contactImageHolder;

    /**
     * A MaterialCardView, which extends CardView, so card methods from both classes can be called
     * on it.
     */
    @NonNull
    public final MaterialCardView cvCallHistory;

    /**
     * One of three LottieAnimationView fields, together with loadingLyt and serverErrorAnimation.
     * Playback is controlled directly through these references.
     */
    @NonNull
    public final LottieAnimationView emptyResultAnimation;

    @NonNull
    public final ConstraintLayout emptyResultLyt;

    /**
     * The only EditText in the binding. Its text is read and changed through this reference.
     */
    @NonNull
    public final EditText etSearch;

    @NonNull
    public final FrameLayout frAds;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBackSearch;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivCall;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final ImageView ivEmail;

    @NonNull
    public final ImageView ivLocation;

    @NonNull
    public final ImageView ivMsg;

    @NonNull
    public final ImageView ivName;

    @NonNull
    public final ImageView ivNetwork;

    @NonNull
    public final ImageView ivNmber;

    @NonNull
    public final ImageView ivReport;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final ImageView ivSpam;

    /**
     * llCall, llMsg, llReport and llSave are four LinearLayout containers, bound one after another
     * in bind in that same order.
     */
    @NonNull
    public final LinearLayout llCall;

    @NonNull
    public final LinearLayout llMsg;

    @NonNull
    public final LinearLayout llReport;

    @NonNull
    public final LinearLayout llSave;

    /**
     * Declared as a LottieAnimationView and not as a layout container, so Lottie animation
     * methods, not ViewGroup methods, apply to it.
     */
    @NonNull
    public final LottieAnimationView loadingLyt;

    /**
     * One of two RecyclerView fields, with rvSuggested. Each needs its own adapter and layout
     * manager set by the caller before it shows items.
     */
    @NonNull
    public final RecyclerView rcvCallHistory;

    /**
     * The root FrameLayout again, exposed publicly. bind fills it by casting the root itself and
     * not by a lookup, because findChildViewById searches only below the root.
     */
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final RecyclerView rvSuggested;

    @NonNull
    public final ConstraintLayout searchLyt;

    @NonNull
    public final ConstraintLayout searchResultLyt;

    @NonNull
    public final LottieAnimationView serverErrorAnimation;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvCall;

    @NonNull
    public final TextView tvCallHistory;

    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView tvEmailSearch;

    @NonNull
    public final TextView tvErrMsg;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvLocationSearch;

    @NonNull
    public final TextView tvMsg;

    /**
     * Distinct from tvname further down. Java names are case sensitive, and bind fills this one
     * from R.id.tv_name and the other from R.id.tvname.
     */
    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNameSearch;

    @NonNull
    public final TextView tvNetwork;

    @NonNull
    public final TextView tvNetworkSearch;

    @NonNull
    public final TextView tvNmber;

    @NonNull
    public final TextView tvNothingFound;

    @NonNull
    public final TextView tvNumberSearch;

    @NonNull
    public final TextView tvReport;

    /**
     * tvSep1 to tvSep6 are six TextViews, bound in numeric order in bind.
     */
    @NonNull
    public final TextView tvSep1;

    @NonNull
    public final TextView tvSep2;

    @NonNull
    public final TextView tvSep3;

    @NonNull
    public final TextView tvSep4;

    @NonNull
    public final TextView tvSep5;

    @NonNull
    public final TextView tvSep6;

    @NonNull
    public final TextView tvSpamReported;

    @NonNull
    public final TextView tvSpamReportedSearch;

    @NonNull
    public final TextView tvSuggestedNames;

    /**
     * Filled from R.id.tvname, not from R.id.tv_name, which feeds tvName.
     */
    @NonNull
    public final TextView tvname;

    @NonNull
    public final TextView usernameLetterTv;

    /**
     * view8 and viewBottom are plain Views, so the lookup accepts an element of any view class for
     * these ids.
     */
    @NonNull
    public final View view8;

    @NonNull
    public final View viewBottom;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument.
     * Many neighbouring parameters share a type, so a swapped argument in the call in bind would
     * still compile but wire the wrong view. The argument order there must match this parameter
     * list exactly.
     */
    private ActivitySearchNumberBinding(@NonNull FrameLayout rootView, @NonNull View bannerLine,
            @NonNull TextView btnAddNewTag, @NonNull ImageView btnAddTag, @NonNull TextView btnLater,
            @NonNull TextView btnRetry, @NonNull TextView btnSearch,
            @NonNull CountryCodePicker ccpcountryCodeTV, @NonNull ConstraintLayout clTopMenu,
            @NonNull CardView clTopSearch, @NonNull ConstraintLayout constraintLayout10,
            @NonNull ConstraintLayout constraintLayout11, @NonNull ConstraintLayout constraintLayout12,
            @NonNull ConstraintLayout constraintLayout13, @NonNull ConstraintLayout constraintLayout14,
            @NonNull ConstraintLayout constraintLayout15, @NonNull ImageView contactImage,
            @NonNull CardView contactImageHolder, @NonNull MaterialCardView cvCallHistory,
            @NonNull LottieAnimationView emptyResultAnimation,
            @NonNull ConstraintLayout emptyResultLyt, @NonNull EditText etSearch,
            @NonNull FrameLayout frAds, @NonNull ImageView ivAdd, @NonNull ImageView ivBack,
            @NonNull ImageView ivBackSearch, @NonNull ImageView ivBg, @NonNull ImageView ivCall,
            @NonNull ImageView ivClear, @NonNull ImageView ivEmail, @NonNull ImageView ivLocation,
            @NonNull ImageView ivMsg, @NonNull ImageView ivName, @NonNull ImageView ivNetwork,
            @NonNull ImageView ivNmber, @NonNull ImageView ivReport, @NonNull ImageView ivSearch,
            @NonNull ImageView ivSpam, @NonNull LinearLayout llCall, @NonNull LinearLayout llMsg,
            @NonNull LinearLayout llReport, @NonNull LinearLayout llSave,
            @NonNull LottieAnimationView loadingLyt, @NonNull RecyclerView rcvCallHistory,
            @NonNull FrameLayout rootLayout, @NonNull RecyclerView rvSuggested,
            @NonNull ConstraintLayout searchLyt, @NonNull ConstraintLayout searchResultLyt,
            @NonNull LottieAnimationView serverErrorAnimation, @NonNull TextView tvAdd,
            @NonNull TextView tvCall, @NonNull TextView tvCallHistory, @NonNull TextView tvEmail,
            @NonNull TextView tvEmailSearch, @NonNull TextView tvErrMsg,
            @NonNull TextView tvLocation, @NonNull TextView tvLocationSearch,
            @NonNull TextView tvMsg, @NonNull TextView tvName, @NonNull TextView tvNameSearch,
            @NonNull TextView tvNetwork, @NonNull TextView tvNetworkSearch, @NonNull TextView tvNmber,
            @NonNull TextView tvNothingFound, @NonNull TextView tvNumberSearch,
            @NonNull TextView tvReport, @NonNull TextView tvSep1, @NonNull TextView tvSep2,
            @NonNull TextView tvSep3, @NonNull TextView tvSep4, @NonNull TextView tvSep5,
            @NonNull TextView tvSep6, @NonNull TextView tvSpamReported,
            @NonNull TextView tvSpamReportedSearch, @NonNull TextView tvSuggestedNames,
            @NonNull TextView tvname, @NonNull TextView usernameLetterTv, @NonNull View view8,
            @NonNull View viewBottom) {
        // Plain assignments with no checks. The @NonNull annotations guide tooling and are not
        // enforced at run time, so the non-null guarantee rests on bind.
        this.rootView = rootView;
        this.bannerLine = bannerLine;
        this.btnAddNewTag = btnAddNewTag;
        this.btnAddTag = btnAddTag;
        this.btnLater = btnLater;
        this.btnRetry = btnRetry;
        this.btnSearch = btnSearch;
        this.ccpcountryCodeTV = ccpcountryCodeTV;
        this.clTopMenu = clTopMenu;
        this.clTopSearch = clTopSearch;
        this.constraintLayout10 = constraintLayout10;
        this.constraintLayout11 = constraintLayout11;
        this.constraintLayout12 = constraintLayout12;
        this.constraintLayout13 = constraintLayout13;
        this.constraintLayout14 = constraintLayout14;
        this.constraintLayout15 = constraintLayout15;
        this.contactImage = contactImage;
        this.contactImageHolder = contactImageHolder;
        this.cvCallHistory = cvCallHistory;
        this.emptyResultAnimation = emptyResultAnimation;
        this.emptyResultLyt = emptyResultLyt;
        this.etSearch = etSearch;
        this.frAds = frAds;
        this.ivAdd = ivAdd;
        this.ivBack = ivBack;
        this.ivBackSearch = ivBackSearch;
        this.ivBg = ivBg;
        this.ivCall = ivCall;
        this.ivClear = ivClear;
        this.ivEmail = ivEmail;
        this.ivLocation = ivLocation;
        this.ivMsg = ivMsg;
        this.ivName = ivName;
        this.ivNetwork = ivNetwork;
        this.ivNmber = ivNmber;
        this.ivReport = ivReport;
        this.ivSearch = ivSearch;
        this.ivSpam = ivSpam;
        this.llCall = llCall;
        this.llMsg = llMsg;
        this.llReport = llReport;
        this.llSave = llSave;
        this.loadingLyt = loadingLyt;
        this.rcvCallHistory = rcvCallHistory;
        this.rootLayout = rootLayout;
        this.rvSuggested = rvSuggested;
        this.searchLyt = searchLyt;
        this.searchResultLyt = searchResultLyt;
        this.serverErrorAnimation = serverErrorAnimation;
        this.tvAdd = tvAdd;
        this.tvCall = tvCall;
        this.tvCallHistory = tvCallHistory;
        this.tvEmail = tvEmail;
        this.tvEmailSearch = tvEmailSearch;
        this.tvErrMsg = tvErrMsg;
        this.tvLocation = tvLocation;
        this.tvLocationSearch = tvLocationSearch;
        this.tvMsg = tvMsg;
        this.tvName = tvName;
        this.tvNameSearch = tvNameSearch;
        this.tvNetwork = tvNetwork;
        this.tvNetworkSearch = tvNetworkSearch;
        this.tvNmber = tvNmber;
        this.tvNothingFound = tvNothingFound;
        this.tvNumberSearch = tvNumberSearch;
        this.tvReport = tvReport;
        this.tvSep1 = tvSep1;
        this.tvSep2 = tvSep2;
        this.tvSep3 = tvSep3;
        this.tvSep4 = tvSep4;
        this.tvSep5 = tvSep5;
        this.tvSep6 = tvSep6;
        this.tvSpamReported = tvSpamReported;
        this.tvSpamReportedSearch = tvSpamReportedSearch;
        this.tvSuggestedNames = tvSuggestedNames;
        this.tvname = tvname;
        this.usernameLetterTv = usernameLetterTv;
        this.view8 = view8;
        this.viewBottom = viewBottom;
    }

    /**
     * Narrows the View return type of ViewBinding.getRoot to FrameLayout, so callers get the
     * concrete root type without a cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. LayoutInflater then ignores the root's layout_ attributes, because
     * there is no container to build layout params for. The caller must attach the returned root
     * itself, for example with setContentView(binding.getRoot()).
     */
    @NonNull
    public static ActivitySearchNumberBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    /**
     * Both inflate methods end here, and this method ends in bind, so any missing view surfaces as
     * the same NullPointerException whichever entry point is used.
     */
    @NonNull
    public static ActivitySearchNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when the caller asked to attach. With
        // true, LayoutInflater returns the parent instead of the new root, and bind would then
        // search the parent's tree and cast the parent to FrameLayout. Passing parent still lets
        // the root's layout attributes be resolved against it.
        View root = inflater.inflate(R.layout.activity_search_number, parent, false);
        // Attaching is done by hand after inflation so that root stays the top view of the
        // inflated layout. addView appends it as the last child of parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // The view is attached, when requested, before bind runs. If bind then throws, the view
        // stays in parent even though no binding was returned.
        return bind(root);
    }

    /**
     * Can also be called directly on a tree inflated elsewhere, as long as its root is this
     * layout's FrameLayout. It runs one lookup per field, in the order the fields are declared,
     * and stops at the first failure.
     */
    @NonNull
    public static ActivitySearchNumberBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up. It is assigned before each search, so after a
        // break it still names the view that was missing, and the error path below reads it.
        int id;
        // Labeled block. Every failed lookup breaks out of it to the error path after it, and the
        // block itself ends in a return, so that error path runs only when some view is missing.
        // The label has the same name as the String local below, which Java allows because labels
        // are in their own namespace.
        missingId: {
            id = R.id.banner_line;
            // findChildViewById searches the children of rootView, not rootView itself, and
            // returns null when no descendant has the id. Its generic result is cast to the
            // declared local type, so a view of another class with this id raises
            // ClassCastException instead of the missing-view error.
            View bannerLine = ViewBindings.findChildViewById(rootView, id);
            // Example: if the layout lacks banner_line, the break happens here with id still equal
            // to R.id.banner_line, and none of the later lookups run.
            if (bannerLine == null) {
                break missingId;
            }

            id = R.id.btnAddNewTag;
            TextView btnAddNewTag = ViewBindings.findChildViewById(rootView, id);
            if (btnAddNewTag == null) {
                break missingId;
            }

            id = R.id.btnAddTag;
            ImageView btnAddTag = ViewBindings.findChildViewById(rootView, id);
            if (btnAddTag == null) {
                break missingId;
            }

            id = R.id.btnLater;
            TextView btnLater = ViewBindings.findChildViewById(rootView, id);
            if (btnLater == null) {
                break missingId;
            }

            id = R.id.btnRetry;
            TextView btnRetry = ViewBindings.findChildViewById(rootView, id);
            if (btnRetry == null) {
                break missingId;
            }

            id = R.id.btnSearch;
            TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.ccpcountryCodeTV;
            // The first lookup typed to a third-party view class. A plain view with this id would
            // fail here with a ClassCastException and not with the missing-view message.
            CountryCodePicker ccpcountryCodeTV = ViewBindings.findChildViewById(rootView, id);
            if (ccpcountryCodeTV == null) {
                break missingId;
            }

            id = R.id.cl_top_menu;
            ConstraintLayout clTopMenu = ViewBindings.findChildViewById(rootView, id);
            if (clTopMenu == null) {
                break missingId;
            }

            id = R.id.cl_top_search;
            // Assigned to a CardView local, so the element with this id must be a CardView or a
            // subclass.
            CardView clTopSearch = ViewBindings.findChildViewById(rootView, id);
            if (clTopSearch == null) {
                break missingId;
            }

            id = R.id.constraintLayout10;
            // The six numbered container lookups follow the same pattern. A failure in any of them
            // leaves id at that container's resource id for the error message.
            ConstraintLayout constraintLayout10 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout10 == null) {
                break missingId;
            }

            id = R.id.constraintLayout11;
            ConstraintLayout constraintLayout11 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout11 == null) {
                break missingId;
            }

            id = R.id.constraintLayout12;
            ConstraintLayout constraintLayout12 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout12 == null) {
                break missingId;
            }

            id = R.id.constraintLayout13;
            ConstraintLayout constraintLayout13 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout13 == null) {
                break missingId;
            }

            id = R.id.constraintLayout14;
            ConstraintLayout constraintLayout14 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout14 == null) {
                break missingId;
            }

            id = R.id.constraintLayout15;
            ConstraintLayout constraintLayout15 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout15 == null) {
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

            id = R.id.cv_call_history;
            // The id cv_call_history must belong to a MaterialCardView or a subclass. A plain
            // CardView would fail the cast here.
            MaterialCardView cvCallHistory = ViewBindings.findChildViewById(rootView, id);
            if (cvCallHistory == null) {
                break missingId;
            }

            id = R.id.empty_result_animation;
            // The first of the three Lottie lookups. The others are loading_lyt and
            // server_error_animation, further down.
            LottieAnimationView emptyResultAnimation = ViewBindings.findChildViewById(rootView, id);
            if (emptyResultAnimation == null) {
                break missingId;
            }

            id = R.id.empty_result_lyt;
            ConstraintLayout emptyResultLyt = ViewBindings.findChildViewById(rootView, id);
            if (emptyResultLyt == null) {
                break missingId;
            }

            id = R.id.et_search;
            // Must resolve to an EditText or a subclass of it, for example an AppCompat or
            // Material text field.
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.fr_ads;
            FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
            if (frAds == null) {
                break missingId;
            }

            id = R.id.iv_add;
            ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_back_search;
            ImageView ivBackSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivBackSearch == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_call;
            ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
            if (ivCall == null) {
                break missingId;
            }

            id = R.id.iv_clear;
            ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.iv_email;
            ImageView ivEmail = ViewBindings.findChildViewById(rootView, id);
            if (ivEmail == null) {
                break missingId;
            }

            id = R.id.iv_location;
            ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
            if (ivLocation == null) {
                break missingId;
            }

            id = R.id.iv_msg;
            ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
            if (ivMsg == null) {
                break missingId;
            }

            id = R.id.iv_name;
            ImageView ivName = ViewBindings.findChildViewById(rootView, id);
            if (ivName == null) {
                break missingId;
            }

            id = R.id.iv_network;
            ImageView ivNetwork = ViewBindings.findChildViewById(rootView, id);
            if (ivNetwork == null) {
                break missingId;
            }

            id = R.id.iv_nmber;
            ImageView ivNmber = ViewBindings.findChildViewById(rootView, id);
            if (ivNmber == null) {
                break missingId;
            }

            id = R.id.iv_report;
            ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
            if (ivReport == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.iv_spam;
            ImageView ivSpam = ViewBindings.findChildViewById(rootView, id);
            if (ivSpam == null) {
                break missingId;
            }

            id = R.id.ll_call;
            // Start of the four LinearLayout lookups, which run in the same order as their fields.
            LinearLayout llCall = ViewBindings.findChildViewById(rootView, id);
            if (llCall == null) {
                break missingId;
            }

            id = R.id.ll_msg;
            LinearLayout llMsg = ViewBindings.findChildViewById(rootView, id);
            if (llMsg == null) {
                break missingId;
            }

            id = R.id.ll_report;
            LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
            if (llReport == null) {
                break missingId;
            }

            id = R.id.ll_save;
            LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
            if (llSave == null) {
                break missingId;
            }

            id = R.id.loading_lyt;
            // The id loading_lyt must be on a LottieAnimationView. A container with this id would
            // fail the cast.
            LottieAnimationView loadingLyt = ViewBindings.findChildViewById(rootView, id);
            if (loadingLyt == null) {
                break missingId;
            }

            id = R.id.rcvCallHistory;
            RecyclerView rcvCallHistory = ViewBindings.findChildViewById(rootView, id);
            if (rcvCallHistory == null) {
                break missingId;
            }

            // No lookup and no null check for the root: it is the view passed in, cast to
            // FrameLayout. A root of any other class fails here with ClassCastException, and only
            // after all the earlier lookups have succeeded.
            FrameLayout rootLayout = (FrameLayout) rootView;

            id = R.id.rv_suggested;
            // Lookups continue after the root cast. A missing rv_suggested is still reported
            // through the labeled break, like the others.
            RecyclerView rvSuggested = ViewBindings.findChildViewById(rootView, id);
            if (rvSuggested == null) {
                break missingId;
            }

            id = R.id.search_lyt;
            ConstraintLayout searchLyt = ViewBindings.findChildViewById(rootView, id);
            if (searchLyt == null) {
                break missingId;
            }

            id = R.id.search_result_lyt;
            ConstraintLayout searchResultLyt = ViewBindings.findChildViewById(rootView, id);
            if (searchResultLyt == null) {
                break missingId;
            }

            id = R.id.server_error_animation;
            LottieAnimationView serverErrorAnimation = ViewBindings.findChildViewById(rootView, id);
            if (serverErrorAnimation == null) {
                break missingId;
            }

            id = R.id.tv_add;
            TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tv_call;
            TextView tvCall = ViewBindings.findChildViewById(rootView, id);
            if (tvCall == null) {
                break missingId;
            }

            id = R.id.tv_call_history;
            TextView tvCallHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvCallHistory == null) {
                break missingId;
            }

            id = R.id.tv_email;
            TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvEmail == null) {
                break missingId;
            }

            id = R.id.tv_email_search;
            TextView tvEmailSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvEmailSearch == null) {
                break missingId;
            }

            id = R.id.tvErrMsg;
            // The only id in this run of text views written in camel case, tvErrMsg. The R field
            // name has to match the layout id exactly.
            TextView tvErrMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvErrMsg == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_location_search;
            TextView tvLocationSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvLocationSearch == null) {
                break missingId;
            }

            id = R.id.tv_msg;
            TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.tv_name;
            // Uses R.id.tv_name. The similar R.id.tvname is looked up separately below for the
            // field tvname.
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_name_search;
            TextView tvNameSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvNameSearch == null) {
                break missingId;
            }

            id = R.id.tv_network;
            TextView tvNetwork = ViewBindings.findChildViewById(rootView, id);
            if (tvNetwork == null) {
                break missingId;
            }

            id = R.id.tv_network_search;
            TextView tvNetworkSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvNetworkSearch == null) {
                break missingId;
            }

            id = R.id.tv_nmber;
            TextView tvNmber = ViewBindings.findChildViewById(rootView, id);
            if (tvNmber == null) {
                break missingId;
            }

            id = R.id.tv_nothing_found;
            TextView tvNothingFound = ViewBindings.findChildViewById(rootView, id);
            if (tvNothingFound == null) {
                break missingId;
            }

            id = R.id.tv_number_search;
            TextView tvNumberSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvNumberSearch == null) {
                break missingId;
            }

            id = R.id.tv_report;
            TextView tvReport = ViewBindings.findChildViewById(rootView, id);
            if (tvReport == null) {
                break missingId;
            }

            id = R.id.tv_sep1;
            // Start of the six separator lookups, tv_sep1 to tv_sep6, in numeric order.
            TextView tvSep1 = ViewBindings.findChildViewById(rootView, id);
            if (tvSep1 == null) {
                break missingId;
            }

            id = R.id.tv_sep2;
            TextView tvSep2 = ViewBindings.findChildViewById(rootView, id);
            if (tvSep2 == null) {
                break missingId;
            }

            id = R.id.tv_sep3;
            TextView tvSep3 = ViewBindings.findChildViewById(rootView, id);
            if (tvSep3 == null) {
                break missingId;
            }

            id = R.id.tv_sep4;
            TextView tvSep4 = ViewBindings.findChildViewById(rootView, id);
            if (tvSep4 == null) {
                break missingId;
            }

            id = R.id.tv_sep5;
            TextView tvSep5 = ViewBindings.findChildViewById(rootView, id);
            if (tvSep5 == null) {
                break missingId;
            }

            id = R.id.tv_sep6;
            TextView tvSep6 = ViewBindings.findChildViewById(rootView, id);
            if (tvSep6 == null) {
                break missingId;
            }

            id = R.id.tv_spam_reported;
            TextView tvSpamReported = ViewBindings.findChildViewById(rootView, id);
            if (tvSpamReported == null) {
                break missingId;
            }

            id = R.id.tv_spam_reported_search;
            TextView tvSpamReportedSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSpamReportedSearch == null) {
                break missingId;
            }

            id = R.id.tv_suggested_names;
            TextView tvSuggestedNames = ViewBindings.findChildViewById(rootView, id);
            if (tvSuggestedNames == null) {
                break missingId;
            }

            id = R.id.tvname;
            // A separate id from tv_name. Both must exist in the layout, since each one is
            // required.
            TextView tvname = ViewBindings.findChildViewById(rootView, id);
            if (tvname == null) {
                break missingId;
            }

            id = R.id.username_letter_tv;
            TextView usernameLetterTv = ViewBindings.findChildViewById(rootView, id);
            if (usernameLetterTv == null) {
                break missingId;
            }

            id = R.id.view8;
            // Assigned to a plain View, so the type check cannot fail here. Only a missing view8
            // can break out.
            View view8 = ViewBindings.findChildViewById(rootView, id);
            if (view8 == null) {
                break missingId;
            }

            id = R.id.view_bottom;
            // The last lookup. Once viewBottom is found, every required view is present and the
            // constructor call below runs.
            View viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded. rootView is cast to FrameLayout again for
            // the private root field, and the same object also goes in as rootLayout.
            return new ActivitySearchNumberBinding((FrameLayout) rootView, bannerLine, btnAddNewTag,
                    btnAddTag, btnLater, btnRetry, btnSearch, ccpcountryCodeTV, clTopMenu,
                    clTopSearch, constraintLayout10, constraintLayout11, constraintLayout12,
                    constraintLayout13, constraintLayout14, constraintLayout15, contactImage,
                    contactImageHolder, cvCallHistory, emptyResultAnimation, emptyResultLyt,
                    etSearch, frAds, ivAdd, ivBack, ivBackSearch, ivBg, ivCall, ivClear, ivEmail,
                    ivLocation, ivMsg, ivName, ivNetwork, ivNmber, ivReport, ivSearch, ivSpam,
                    llCall, llMsg, llReport, llSave, loadingLyt, rcvCallHistory, rootLayout,
                    rvSuggested, searchLyt, searchResultLyt, serverErrorAnimation, tvAdd, tvCall,
                    tvCallHistory, tvEmail, tvEmailSearch, tvErrMsg, tvLocation, tvLocationSearch,
                    tvMsg, tvName, tvNameSearch, tvNetwork, tvNetworkSearch, tvNmber, tvNothingFound,
                    tvNumberSearch, tvReport, tvSep1, tvSep2, tvSep3, tvSep4, tvSep5, tvSep6,
                    tvSpamReported, tvSpamReportedSearch, tvSuggestedNames, tvname, usernameLetterTv,
                    view8, viewBottom);
        }
        // getResourceName gives the full "package:type/entry" form. A missing et_search, for
        // example, is reported as "com.prisazo.spamcallblocker.callprotect:id/et_search".
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException instead of returning null, so callers never receive a
        // partly bound object. String.concat joins the fixed prefix with the resource name of the
        // first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
