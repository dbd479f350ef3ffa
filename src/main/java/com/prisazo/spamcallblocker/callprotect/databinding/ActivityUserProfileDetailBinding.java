/*
 * Inflates the user profile detail layout and holds a typed reference to each view the layout must
 * contain, so callers read fields instead of looking views up by id. The two inflate methods build
 * the view tree from R.layout.activity_user_profile_detail, optionally add it to a parent, and
 * pass the root to bind. bind looks up every required child by id and either builds a holder whose
 * fields are all non-null or throws, naming the first id it could not find. The root is kept
 * privately and returned by getRoot. Each inflate or bind call returns a new holder, and no state
 * is shared between holders.
 */
package com.prisazo.spamcallblocker.callprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamcallblocker.callprotect.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds one final reference per view that bind requires. Nothing is reassigned after construction,
 * so a holder cannot be pointed at a different view tree; call inflate or bind again to get a new
 * one.
 */
public final class ActivityUserProfileDetailBinding implements ViewBinding {
    /**
     * Private and returned only by getRoot. It is the view bind received, cast to
     * ConstraintLayout, not a child found by id.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Like every public field below, it is set once in the constructor from a view that bind found
     * under the root. It is therefore never null once a binding exists.
     */
    @NonNull
    public final ConstraintLayout businessInfoHolder;

    /**
     * One of two RadioButton fields, alongside personalRadioButton. Each is found by its own id,
     * separately from typeRadioGroup, so code can reach either button without going through the
     * group.
     */
    @NonNull
    public final RadioButton bussinessRadioButton;

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final ImageView contactImage;

    @NonNull
    public final CardView contactImageHolder;

    /**
     * The edt fields are typed as the Material TextInputEditText, so callers get its API without
     * casting. Because so many fields share this type, a swapped constructor argument would still
     * compile.
     */
    @NonNull
    public final TextInputEditText edtBusinessCity;

    @NonNull
    public final TextInputEditText edtBusinessCountry;

    @NonNull
    public final TextInputEditText edtBusinessEmail;

    @NonNull
    public final TextInputEditText edtBusinessState;

    @NonNull
    public final TextInputEditText edtBusinessZipCode;

    @NonNull
    public final TextInputEditText edtCategory;

    @NonNull
    public final TextInputEditText edtCity;

    @NonNull
    public final TextInputEditText edtCompanyDes;

    @NonNull
    public final TextInputEditText edtCompanyName;

    @NonNull
    public final TextInputEditText edtCompanyWebsite;

    @NonNull
    public final TextInputEditText edtCountry;

    @NonNull
    public final TextInputEditText edtDob;

    @NonNull
    public final TextInputEditText edtEmail;

    @NonNull
    public final TextInputEditText edtFirstName;

    @NonNull
    public final TextInputEditText edtGender;

    @NonNull
    public final TextInputEditText edtLastName;

    @NonNull
    public final TextInputEditText edtNumber;

    @NonNull
    public final TextInputEditText edtState;

    @NonNull
    public final TextInputEditText edtZipCode;

    /**
     * Typed as CardView, unlike the ImageView fields next to it, so only CardView and View members
     * are reachable through this field.
     */
    @NonNull
    public final CardView imvAddProfile;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivPlaceholder;

    /**
     * personalProfileViews and businessInfoHolder are both ConstraintLayout fields found by
     * separate ids. Changing the visibility of one has no effect on the other through this class.
     */
    @NonNull
    public final ConstraintLayout personalProfileViews;

    @NonNull
    public final RadioButton personalRadioButton;

    @NonNull
    public final ProgressBar progressBarVerify;

    /**
     * A ConstraintLayout held separately from progressBarVerify. Both are required, so a layout
     * variant lacking either one makes bind throw.
     */
    @NonNull
    public final ConstraintLayout progressView;

    /**
     * Declared as a TextView rather than a Button, so any click handling goes through the general
     * View listener API.
     */
    @NonNull
    public final TextView saveButton;

    @NonNull
    public final ScrollView sr;

    @NonNull
    public final TextInputLayout tilBirthday;

    /**
     * A plain TextView even though it shares the til prefix with the TextInputLayout fields. The
     * other Sel fields are typed the same way, so none of them offer TextInputLayout methods.
     */
    @NonNull
    public final TextView tilBirthdaySel;

