// Stand-in for the Baidu search SDK's result base: the outcome of a search.
package com.baidu.mapapi.search.core;

public class SearchResult {
    public ERRORNO error;
    /** 0 when found. */
    public int status;

    public SearchResult(ERRORNO error) {
        this.error = error;
        this.status = error.ordinal();
    }

    public enum ERRORNO {
        NO_ERROR, RESULT_NOT_FOUND
    }
}
