// Stand-in for the Baidu navigation SDK's route point.
package com.baidu.navisdk.adapter;

import java.io.Serializable;

public class BNRoutePlanNode implements Serializable {
    private final String name;

    public BNRoutePlanNode(double longitude, double latitude, String name, String description, int coType) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
