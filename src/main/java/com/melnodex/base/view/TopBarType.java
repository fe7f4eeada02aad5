/*
 * The kinds of top bar a screen can use, including none.
 */
package com.melnodex.base.view;

public enum TopBarType {
    None,
    TitleBar,
    Toolbar,
}
