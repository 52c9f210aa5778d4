/*
 * Collects the identity form's values for binding. Most setters store a string and raise that
 * field's change id, while the coordinate and liveness data setters raise nothing. The remaining
 * scan counts arrive as server text and are kept as ints through parse, which maps bad input to
 * zero.
 */
package com.torvanix.cashloan.module.mine.viewModel;

import android.databinding.BaseObservable;

/**
 * The identity form: name and ID number (from the card scan, editable), education, marriage,
 * live time, address from the map with its coordinate, the scan images (paths or URLs), the
 * liveness data file, the remaining OCR / face attempts, and whether the form can be edited.
 */
public class CreditPersonVM extends BaseObservable {
    private String address;
    private String addressDetail;
    private String cardNo;
    private String cardOpposite;
    private String cardPositive;
    private String education;
    private String faceImg;
    private String liveTime;
    private String marriage;
    private String name;
    /**
     * latitude, longitude and aliveProtobuf are plain stored strings; their setters do not notify,
     * so a bound view is not told when they change.
     */
    private String latitude;
    private String longitude;
    private String aliveProtobuf;
    /**
     * Starts true, so the form stays editable until setEnable(false) is called.
     */
    private boolean enable = true;
    /**
     * Both counts default to 0 and can be set either from text (setOcrTime, setFaceTime) or
     * directly as ints; whichever call comes later wins.
     */
    private int ocrTimeInt;
    private int faceTimeInt;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(2);
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
        notifyPropertyChanged(3);
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
        notifyPropertyChanged(15);
    }

    public String getCardOpposite() {
        return cardOpposite;
    }

    public void setCardOpposite(String cardOpposite) {
        this.cardOpposite = cardOpposite;
        notifyPropertyChanged(16);
    }

    public String getCardPositive() {
        return cardPositive;
    }

    public void setCardPositive(String cardPositive) {
        this.cardPositive = cardPositive;
        notifyPropertyChanged(17);
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
        notifyPropertyChanged(35);
    }

    public String getFaceImg() {
        return faceImg;
    }

    public void setFaceImg(String faceImg) {
        this.faceImg = faceImg;
        notifyPropertyChanged(38);
    }

    public String getLiveTime() {
        return liveTime;
    }

    public void setLiveTime(String liveTime) {
        this.liveTime = liveTime;
        notifyPropertyChanged(54);
    }

    public String getMarriage() {
        return marriage;
    }

    public void setMarriage(String marriage) {
        this.marriage = marriage;
        notifyPropertyChanged(58);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(66);
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getAliveProtobuf() {
        return aliveProtobuf;
    }

    public void setAliveProtobuf(String aliveProtobuf) {
        this.aliveProtobuf = aliveProtobuf;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
        // Raises only id 37; no other field of this model is refreshed by this call.
        notifyPropertyChanged(37);
    }

    /** The remaining ID-card scans, as the server's numeric text. */
    public void setOcrTime(String ocrTime) {
        // Stores the parsed count without raising a change.
        this.ocrTimeInt = parse(ocrTime);
    }

    /** The remaining face scans, as the server's numeric text. */
    public void setFaceTime(String faceTime) {
        this.faceTimeInt = parse(faceTime);
    }

    public int getOcrTimeInt() {
        return ocrTimeInt;
    }

    public void setOcrTimeInt(int ocrTimeInt) {
        // Sets the count as given, skipping parse, so a negative value is kept.
        this.ocrTimeInt = ocrTimeInt;
    }

    public int getFaceTimeInt() {
        return faceTimeInt;
    }

    public void setFaceTimeInt(int faceTimeInt) {
        this.faceTimeInt = faceTimeInt;
    }

    /**
     * Returns 0 for null, for text that is not an integer after trimming, and for values outside
     * int range: " 3 " gives 3, while "abc", "" and "3000000000" each give 0 through the caught
     * NumberFormatException.
     */
    private static int parse(String number) {
        try {
            // trim runs before parsing so surrounding spaces from the server do not turn a valid
            // count into 0.
            return number == null ? 0 : Integer.parseInt(number.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
