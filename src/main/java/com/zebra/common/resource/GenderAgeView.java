/*
 * Compound view that shows a gender, as an icon or a text label, next to an age text. The
 * constructor inflates the merged layout, looks up its child views, reads gender, age and text
 * color from XML attributes, then pushes them into the views through setGender and setAge.
 * ChannelHelper.isIconStyle() decides the style twice: at construction, where the icon is hidden
 * when it is false, and in every setGender call. The remaining setters adjust colors, background,
 * alpha and the split view after construction.
 */
package com.zebra.common.resource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.channel.ChannelHelper;

import app.callback2.Gender;

import com.zebra.common.R;

public class GenderAgeView extends ConstraintLayout {
    private ImageView mIvGender;
    private TextView mTvAge;
    private TextView mTvGender;
    private TextView mSplit;
    private Gender mGender;
    /**
     * Default age; initAttrs also falls back to "18" when the age attribute is missing or empty.
     */
    private String mAge = "18";
    private int mAgeTextColor;

    public GenderAgeView(@NonNull Context context) {
        this(context, null);
    }

    public GenderAgeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GenderAgeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.merge_gender_and_age, this);

        mIvGender = findViewById(R.id.ivGender);
        mTvGender = findViewById(R.id.tvGender);
        mTvAge = findViewById(R.id.tvAge);
        mSplit = findViewById(R.id.itemGenderAgeSplit);

        // Attributes must be read before setGender and setAge so the views get the XML values
        // rather than the field defaults. If reading throws, mGender stays null and the female
        // resources are chosen, since only Gender.Male is tested.
        initAttrs(context, attrs);
        setGender(mGender);
        setAge(mAge);
        mTvAge.setTextColor(mAgeTextColor);
        mTvGender.setTextColor(mAgeTextColor);

        if (!ChannelHelper.isIconStyle()) {
            mIvGender.setVisibility(GONE);
        }
    }


    private void initAttrs(Context context, @Nullable AttributeSet attrs) {
        TypedArray ta = null;
        try {
            ta = context.obtainStyledAttributes(attrs, com.zebra.common.R.styleable.GenderAgeView);
            // Without a gender attribute the value of Gender.Male is used, and that value is then
            // passed to Gender.fromValue.
            int genderValue = ta.getInt(com.zebra.common.R.styleable.GenderAgeView_gender, Gender.Male.getValue());
            mGender = Gender.fromValue(genderValue);
            mAge = ta.getString(com.zebra.common.R.styleable.GenderAgeView_age);
            if (TextUtils.isEmpty(mAge)) {
                mAge = "18";
            }
            mAgeTextColor = ta.getColor(com.zebra.common.R.styleable.GenderAgeView_ageTextColor, getResources().getColor(com.zebra.common.R.color.color_666666));

        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            if (ta != null) {
                // TypedArray can be closed from API 31 on; older versions only recycle.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    ta.close();

                } else {
                    ta.recycle();
                }
            }
        }
    }

    public void setAge(String age) {
        mAge = age;
        // The value is kept even when the view is missing, so the field still holds the latest
        // age.
        if (mTvAge == null) {
            return;
        }

        mTvAge.setText(age);
    }

    public void setGender(Gender gender) {
        mGender = gender;
        if (mIvGender == null) {
            return;
        }

        // Icon style updates only the icon and plain style only the label, matching the
        // constructor, which hides the icon in plain style. Any gender other than Male, including
        // null, gets the female icon or label.
        if (ChannelHelper.isIconStyle()) {
            mIvGender.setImageResource((gender == Gender.Male) ? com.zebra.common.R.drawable.ic_gender_male_color : com.zebra.common.R.drawable.ic_gender_female_color);
        } else {
            mTvGender.setText((gender == Gender.Male) ? "男" : "女");
        }
    }

    public void setGenderAgeTextColor(int color) {
        mTvAge.setTextColor(color);
        mTvGender.setTextColor(color);
    }

    public void setSuggestItemColor() {
        setBackgroundResource(com.zebra.common.R.color.transparent);
        mTvGender.setAlpha(1.0f);
        mTvAge.setAlpha(1.0f);
        mSplit.setAlpha(1.0f);
    }

    public void setTransparentColor(){
        setBackgroundResource(com.zebra.common.R.color.transparent);
    }

    public void showSplit() {
        mSplit.setVisibility(VISIBLE);
    }
}
