package com.torvanix.cashloan.module.mine.dataModel.submit;

/**
 * 提交照片的参数
 * */
public class OcrImgSub {

}
