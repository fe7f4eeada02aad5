/*
 * Declares an empty class with no fields or methods.
 */
package com.melnodex.module.home.model;

public class GoodsTypeTab {
}
