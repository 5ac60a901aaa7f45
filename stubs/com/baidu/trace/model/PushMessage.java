// Stand-in for the Baidu trace (Yingyan) SDK's pushed message; the stand-in pushes none.
package com.baidu.trace.model;

public class PushMessage {
    PushMessage() {
    }
}