    @NonNull
    public final TextInputLayout tilBusinessCity;

    @NonNull
    public final TextInputLayout tilBusinessCountry;

    @NonNull
    public final TextView tilBusinessCountrySel;

    @NonNull
    public final TextInputLayout tilBusinessEmail;

    @NonNull
    public final TextInputLayout tilBusinessState;

    @NonNull
    public final TextInputLayout tilBusinessZipCode;

    @NonNull
    public final TextInputLayout tilCategory;

    @NonNull
    public final TextView tilCategorySel;

    @NonNull
    public final TextInputLayout tilCity;

    @NonNull
    public final TextInputLayout tilCompanyDes;

    @NonNull
    public final TextInputLayout tilCompanyName;

    @NonNull
    public final TextInputLayout tilCompanyWebsite;

    @NonNull
    public final TextInputLayout tilCountry;

    @NonNull
    public final TextView tilCountrySel;

    @NonNull
    public final TextInputLayout tilEmail;

    @NonNull
    public final TextInputLayout tilFirstName;

    @NonNull
    public final TextInputLayout tilGender;

    @NonNull
    public final TextView tilGenderSel;

    @NonNull
    public final TextInputLayout tilLastName;

    @NonNull
    public final TextInputLayout tilNumber;

    @NonNull
    public final TextView tilNumberSel;

    @NonNull
    public final TextInputLayout tilState;

    @NonNull
    public final TextInputLayout tilZipCode;

    @NonNull
    public final TextView tvAbout;

    @NonNull
    public final TextView tvAddress;

    /**
     * A RadioGroup reference lets callers read the checked id in one call instead of testing each
     * RadioButton field.
     */
    @NonNull
    public final RadioGroup typeRadioGroup;

    /**
     * A TextView held apart from the ImageView contactImage, so text and image can be set
     * independently.
     */
    @NonNull
    public final TextView usernameLetterTv;

