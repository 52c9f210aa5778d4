/*
 * Collects an OCR result through setters only: three image files, five identity strings and a type
 * string. Every field starts null and only its own setter changes it, so any field left unset goes
 * into the map conversion as null. Unlike CreditPersonSub it carries no living image or liveness
 * file but adds type.
 */
package com.torvanix.cashloan.module.mine.dataModel.submit;

import java.io.File;

/**
 * OCR result sent by MineService.synchronlinkface() (turned into a map by ObjectMapUtil).
 */
public class CreditPersonLinkfaceSub {

    /**
     * The three File fields are held as references; the files themselves are neither opened nor
     * read here.
     */
    private File frontImg;
    private File backgroudImg;
    private File ocrImg;
    private String idCard;
    private String realName;
    private String education;
    private String liveAddr;
    private String detailAddr;
    private String liveCoordinate;// "lng,lat"
    private String type;

    public void setFrontImg(File frontImg) {
        this.frontImg = frontImg;
    }

    public void setBackgroudImg(File backgroudImg) {
        this.backgroudImg = backgroudImg;
    }

    public void setOcrImg(File ocrImg) {
        this.ocrImg = ocrImg;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setRealName(String realName) {
        this.realName = realName;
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

    public void setType(String type) {
        this.type = type;
    }
}
