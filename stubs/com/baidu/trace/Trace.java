// Stand-in for the Baidu trace (Yingyan) SDK's trace: the tracked entity of a service; the stand-in
// client records nothing of it.
package com.baidu.trace;

public class Trace {

    public Trace(long serviceId, String entityName, boolean isNeedObjectStorage) {
    }
}
