/*
 * Fixes all six work fields in its constructor; with no setters the body can't change afterwards.
 */
package com.torvanix.cashloan.module.mine.dataModel.submit;

/**
 * Request body of MineService.workInfoSaveOrUpdate().
 */
public class CreditWorkSub {

    private String companyAddr;
    private String companyCoordinate;
    private String companyDetailAddr;
    private String companyName;
    private String companyPhone;
    private String workTime;

    /**
     * All six parameters are Strings, so swapping two of them, say companyName and companyPhone,
     * still compiles and sends the values under the wrong fields.
     */
    public CreditWorkSub(String companyAddr, String companyCoordinate, String companyDetailAddr,
                         String companyName, String companyPhone, String workTime) {
        this.companyAddr = companyAddr;
        this.companyCoordinate = companyCoordinate;
        this.companyDetailAddr = companyDetailAddr;
        this.companyName = companyName;
        this.companyPhone = companyPhone;
        this.workTime = workTime;
    }
}