    private ActivityUserProfileDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout businessInfoHolder, @NonNull RadioButton bussinessRadioButton,
            @NonNull ConstraintLayout clTop, @NonNull ImageView contactImage,
            @NonNull CardView contactImageHolder, @NonNull TextInputEditText edtBusinessCity,
            @NonNull TextInputEditText edtBusinessCountry,
            @NonNull TextInputEditText edtBusinessEmail,
            @NonNull TextInputEditText edtBusinessState,
            @NonNull TextInputEditText edtBusinessZipCode,
            @NonNull TextInputEditText edtCategory, @NonNull TextInputEditText edtCity,
            @NonNull TextInputEditText edtCompanyDes,
            @NonNull TextInputEditText edtCompanyName,
            @NonNull TextInputEditText edtCompanyWebsite,
            @NonNull TextInputEditText edtCountry, @NonNull TextInputEditText edtDob,
            @NonNull TextInputEditText edtEmail, @NonNull TextInputEditText edtFirstName,
            @NonNull TextInputEditText edtGender, @NonNull TextInputEditText edtLastName,
            @NonNull TextInputEditText edtNumber, @NonNull TextInputEditText edtState,
            @NonNull TextInputEditText edtZipCode, @NonNull CardView imvAddProfile,
            @NonNull ImageView ivBack, @NonNull ImageView ivPlaceholder,
            @NonNull ConstraintLayout personalProfileViews,
            @NonNull RadioButton personalRadioButton,
            @NonNull ProgressBar progressBarVerify, @NonNull ConstraintLayout progressView,
            @NonNull TextView saveButton, @NonNull ScrollView sr,
            @NonNull TextInputLayout tilBirthday, @NonNull TextView tilBirthdaySel,
            @NonNull TextInputLayout tilBusinessCity,
            @NonNull TextInputLayout tilBusinessCountry,
            @NonNull TextView tilBusinessCountrySel,
            @NonNull TextInputLayout tilBusinessEmail,
            @NonNull TextInputLayout tilBusinessState,
            @NonNull TextInputLayout tilBusinessZipCode,
            @NonNull TextInputLayout tilCategory, @NonNull TextView tilCategorySel,
            @NonNull TextInputLayout tilCity, @NonNull TextInputLayout tilCompanyDes,
            @NonNull TextInputLayout tilCompanyName,
            @NonNull TextInputLayout tilCompanyWebsite,
            @NonNull TextInputLayout tilCountry, @NonNull TextView tilCountrySel,
            @NonNull TextInputLayout tilEmail, @NonNull TextInputLayout tilFirstName,
            @NonNull TextInputLayout tilGender, @NonNull TextView tilGenderSel,
            @NonNull TextInputLayout tilLastName, @NonNull TextInputLayout tilNumber,
            @NonNull TextView tilNumberSel, @NonNull TextInputLayout tilState,
            @NonNull TextInputLayout tilZipCode, @NonNull TextView tvAbout,
            @NonNull TextView tvAddress, @NonNull RadioGroup typeRadioGroup,
            @NonNull TextView usernameLetterTv) {
        this.rootView = rootView;
        this.businessInfoHolder = businessInfoHolder;
        this.bussinessRadioButton = bussinessRadioButton;
        this.clTop = clTop;
        this.contactImage = contactImage;
        this.contactImageHolder = contactImageHolder;
        this.edtBusinessCity = edtBusinessCity;
        this.edtBusinessCountry = edtBusinessCountry;
        this.edtBusinessEmail = edtBusinessEmail;
        this.edtBusinessState = edtBusinessState;
        this.edtBusinessZipCode = edtBusinessZipCode;
        this.edtCategory = edtCategory;
        this.edtCity = edtCity;
        this.edtCompanyDes = edtCompanyDes;
        this.edtCompanyName = edtCompanyName;
        this.edtCompanyWebsite = edtCompanyWebsite;
        this.edtCountry = edtCountry;
        this.edtDob = edtDob;
        this.edtEmail = edtEmail;
        this.edtFirstName = edtFirstName;
        this.edtGender = edtGender;
        this.edtLastName = edtLastName;
        this.edtNumber = edtNumber;
        this.edtState = edtState;
        this.edtZipCode = edtZipCode;
        this.imvAddProfile = imvAddProfile;
        this.ivBack = ivBack;
        this.ivPlaceholder = ivPlaceholder;
        this.personalProfileViews = personalProfileViews;
        this.personalRadioButton = personalRadioButton;
        this.progressBarVerify = progressBarVerify;
        this.progressView = progressView;
        this.saveButton = saveButton;
        this.sr = sr;
        this.tilBirthday = tilBirthday;
        this.tilBirthdaySel = tilBirthdaySel;
        this.tilBusinessCity = tilBusinessCity;
        this.tilBusinessCountry = tilBusinessCountry;
        this.tilBusinessCountrySel = tilBusinessCountrySel;
        this.tilBusinessEmail = tilBusinessEmail;
        this.tilBusinessState = tilBusinessState;
        this.tilBusinessZipCode = tilBusinessZipCode;
        this.tilCategory = tilCategory;
        this.tilCategorySel = tilCategorySel;
        this.tilCity = tilCity;
        this.tilCompanyDes = tilCompanyDes;
        this.tilCompanyName = tilCompanyName;
        this.tilCompanyWebsite = tilCompanyWebsite;
        this.tilCountry = tilCountry;
        this.tilCountrySel = tilCountrySel;
        this.tilEmail = tilEmail;
        this.tilFirstName = tilFirstName;
        this.tilGender = tilGender;
        this.tilGenderSel = tilGenderSel;
        this.tilLastName = tilLastName;
        this.tilNumber = tilNumber;
        this.tilNumberSel = tilNumberSel;
        this.tilState = tilState;
        this.tilZipCode = tilZipCode;
        this.tvAbout = tvAbout;
        this.tvAddress = tvAddress;
        this.typeRadioGroup = typeRadioGroup;
        this.usernameLetterTv = usernameLetterTv;
    }

    /**
     * Narrows the View return type declared by ViewBinding to ConstraintLayout, so callers can use
     * layout-specific methods on the root without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the inflater has no container to create layout params from. The
     * root's layout_ attributes are not applied until it is added somewhere, and the result is
     * never attached.
     */
    @NonNull
    public static ActivityUserProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, because addView is
     * called on it directly.
     */
    @NonNull
    public static ActivityUserProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false even when attaching. LayoutInflater would otherwise
        // return the parent rather than the layout's own top view, and bind needs the latter.
        // Passing parent still lets the inflater size the root with that parent's layout params.
        View root = inflater.inflate(R.layout.activity_user_profile_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Hands the new tree to bind, so an inflated layout missing any required id fails here
        // with the exception built at the end of bind.
        return bind(root);
    }

    /**
     * Also usable on a view tree inflated elsewhere, provided it contains every id below; it
     * inflates nothing itself. It walks a fixed list of ids one at a time and returns only when
     * each lookup found a view. There is no partial result: the caller gets a complete holder or
     * an exception.
     */
    @NonNull
    public static ActivityUserProfileDetailBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so the last id tried is still in scope after a
        // break, where the error message reads it.
        int id;
        // Any break out of this labelled block skips the return at its end and falls through to
        // the throw below. One shared exit replaces a separate throw after each lookup.
        missingId: {
            // Each step assigns id before its lookup. When a lookup returns null, the break
            // therefore leaves id holding exactly that missing view's id.
            id = R.id.business_info_holder;
            // The generic lookup is cast to the local's declared type at this assignment. If the
            // layout gave this id a view of an unrelated class, this line throws
            // ClassCastException rather than taking the missing-id path.
            ConstraintLayout businessInfoHolder = ViewBindings.findChildViewById(rootView, id);
            if (businessInfoHolder == null) {
                break missingId;
            }

            // Lookups run in the written order and stop at the first null. If a layout lacked both
            // bussiness_radio_button and edt_city, the exception would name only
            // bussiness_radio_button, because it is checked first.
            id = R.id.bussiness_radio_button;
            RadioButton bussinessRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (bussinessRadioButton == null) {
                break missingId;
            }

            id = R.id.cl_top;
            ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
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

            id = R.id.edt_business_city;
            TextInputEditText edtBusinessCity = ViewBindings.findChildViewById(rootView, id);
            if (edtBusinessCity == null) {
                break missingId;
            }

            id = R.id.edt_business_country;
            TextInputEditText edtBusinessCountry = ViewBindings.findChildViewById(rootView, id);
            if (edtBusinessCountry == null) {
                break missingId;
            }

            id = R.id.edt_business_email;
            TextInputEditText edtBusinessEmail = ViewBindings.findChildViewById(rootView, id);
            if (edtBusinessEmail == null) {
                break missingId;
            }

            id = R.id.edt_business_state;
            TextInputEditText edtBusinessState = ViewBindings.findChildViewById(rootView, id);
            if (edtBusinessState == null) {
                break missingId;
            }

            id = R.id.edt_business_zip_code;
            TextInputEditText edtBusinessZipCode = ViewBindings.findChildViewById(rootView, id);
            if (edtBusinessZipCode == null) {
                break missingId;
            }

            id = R.id.edt_category;
            TextInputEditText edtCategory = ViewBindings.findChildViewById(rootView, id);
            if (edtCategory == null) {
                break missingId;
            }

            id = R.id.edt_city;
            TextInputEditText edtCity = ViewBindings.findChildViewById(rootView, id);
            if (edtCity == null) {
                break missingId;
            }

            id = R.id.edt_company_des;
            TextInputEditText edtCompanyDes = ViewBindings.findChildViewById(rootView, id);
            if (edtCompanyDes == null) {
                break missingId;
            }

            id = R.id.edt_company_name;
            TextInputEditText edtCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (edtCompanyName == null) {
                break missingId;
            }

            id = R.id.edt_company_website;
            TextInputEditText edtCompanyWebsite = ViewBindings.findChildViewById(rootView, id);
            if (edtCompanyWebsite == null) {
                break missingId;
            }

            id = R.id.edt_country;
            TextInputEditText edtCountry = ViewBindings.findChildViewById(rootView, id);
            if (edtCountry == null) {
                break missingId;
            }

            id = R.id.edt_dob;
            TextInputEditText edtDob = ViewBindings.findChildViewById(rootView, id);
            if (edtDob == null) {
                break missingId;
            }

            id = R.id.edt_email;
            TextInputEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
            if (edtEmail == null) {
                break missingId;
            }

            id = R.id.edt_first_name;
            TextInputEditText edtFirstName = ViewBindings.findChildViewById(rootView, id);
            if (edtFirstName == null) {
                break missingId;
            }

            id = R.id.edt_gender;
            TextInputEditText edtGender = ViewBindings.findChildViewById(rootView, id);
            if (edtGender == null) {
                break missingId;
            }

            id = R.id.edt_last_name;
            TextInputEditText edtLastName = ViewBindings.findChildViewById(rootView, id);
            if (edtLastName == null) {
                break missingId;
            }

            id = R.id.edt_number;
            TextInputEditText edtNumber = ViewBindings.findChildViewById(rootView, id);
            if (edtNumber == null) {
                break missingId;
            }

            id = R.id.edt_state;
            TextInputEditText edtState = ViewBindings.findChildViewById(rootView, id);
            if (edtState == null) {
                break missingId;
            }

            id = R.id.edt_zip_code;
            TextInputEditText edtZipCode = ViewBindings.findChildViewById(rootView, id);
            if (edtZipCode == null) {
                break missingId;
            }

            id = R.id.imv_add_profile;
            CardView imvAddProfile = ViewBindings.findChildViewById(rootView, id);
            if (imvAddProfile == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_placeholder;
            ImageView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (ivPlaceholder == null) {
                break missingId;
            }

            id = R.id.personal_profile_views;
            ConstraintLayout personalProfileViews = ViewBindings.findChildViewById(rootView, id);
            if (personalProfileViews == null) {
                break missingId;
            }

            id = R.id.personal_radio_button;
            RadioButton personalRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (personalRadioButton == null) {
                break missingId;
            }

            // This R.id constant is camelCase, unlike most ids here. The lookup works the same
            // way, but the layout's id must be spelled the same way for the constant to resolve.
            id = R.id.progressBarVerify;
            ProgressBar progressBarVerify = ViewBindings.findChildViewById(rootView, id);
            if (progressBarVerify == null) {
                break missingId;
            }

            id = R.id.progress_view;
            ConstraintLayout progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.saveButton;
            TextView saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.sr;
            ScrollView sr = ViewBindings.findChildViewById(rootView, id);
            if (sr == null) {
                break missingId;
            }

            id = R.id.til_birthday;
            TextInputLayout tilBirthday = ViewBindings.findChildViewById(rootView, id);
            if (tilBirthday == null) {
                break missingId;
            }

            id = R.id.til_birthday_sel;
            TextView tilBirthdaySel = ViewBindings.findChildViewById(rootView, id);
            if (tilBirthdaySel == null) {
                break missingId;
            }

            id = R.id.til_business_city;
            TextInputLayout tilBusinessCity = ViewBindings.findChildViewById(rootView, id);
            if (tilBusinessCity == null) {
                break missingId;
            }

            id = R.id.til_business_country;
            TextInputLayout tilBusinessCountry = ViewBindings.findChildViewById(rootView, id);
            if (tilBusinessCountry == null) {
                break missingId;
            }

            id = R.id.til_business_country_sel;
            TextView tilBusinessCountrySel = ViewBindings.findChildViewById(rootView, id);
            if (tilBusinessCountrySel == null) {
                break missingId;
            }

            id = R.id.til_business_email;
            TextInputLayout tilBusinessEmail = ViewBindings.findChildViewById(rootView, id);
            if (tilBusinessEmail == null) {
                break missingId;
            }

            id = R.id.til_business_state;
            TextInputLayout tilBusinessState = ViewBindings.findChildViewById(rootView, id);
            if (tilBusinessState == null) {
                break missingId;
            }

            id = R.id.til_business_zip_code;
            TextInputLayout tilBusinessZipCode = ViewBindings.findChildViewById(rootView, id);
            if (tilBusinessZipCode == null) {
                break missingId;
            }

            id = R.id.til_category;
            TextInputLayout tilCategory = ViewBindings.findChildViewById(rootView, id);
            if (tilCategory == null) {
                break missingId;
            }

            id = R.id.til_category_sel;
            TextView tilCategorySel = ViewBindings.findChildViewById(rootView, id);
            if (tilCategorySel == null) {
                break missingId;
            }

            id = R.id.til_city;
            TextInputLayout tilCity = ViewBindings.findChildViewById(rootView, id);
            if (tilCity == null) {
                break missingId;
            }

            id = R.id.til_company_des;
            TextInputLayout tilCompanyDes = ViewBindings.findChildViewById(rootView, id);
            if (tilCompanyDes == null) {
                break missingId;
            }

            id = R.id.til_company_name;
            TextInputLayout tilCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (tilCompanyName == null) {
                break missingId;
            }

            id = R.id.til_company_website;
            TextInputLayout tilCompanyWebsite = ViewBindings.findChildViewById(rootView, id);
            if (tilCompanyWebsite == null) {
                break missingId;
            }

            id = R.id.til_country;
            TextInputLayout tilCountry = ViewBindings.findChildViewById(rootView, id);
            if (tilCountry == null) {
                break missingId;
            }

            id = R.id.til_country_sel;
            TextView tilCountrySel = ViewBindings.findChildViewById(rootView, id);
            if (tilCountrySel == null) {
                break missingId;
            }

            id = R.id.til_email;
            TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
            if (tilEmail == null) {
                break missingId;
            }

            id = R.id.til_first_name;
            TextInputLayout tilFirstName = ViewBindings.findChildViewById(rootView, id);
            if (tilFirstName == null) {
                break missingId;
            }

            id = R.id.til_gender;
            TextInputLayout tilGender = ViewBindings.findChildViewById(rootView, id);
            if (tilGender == null) {
                break missingId;
            }

            id = R.id.til_gender_sel;
            TextView tilGenderSel = ViewBindings.findChildViewById(rootView, id);
            if (tilGenderSel == null) {
                break missingId;
            }

            id = R.id.til_last_name;
            TextInputLayout tilLastName = ViewBindings.findChildViewById(rootView, id);
            if (tilLastName == null) {
                break missingId;
            }

            id = R.id.til_number;
            TextInputLayout tilNumber = ViewBindings.findChildViewById(rootView, id);
            if (tilNumber == null) {
                break missingId;
            }

            id = R.id.til_number_sel;
            TextView tilNumberSel = ViewBindings.findChildViewById(rootView, id);
            if (tilNumberSel == null) {
                break missingId;
            }

            id = R.id.til_state;
            TextInputLayout tilState = ViewBindings.findChildViewById(rootView, id);
            if (tilState == null) {
                break missingId;
            }

            id = R.id.til_zip_code;
            TextInputLayout tilZipCode = ViewBindings.findChildViewById(rootView, id);
            if (tilZipCode == null) {
                break missingId;
            }

            id = R.id.tv_about;
            TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
            if (tvAbout == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.type_radio_group;
            RadioGroup typeRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (typeRadioGroup == null) {
                break missingId;
            }

            // Last required lookup. Reaching the return below means every one of the ids checked
            // in this block was found.
            id = R.id.username_letter_tv;
            TextView usernameLetterTv = ViewBindings.findChildViewById(rootView, id);
            if (usernameLetterTv == null) {
                break missingId;
            }

            // rootView is cast only after all children were found. If the passed view is not a
            // ConstraintLayout, this line throws ClassCastException instead of the missing-id
            // exception.
            return new ActivityUserProfileDetailBinding((ConstraintLayout) rootView,
                    businessInfoHolder, bussinessRadioButton, clTop, contactImage,
                    contactImageHolder, edtBusinessCity, edtBusinessCountry, edtBusinessEmail,
                    edtBusinessState, edtBusinessZipCode, edtCategory, edtCity, edtCompanyDes,
                    edtCompanyName, edtCompanyWebsite, edtCountry, edtDob, edtEmail, edtFirstName,
                    edtGender, edtLastName, edtNumber, edtState, edtZipCode, imvAddProfile, ivBack,
                    ivPlaceholder, personalProfileViews, personalRadioButton, progressBarVerify,
                    progressView, saveButton, sr, tilBirthday, tilBirthdaySel, tilBusinessCity,
                    tilBusinessCountry, tilBusinessCountrySel, tilBusinessEmail, tilBusinessState,
                    tilBusinessZipCode, tilCategory, tilCategorySel, tilCity, tilCompanyDes,
                    tilCompanyName, tilCompanyWebsite, tilCountry, tilCountrySel, tilEmail,
                    tilFirstName, tilGender, tilGenderSel, tilLastName, tilNumber, tilNumberSel,
                    tilState, tilZipCode, tvAbout, tvAddress, typeRadioGroup, usernameLetterTv);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // package:type/entry name, for example
        // com.prisazo.spamcallblocker.callprotect:id/edt_city, so the message names the view the
        // layout lacks rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps bind's @NonNull contract: callers receive
        // either a binding with every field set or this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
