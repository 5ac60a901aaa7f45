// Stand-in for the Baidu trace (Yingyan) SDK's order of track points: oldest first (asc).
package com.baidu.trace.model;

public enum SortType {
    asc
}
