package com.lzy.okgo.exception;

/**
 * Replaces OkGo 3.x's com.lzy.okgo.exception.StorageException (a storage failure while saving a
 * download). The replacement saves no downloads, so nothing throws it; the callers only test for it.
 */
public class StorageException extends Exception {
}
