/*
 * Carries a single string field, typhoonUrl, with no behavior of its own.
 */
package com.melnodex.module.home.model;

public class ConfigTyphoonModel {
    public String typhoonUrl;//台风预警内容
}
