// Stand-in for the Baidu Map SDK search (not served by any registry): the outcome of a search; the stand-in's
// searches always succeed.
package com.baidu.mapapi.search.core;

public class SearchResult {
    public ERRORNO error = ERRORNO.NO_ERROR;

    public enum ERRORNO {
        NO_ERROR
    }
}
