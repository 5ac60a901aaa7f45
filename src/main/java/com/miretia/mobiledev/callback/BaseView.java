/*
 * Empty marker interface with no methods, so implementing it adds no behaviour.
 */
package com.miretia.mobiledev.callback;

public interface BaseView {
}
