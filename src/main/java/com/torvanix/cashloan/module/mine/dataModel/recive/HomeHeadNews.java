package com.torvanix.cashloan.module.mine.dataModel.recive;

/**
 * Reply of UserService.homeHeaderNotice(): the header notice text.
 */
public class HomeHeadNews {

    private String title;

    public String getTitle() {
        return title;
    }
}
