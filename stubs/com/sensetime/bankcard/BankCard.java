// Stand-in for SenseTime bank-card OCR's BankCard result (not served): the number read, the
// bank and card names, and the issuer number (the number's first six digits).
package com.sensetime.bankcard;

import android.os.Parcel;
import android.os.Parcelable;

public class BankCard implements Parcelable {
    private final String number;
    private final String bankName;
    private final String cardName;

    public BankCard(String number, String bankName, String cardName) {
        this.number = number;
        this.bankName = bankName;
        this.cardName = cardName;
    }

    public String getNumber() {
        return number;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCardName() {
        return cardName;
    }

    public String getBankIdentificationNumber() {
        return number.length() < 6 ? number : number.substring(0, 6);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(number);
        dest.writeString(bankName);
        dest.writeString(cardName);
    }

    public static final Creator<BankCard> CREATOR = new Creator<BankCard>() {
        @Override
        public BankCard createFromParcel(Parcel in) {
            return new BankCard(in.readString(), in.readString(), in.readString());
        }

        @Override
        public BankCard[] newArray(int size) {
            return new BankCard[size];
        }
    };
}
