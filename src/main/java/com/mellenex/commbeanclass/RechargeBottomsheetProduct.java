/*
 * Carries one recharge product's code, title, subtitle, provider, reference and integer amount
 * between Android components as a Parcelable. writeToParcel and the private Parcel constructor
 * must keep the same order, five strings and then the int, because a Parcel is read back in the
 * order it was written. CREATOR is what the framework calls to rebuild single instances and
 * arrays.
 */
package com.mellenex.commbeanclass;

import android.os.Parcel;
import android.os.Parcelable;

public class RechargeBottomsheetProduct implements Parcelable {

    public String productCode;
    public String productTitle;
    public String productSubtitle;
    public String productProvider;
    public String productReference;
    public int productAmount;

    /**
     * Only reachable through CREATOR, so every instance built here comes from a Parcel written by
     * writeToParcel.
     */
    private RechargeBottomsheetProduct(Parcel in) {
        productCode = in.readString();
        productTitle = in.readString();
        productSubtitle = in.readString();
        productProvider = in.readString();
        productReference = in.readString();
        productAmount = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productCode);
        dest.writeString(productTitle);
        dest.writeString(productSubtitle);
        dest.writeString(productProvider);
        dest.writeString(productReference);
        dest.writeInt(productAmount);
    }

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so no content flags are reported.
        return 0;
    }

    public static final Creator<RechargeBottomsheetProduct> CREATOR = new Creator<RechargeBottomsheetProduct>() {
        @Override
        public RechargeBottomsheetProduct createFromParcel(Parcel in) {
            return new RechargeBottomsheetProduct(in);
        }

        @Override
        public RechargeBottomsheetProduct[] newArray(int size) {
            return new RechargeBottomsheetProduct[size];
        }
    };
}
