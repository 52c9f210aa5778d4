/*
 * Collects the six identity text fields through setters only, with no files; it matches the text
 * part of CreditPersonSub one for one. Every field stays null until its setter runs, and nothing
 * here checks the values, so an empty name or malformed coordinate goes out as given.
 */
package com.torvanix.cashloan.module.mine.dataModel.submit;

/**
 * Identity fields of MineService.updateIdCardCreditTwo() (turned into a map by ObjectMapUtil).
 */
public class UpdatePersonSub {

    private String realName;
    private String idNo;
    private String education;
    private String liveAddr;
    private String detailAddr;
    private String liveCoordinate;// "lng,lat"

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
}
