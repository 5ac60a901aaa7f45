// Stand-in for the Baidu trace (Yingyan) SDK's location mode.
package com.baidu.trace.model;

public enum LocationMode {
    High_Accuracy
}
