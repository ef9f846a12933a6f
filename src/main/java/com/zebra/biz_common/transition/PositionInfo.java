/*
 * Holds an immutable rectangle given by four float edges and lets it move between Android
 * components through a Parcel. writeToParcel writes left, top, right and bottom in that order, and
 * the Parcel constructor reads them back in the same order, so the two must always change
 * together.
 */
package com.zebra.biz_common.transition;

import android.os.Parcel;
import android.os.Parcelable;

public class PositionInfo implements Parcelable {

    public final float bottom;

    public final float left;

    public final float right;

    public final float top;

    /**
     * Arguments go left, top, right, bottom, which differs from the order the fields are declared
     * in; of() passes them through in this same order.
     */
    public PositionInfo(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static PositionInfo of(float left, float top, float right, float bottom) {
        return new PositionInfo(left, top, right, bottom);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(left);
        dest.writeFloat(top);
        dest.writeFloat(right);
        dest.writeFloat(bottom);
    }

    /**
     * Reads must follow the write order exactly. All four values are floats, so swapping two lines
     * would silently swap edges rather than fail.
     */
    public PositionInfo(Parcel in) {
        this.left = in.readFloat();
        this.top = in.readFloat();
        this.right = in.readFloat();
        this.bottom = in.readFloat();
    }

    public static final Parcelable.Creator<PositionInfo> CREATOR = new Parcelable.Creator<PositionInfo>() {
        @Override
        public PositionInfo createFromParcel(Parcel source) {
            return new PositionInfo(source);
        }

        @Override
        public PositionInfo[] newArray(int size) {
            return new PositionInfo[size];
        }
    };
}
