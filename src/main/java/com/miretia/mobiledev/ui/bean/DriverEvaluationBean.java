/*
 * Holds one evaluation tag's text and whether it is selected; the flag starts as false until
 * setIsboolean changes it.
 */
package com.miretia.mobiledev.ui.bean;

/**
 * 评价标签，isboolean 为是否选中
 */
public class DriverEvaluationBean {

    private String content;
    private boolean isboolean;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isIsboolean() {
        return isboolean;
    }

    public void setIsboolean(boolean isboolean) {
        this.isboolean = isboolean;
    }
}
