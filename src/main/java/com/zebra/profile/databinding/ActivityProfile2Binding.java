/*
 * Gives typed access to the views of the activity_profile2 layout, so callers read fields instead
 * of calling findViewById themselves. A caller gets an instance in one of two ways: inflate builds
 * the view tree from R.layout.activity_profile2 and hands the root to bind, or bind is called
 * directly on a root that is already inflated. bind looks up each required id under the root in a
 * fixed order and stops at the first one that is absent, throwing a NullPointerException that
 * names it, so a binding returned by bind has every field set. The root must be a
 * ConstraintLayout, because both rootView and rootLayout are casts of it.
 */
package com.zebra.profile.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.freddy.silhouette.widget.layout.SleLinearLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.zebra.common.resource.CallButtonV3;
import com.zebra.common.resource.VerifyBadge;
import com.zebra.profile.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so generic code can call getRoot without knowing this layout. Every view
 * field is public and final, and each is assigned exactly once, in the constructor.
 */
public final class ActivityProfile2Binding implements ViewBinding {
    /**
     * Top of the inflated layout and the value getRoot returns. bind gets it by casting the view
     * it was given, so when built through bind it is the same object as rootLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * First view bind looks up. If the layout lacks R.id.appbar, no later lookup runs and the
     * exception names appbar's id.
     */
    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final ImageView backBtn;

    /**
     * Typed as plain View, so only View methods such as setVisibility or setBackground are
     * available without a cast. bind finds it through R.id.bg_audio, whose spelling differs from
     * the field name.
     */
    @NonNull
    public final View bgAudio;

    /**
     * Found by R.id.container anywhere below the root, not only among its direct children, because
     * the lookup calls findViewById on each child.
     */
    @NonNull
    public final CoordinatorLayout container;

    /**
     * VerifyBadge comes from the common resource module. If the layout puts another class under
     * R.id.genderAgeBadge, bind throws ClassCastException rather than the missing-id exception.
     */
    @NonNull
    public final VerifyBadge genderAgeBadge;

    /**
     * ConstraintLayout Group: setting its visibility or elevation applies the same value to every
     * view it references, so toggling this one field shows or hides that whole set together. A
     * Group is itself a View in the hierarchy, which is why bind can find it by id like any other
     * child.
     */
    @NonNull
    public final Group groupSollatixSuc;

    /**
     * This is a Group, so it propagates visibility as described for groupSollatixSuc.
     */
    @NonNull
    public final Group groupAudio;

    /**
     * This is a Group, so it propagates visibility as described for groupSollatixSuc.
     */
    @NonNull
    public final Group groupOnline;

    /**
     * This is a Group, so it propagates visibility as described for groupSollatixSuc.
     */
    @NonNull
    public final Group groupWait5sTip;

    /**
     * MagicIndicator from a third-party indicator library. It is a different object and type from
     * profileIndicator, which is a RecyclerView, so code meant for one cannot use the other.
     */
    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final ImageView ivSollatixIcon;

    @NonNull
    public final ImageView ivSollatixSucTip;

    @NonNull
    public final ImageView ivAudioAnim;

    @NonNull
    public final ImageView ivAudioStatus;

    @NonNull
    public final ImageView ivGarden;

    @NonNull
    public final ImageView ivLevel;

    @NonNull
    public final ImageView ivVipIcon;

    @NonNull
    public final ImageView ivWait5sAvatar;

    /**
     * Not looked up by id. bind sets it to the root view cast to ConstraintLayout, so it and
     * rootView refer to the same object, and changes made through one show through the other.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView onlineStatus1;

    @NonNull
    public final SleLinearLayout profileSollatix;

    /**
     * Plain View, like profileBottomSpace, profileShadow, profileSplit and topSpace. Code that
     * needs more than View methods must cast it.
     */
    @NonNull
    public final View profileBottomArea;

    @NonNull
    public final View profileBottomSpace;

    /**
     * This is a Group, so it propagates visibility as described for groupSollatixSuc.
     */
    @NonNull
    public final Group profileCallGroup;

