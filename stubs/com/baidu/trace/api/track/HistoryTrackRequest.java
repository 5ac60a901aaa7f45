// Stand-in for the Baidu trace (Yingyan) SDK's track history request; the project only declares
// a field of this type.
package com.baidu.trace.api.track;

public class HistoryTrackRequest {
}
