/*
 * Carries up to three work photo File references for submission. Each slot is set and read on its
 * own, and any slot never set stays null.
 */
package com.torvanix.cashloan.module.mine.dataModel.submit;

import java.io.File;

/**
 * 保存图片数据
 */
public class CreditWorkPhotoSub {
    private File workImgFir;

    private File workImgSec;

    private File workImgThr;

    public File getWorkImgFir() {
        return workImgFir;
    }

    public void setWorkImgFir(File workImgFir) {
        this.workImgFir = workImgFir;
    }

    public File getWorkImgSec() {
        return workImgSec;
    }

    public void setWorkImgSec(File workImgSec) {
        this.workImgSec = workImgSec;
    }

    public File getWorkImgThr() {
        return workImgThr;
    }

    public void setWorkImgThr(File workImgThr) {
        this.workImgThr = workImgThr;
    }
}
