/*
 * Holds the identity data on file, filled only by deserialisation since there are no setters; any
 * field absent from the reply stays null.
 */
package com.torvanix.cashloan.module.mine.dataModel.recive;

/**
 * Reply of MineService.getUserInfo(): the identity data on file and its images (URLs).
 */
public class CreditPersonRec {

    private String realName;
    private String idNo;
    private String education;
    private String liveAddr;
    private String liveDetailAddr;
    /**
     * Latitude and longitude arrive as two separate strings, whereas the submit classes send one
     * liveCoordinate in "lng,lat" order.
     */
    private String latitude;
    private String longitude;
    /**
     * The images come back as strings, unlike the File fields that CreditPersonSub uploads.
     */
    private String frontImg;
    private String backImg;
    private String livingImg;

    public String getRealName() {
        return realName;
    }

    public String getIdNo() {
        return idNo;
    }

    public String getEducation() {
        return education;
    }

    public String getLiveAddr() {
        return liveAddr;
    }

    public String getLiveDetailAddr() {
        return liveDetailAddr;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getFrontImg() {
        return frontImg;
    }

    public String getBackImg() {
        return backImg;
    }

    public String getLivingImg() {
        return livingImg;
    }
}
