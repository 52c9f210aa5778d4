/*
 * Collects identity text and scan files through setters only, with no getters and no checks. Its
 * six text fields match UpdatePersonSub's one for one, and it adds five File fields for the front,
 * back, living, OCR and liveness scans. Each field stays null until its setter runs, and that null
 * is what the map conversion sees for any scan not provided.
 */
package com.torvanix.cashloan.module.mine.dataModel.submit;

import java.io.File;

/**
 * Identity fields and scan files of a first MineService.updateIdCardCreditTwo() (turned into a
 * map by ObjectMapUtil).
 */
public class CreditPersonSub {

    private String realName;
    private String idNo;
    private String education;
    private String liveAddr;
    private String detailAddr;
    private String liveCoordinate;// "lng,lat"
    /**
     * Each File is only a reference; whether the file exists or can be read is not checked here.
     */
    private File frontImg;
    private File backImg;
    private File livingImg;
    private File ocrImg;
    private File liveness_data_file;

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setLiveAddr(String liveAddr) {
        this.liveAddr = liveAddr;
    }

    public void setDetailAddr(String detailAddr) {
        this.detailAddr = detailAddr;
    }

    public void setLiveCoordinate(String liveCoordinate) {
        this.liveCoordinate = liveCoordinate;
    }

    public void setFrontImg(File frontImg) {
        this.frontImg = frontImg;
    }

    public void setBackImg(File backImg) {
        this.backImg = backImg;
    }

    public void setLivingImg(File livingImg) {
        this.livingImg = livingImg;
    }

    public void setOcrImg(File ocrImg) {
        this.ocrImg = ocrImg;
    }

    public void setLiveness_data_file(File liveness_data_file) {
        this.liveness_data_file = liveness_data_file;
    }
}
