package com.miretia.mobiledev.ui.bean;

/**
 * 车辆信息列表项
 */
public class VehicleInformationBean {
}
