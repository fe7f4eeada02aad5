/*
 * Defines the two values a trade notice supplies: a city name and its content text.
 */
package com.melnodex.module.home.model;

public interface ITradeNotice {
    String cityName();

    String content();
}
