/*
 * Presenter contract: attach a view with takeView and release it with dropView.
 */
package com.melnodex.base.view;

public interface BasePresenter<T> {
    void takeView(T view);

    void dropView();
}
