/*
 * Exposes two attempt counts as String values through getters only; nothing here converts or
 * checks them.
 */
package com.torvanix.cashloan.module.mine.dataModel.recive;

public class IdCardTimeRec {

    private String faceTime; //人脸识别剩余次数
    private String ocrTime;  //OCR识别剩余次数

    public String getFaceTime() {
        return faceTime;
    }

    public String getOcrTime() {
        return ocrTime;
    }
}
