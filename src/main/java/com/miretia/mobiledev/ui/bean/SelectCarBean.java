package com.miretia.mobiledev.ui.bean;

/**
 * 乘客首页车型列表的回复（returnCarType type=1），由 SelectFragmentView 的实现读取
 */
public class SelectCarBean {
}
