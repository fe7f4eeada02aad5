// Stand-in for the Baidu Map SDK search (not served by any registry): the result of a forward geocode (never produced here).
package com.baidu.mapapi.search.geocode;

public class GeoCodeResult {
}