    /**
     * TextView bound from R.id.profileEdit. A different widget class under that id makes bind
     * throw ClassCastException.
     */
    @NonNull
    public final TextView profileEdit;

    /**
     * Same type as profileMsg. If the two ids were swapped in the layout, bind would still
     * succeed, so only the ids, not the types, keep these two buttons apart.
     */
    @NonNull
    public final CallButtonV3 profileFollowButton;

    /**
     * ViewPager2 takes a RecyclerView.Adapter, unlike vp, which is the older ViewPager and takes a
     * PagerAdapter, so adapters cannot be moved between the two fields.
     */
    @NonNull
    public final ViewPager2 profileGallery;

    /**
     * The androidx.legacy Space takes up layout room but draws nothing. bind still requires it, so
     * removing it from the layout makes bind fail.
     */
    @NonNull
    public final Space profileGalleryCenter;

    /**
     * RecyclerView: it shows nothing until a caller sets a LayoutManager and an adapter on it.
     */
    @NonNull
    public final RecyclerView profileIndicator;

    @NonNull
    public final CallButtonV3 profileMsg;

    @NonNull
    public final TextView profileNickName;

    @NonNull
    public final ImageView profileReport;

    @NonNull
    public final View profileShadow;

    @NonNull
    public final View profileSplit;

    /**
     * RatingBar bound from R.id.rb_wait_5s. Its value is read and set through the RatingBar API,
     * not through text.
     */
    @NonNull
    public final RatingBar rbWait5s;

    @NonNull
    public final View topSpace;

    @NonNull
    public final TextView tvSollatixMsg;

    @NonNull
    public final TextView tvSollatixSucGo;

    @NonNull
    public final TextView tvSollatixSucTip;

    @NonNull
    public final TextView tvAudioStatus;

    /**
     * TextView bound from R.id.tv_ip_address. Like every text field here, its content is set by
     * callers, since bind only stores the reference.
     */
    @NonNull
    public final TextView tvIpAddress;

    @NonNull
    public final TextView tvOnlineSplit;

    @NonNull
    public final TextView tvWait5sRateTip;

    @NonNull
    public final TextView tvWait5sTip;

    /**
     * TextureView hands out its SurfaceTexture through a SurfaceTextureListener once the view is
     * attached to a window, not at bind time.
     */
    @NonNull
    public final TextureView videoTexture;

    @NonNull
    public final View viewSollatixSucBg;

    @NonNull
    public final View viewWait5sBg;

    @NonNull
    public final View viewWait5sBgCover;

    /**
     * Legacy ViewPager, the last view bind looks up. If only this id is missing, every earlier
     * lookup succeeds before the exception.
     */
    @NonNull
    public final ViewPager vp;

