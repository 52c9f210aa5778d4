/*
 * Fills three strings through setters only; each stays null until its setter runs, so an unset one
 * reads null in the body.
 */
package com.torvanix.cashloan.module.mine.dataModel.submit;

/**
 * Request body of MineService.ocrSynchron(): one OCR / liveness attempt.
 */
public class IdCardSyncSub {

    private String idCard;
    private String name;
    private String type;

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }
}
