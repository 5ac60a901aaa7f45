// Stand-in for the Baidu map SDK's overlay: something the code has put on a BaiduMap. Nothing is
// drawn, so removing it changes nothing.
package com.baidu.mapapi.map;

public abstract class Overlay {

    public void remove() {
    }
}
