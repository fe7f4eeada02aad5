/*
 * Subclass of the support library FileProvider that adds no behaviour of its own.
 */
package com.melnodex.base.fileprovider;

import android.support.v4.content.FileProvider;

public class AppFileProvider extends FileProvider {
}