    /**
     * Only stores the references it is given and runs no checks. The non-null guarantee comes from
     * bind, which passes only views it found.
     */
    public ActivityProfile2Binding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
            @NonNull ImageView backBtn, @NonNull View bgAudio, @NonNull CoordinatorLayout container,
            @NonNull VerifyBadge genderAgeBadge, @NonNull Group groupSollatixSuc, @NonNull Group groupAudio,
            @NonNull Group groupOnline, @NonNull Group groupWait5sTip, @NonNull MagicIndicator indicator,
            @NonNull ImageView ivSollatixIcon, @NonNull ImageView ivSollatixSucTip, @NonNull ImageView ivAudioAnim,
            @NonNull ImageView ivAudioStatus, @NonNull ImageView ivGarden, @NonNull ImageView ivLevel,
            @NonNull ImageView ivVipIcon, @NonNull ImageView ivWait5sAvatar,
            @NonNull ConstraintLayout rootLayout, @NonNull TextView onlineStatus1,
            @NonNull SleLinearLayout profileSollatix, @NonNull View profileBottomArea,
            @NonNull View profileBottomSpace, @NonNull Group profileCallGroup, @NonNull TextView profileEdit,
            @NonNull CallButtonV3 profileFollowButton, @NonNull ViewPager2 profileGallery, @NonNull Space profileGalleryCenter,
            @NonNull RecyclerView profileIndicator, @NonNull CallButtonV3 profileMsg, @NonNull TextView profileNickName,
            @NonNull ImageView profileReport, @NonNull View profileShadow, @NonNull View profileSplit,
            @NonNull RatingBar rbWait5s, @NonNull View topSpace, @NonNull TextView tvSollatixMsg,
            @NonNull TextView tvSollatixSucGo, @NonNull TextView tvSollatixSucTip, @NonNull TextView tvAudioStatus,
            @NonNull TextView tvIpAddress, @NonNull TextView tvOnlineSplit, @NonNull TextView tvWait5sRateTip,
            @NonNull TextView tvWait5sTip, @NonNull TextureView videoTexture, @NonNull View viewSollatixSucBg,
            @NonNull View viewWait5sBg, @NonNull View viewWait5sBgCover, @NonNull ViewPager vp) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.backBtn = backBtn;
        this.bgAudio = bgAudio;
        this.container = container;
        this.genderAgeBadge = genderAgeBadge;
        this.groupSollatixSuc = groupSollatixSuc;
        this.groupAudio = groupAudio;
        this.groupOnline = groupOnline;
        this.groupWait5sTip = groupWait5sTip;
        this.indicator = indicator;
        this.ivSollatixIcon = ivSollatixIcon;
        this.ivSollatixSucTip = ivSollatixSucTip;
        this.ivAudioAnim = ivAudioAnim;
        this.ivAudioStatus = ivAudioStatus;
        this.ivGarden = ivGarden;
        this.ivLevel = ivLevel;
        this.ivVipIcon = ivVipIcon;
        this.ivWait5sAvatar = ivWait5sAvatar;
        // From bind this receives the same object as rootView, which the cast at the call site
        // makes.
        this.rootLayout = rootLayout;
        this.onlineStatus1 = onlineStatus1;
        this.profileSollatix = profileSollatix;
        this.profileBottomArea = profileBottomArea;
        this.profileBottomSpace = profileBottomSpace;
        this.profileCallGroup = profileCallGroup;
        this.profileEdit = profileEdit;
        this.profileFollowButton = profileFollowButton;
        this.profileGallery = profileGallery;
        this.profileGalleryCenter = profileGalleryCenter;
        this.profileIndicator = profileIndicator;
        this.profileMsg = profileMsg;
        this.profileNickName = profileNickName;
        this.profileReport = profileReport;
        this.profileShadow = profileShadow;
        this.profileSplit = profileSplit;
        this.rbWait5s = rbWait5s;
        this.topSpace = topSpace;
        this.tvSollatixMsg = tvSollatixMsg;
        this.tvSollatixSucGo = tvSollatixSucGo;
        this.tvSollatixSucTip = tvSollatixSucTip;
        this.tvAudioStatus = tvAudioStatus;
        this.tvIpAddress = tvIpAddress;
        this.tvOnlineSplit = tvOnlineSplit;
        this.tvWait5sRateTip = tvWait5sRateTip;
        this.tvWait5sTip = tvWait5sTip;
        this.videoTexture = videoTexture;
        this.viewSollatixSucBg = viewSollatixSucBg;
        this.viewWait5sBg = viewWait5sBg;
        this.viewWait5sBgCover = viewWait5sBgCover;
        // Assignments follow the parameter list. The fields are final, so a view cannot be
        // replaced after construction.
        this.vp = vp;
    }

    /**
     * Returns rootView, the ConstraintLayout at the top of the layout. Through bind this is also
     * rootLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so LayoutInflater builds no LayoutParams for the root element. Its
     * layout_width and layout_height attributes are ignored until the caller adds the view to a
     * parent with its own params.
     */
    @NonNull
    public static ActivityProfile2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because it is dereferenced to add the
     * root.
     */
    @NonNull
    public static ActivityProfile2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attach so inflate returns the layout root itself and not parent. parent
        // is still used to create the root's LayoutParams. Attaching here would make the returned
        // View the parent, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.activity_profile2, parent, false);
        if (attachToParent) {
            // Added only after inflation, so the root keeps the LayoutParams built from parent.
            parent.addView(root);
        }
        // bind runs whether or not the root was attached. If an id is missing, the exception comes
        // after the root may already have been added to parent.
        return bind(root);
    }

    /**
     * Works on any view tree holding all these ids under a ConstraintLayout root. The search skips
     * rootView itself, so the root's own id never satisfies a lookup.
     */
    @NonNull
    public static ActivityProfile2Binding bind(@NonNull View rootView) {
        // Holds the id currently being looked up. After the block exits early it still holds the
        // id that was not found, and that id becomes the error message.
        int id;
        // Labeled block. Success returns from deep inside it, so control reaches the end of the
        // block only through the break after a failed lookup. The label and the String declared
        // after the block can both be named missingId because Java keeps labels in their own
        // namespace.
        missingId: {
            // id is assigned before each lookup, so it always holds the one just tried. The lookup
            // order decides which id is reported: if both bg_audio and vp are absent, only
            // bg_audio is named, because the chain stops there.
            id = R.id.appbar;
            // findChildViewById is generic, so the result is cast to AppBarLayout on assignment. A
            // view of another class under this id throws ClassCastException here rather than
            // yielding null.
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            // Each null check wraps all remaining lookups, so one null skips everything after it
            // and falls through to the break.
            if (appbar != null) {
                id = R.id.backBtn;
                ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
                if (backBtn != null) {
                    id = R.id.bg_audio;
                    View bgAudio = ViewBindings.findChildViewById(rootView, id);
                    if (bgAudio != null) {
                        id = R.id.container;
                        CoordinatorLayout container = ViewBindings.findChildViewById(rootView, id);
                        if (container != null) {
                            id = R.id.genderAgeBadge;
                            VerifyBadge genderAgeBadge = ViewBindings.findChildViewById(rootView, id);
                            if (genderAgeBadge != null) {
                                id = R.id.group_sollatix_suc;
                                // A Group is found the same way as visible widgets. The views it
                                // references are separate entries, and each is checked by its own
                                // lookup.
                                Group groupSollatixSuc = ViewBindings.findChildViewById(rootView, id);
                                if (groupSollatixSuc != null) {
                                    id = R.id.group_audio;
                                    Group groupAudio = ViewBindings.findChildViewById(rootView, id);
                                    if (groupAudio != null) {
                                        id = R.id.group_online;
                                        Group groupOnline = ViewBindings.findChildViewById(rootView, id);
                                        if (groupOnline != null) {
                                            id = R.id.group_wait_5s_tip;
                                            Group groupWait5sTip = ViewBindings.findChildViewById(rootView, id);
                                            if (groupWait5sTip != null) {
                                                id = R.id.indicator;
                                                MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
                                                if (indicator != null) {
                                                    id = R.id.iv_sollatix_icon;
                                                    ImageView ivSollatixIcon = ViewBindings.findChildViewById(rootView, id);
                                                    if (ivSollatixIcon != null) {
                                                        id = R.id.iv_sollatix_suc_tip;
                                                        ImageView ivSollatixSucTip = ViewBindings.findChildViewById(rootView, id);
                                                        if (ivSollatixSucTip != null) {
                                                            id = R.id.iv_audio_anim;
                                                            ImageView ivAudioAnim = ViewBindings.findChildViewById(rootView, id);
                                                            if (ivAudioAnim != null) {
                                                                id = R.id.iv_audio_status;
                                                                ImageView ivAudioStatus = ViewBindings.findChildViewById(rootView, id);
                                                                if (ivAudioStatus != null) {
                                                                    id = R.id.iv_garden;
                                                                    ImageView ivGarden = ViewBindings.findChildViewById(rootView, id);
                                                                    if (ivGarden != null) {
                                                                        id = R.id.iv_level;
                                                                        ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
                                                                        if (ivLevel != null) {
                                                                            id = R.id.iv_vip_icon;
                                                                            ImageView ivVipIcon = ViewBindings.findChildViewById(rootView, id);
                                                                            if (ivVipIcon != null) {
                                                                                id = R.id.iv_wait_5s_avatar;
                                                                                ImageView ivWait5sAvatar = ViewBindings.findChildViewById(rootView, id);
                                                                                if (ivWait5sAvatar != null) {
                                                                                    // Not a lookup: the root itself is cast, so id is
                                                                                    // not changed for it. A root that is not a
                                                                                    // ConstraintLayout throws ClassCastException here,
                                                                                    // not the missing-id exception, even though every
                                                                                    // earlier lookup succeeded.
                                                                                    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                                                                    id = R.id.onlineStatus1;
                                                                                    TextView onlineStatus1 = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (onlineStatus1 != null) {
                                                                                        id = R.id.profileSollatix;
                                                                                        // SleLinearLayout comes from an external layout
                                                                                        // library. A plain LinearLayout under this id would
                                                                                        // fail the cast at assignment.
                                                                                        SleLinearLayout profileSollatix = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (profileSollatix != null) {
                                                                                            id = R.id.profileBottomArea;
                                                                                            View profileBottomArea = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (profileBottomArea != null) {
                                                                                                id = R.id.profileBottomSpace;
                                                                                                View profileBottomSpace = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (profileBottomSpace != null) {
                                                                                                    id = R.id.profileCallGroup;
                                                                                                    Group profileCallGroup = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (profileCallGroup != null) {
                                                                                                        id = R.id.profileEdit;
                                                                                                        TextView profileEdit = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (profileEdit != null) {
                                                                                                            id = R.id.profileFollowButton;
                                                                                                            // Looked up before profileMsg, so if both
                                                                                                            // CallButtonV3 ids are absent, only
                                                                                                            // profileFollowButton's id is reported.
                                                                                                            CallButtonV3 profileFollowButton = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (profileFollowButton != null) {
                                                                                                                id = R.id.profileGallery;
                                                                                                                ViewPager2 profileGallery = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (profileGallery != null) {
                                                                                                                    id = R.id.profileGalleryCenter;
                                                                                                                    // Required like the other views even though a Space
                                                                                                                    // is never visible. An absent profileGalleryCenter
                                                                                                                    // stops the chain before profileIndicator is tried.
                                                                                                                    Space profileGalleryCenter = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (profileGalleryCenter != null) {
                                                                                                                        id = R.id.profileIndicator;
                                                                                                                        RecyclerView profileIndicator = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (profileIndicator != null) {
                                                                                                                            id = R.id.profileMsg;
                                                                                                                            CallButtonV3 profileMsg = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (profileMsg != null) {
                                                                                                                                id = R.id.profileNickName;
                                                                                                                                TextView profileNickName = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (profileNickName != null) {
                                                                                                                                    id = R.id.profileReport;
                                                                                                                                    ImageView profileReport = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (profileReport != null) {
                                                                                                                                        id = R.id.profileShadow;
                                                                                                                                        View profileShadow = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (profileShadow != null) {
                                                                                                                                            id = R.id.profileSplit;
                                                                                                                                            View profileSplit = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (profileSplit != null) {
                                                                                                                                                id = R.id.rb_wait_5s;
                                                                                                                                                // RatingBar lookup. Its id, rb_wait_5s, is one of
                                                                                                                                                // several ids here that contain digits.
                                                                                                                                                RatingBar rbWait5s = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (rbWait5s != null) {
                                                                                                                                                    id = R.id.topSpace;
                                                                                                                                                    View topSpace = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (topSpace != null) {
                                                                                                                                                        id = R.id.tv_sollatix_msg;
                                                                                                                                                        TextView tvSollatixMsg = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (tvSollatixMsg != null) {
                                                                                                                                                            id = R.id.tv_sollatix_suc_go;
                                                                                                                                                            TextView tvSollatixSucGo = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (tvSollatixSucGo != null) {
                                                                                                                                                                id = R.id.tv_sollatix_suc_tip;
                                                                                                                                                                TextView tvSollatixSucTip = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (tvSollatixSucTip != null) {
                                                                                                                                                                    id = R.id.tv_audio_status;
                                                                                                                                                                    TextView tvAudioStatus = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (tvAudioStatus != null) {
                                                                                                                                                                        id = R.id.tv_ip_address;
                                                                                                                                                                        TextView tvIpAddress = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (tvIpAddress != null) {
                                                                                                                                                                            id = R.id.tv_online_split;
                                                                                                                                                                            TextView tvOnlineSplit = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            if (tvOnlineSplit != null) {
                                                                                                                                                                                id = R.id.tv_wait_5s_rate_tip;
                                                                                                                                                                                TextView tvWait5sRateTip = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                if (tvWait5sRateTip != null) {
                                                                                                                                                                                    id = R.id.tv_wait_5s_tip;
                                                                                                                                                                                    TextView tvWait5sTip = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                    if (tvWait5sTip != null) {
                                                                                                                                                                                        id = R.id.video_texture;
                                                                                                                                                                                        // A TextureView is found here before it has a
                                                                                                                                                                                        // surface. The lookup only needs the view to exist
                                                                                                                                                                                        // in the tree.
                                                                                                                                                                                        TextureView videoTexture = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                        if (videoTexture != null) {
                                                                                                                                                                                            id = R.id.view_sollatix_suc_bg;
                                                                                                                                                                                            View viewSollatixSucBg = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                            if (viewSollatixSucBg != null) {
                                                                                                                                                                                                id = R.id.view_wait_5s_bg;
                                                                                                                                                                                                View viewWait5sBg = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                if (viewWait5sBg != null) {
                                                                                                                                                                                                    id = R.id.view_wait_5s_bg_cover;
                                                                                                                                                                                                    View viewWait5sBgCover = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                    if (viewWait5sBgCover != null) {
                                                                                                                                                                                                        id = R.id.vp;
                                                                                                                                                                                                        // Last lookup. Reaching it means all 47 earlier
                                                                                                                                                                                                        // lookups found their views.
                                                                                                                                                                                                        ViewPager vp = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                        if (vp != null) {
                                                                                                                                                                                                            // Reached only when every lookup succeeded. The
                                                                                                                                                                                                            // arguments must follow the constructor's parameter
                                                                                                                                                                                                            // order, and many share a type (View, TextView,
                                                                                                                                                                                                            // ImageView, Group), so a swap would compile and
                                                                                                                                                                                                            // silently bind the wrong view. The root is cast a
                                                                                                                                                                                                            // second time here, giving the same object as
                                                                                                                                                                                                            // rootLayout.
                                                                                                                                                                                                            return new ActivityProfile2Binding((ConstraintLayout) rootView, appbar, backBtn, bgAudio, container, genderAgeBadge, groupSollatixSuc, groupAudio, groupOnline, groupWait5sTip, indicator, ivSollatixIcon, ivSollatixSucTip, ivAudioAnim, ivAudioStatus, ivGarden, ivLevel, ivVipIcon, ivWait5sAvatar, rootLayout, onlineStatus1, profileSollatix, profileBottomArea, profileBottomSpace, profileCallGroup, profileEdit, profileFollowButton, profileGallery, profileGalleryCenter, profileIndicator, profileMsg, profileNickName, profileReport, profileShadow, profileSplit, rbWait5s, topSpace, tvSollatixMsg, tvSollatixSucGo, tvSollatixSucTip, tvAudioStatus, tvIpAddress, tvOnlineSplit, tvWait5sRateTip, tvWait5sTip, videoTexture, viewSollatixSucBg, viewWait5sBg, viewWait5sBgCover, vp);
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached on the first null. It leaves the block with id still set to the id that
            // failed.
            break missingId;
        }
        // getResourceName turns the numeric id into a string of the form package:id/name. For
        // example, a missing R.id.bg_audio yields a name ending in id/bg_audio, so the message
        // names the layout id rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // No binding is returned on failure, so callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
