/*
 * View contract for load states: loading, content, empty and failure displays, plus a query for
 * whether loading is showing. defaultMethod has an empty body.
 */
package com.melnodex.base.view;

public interface ILoadView extends BaseView {

    void showLoadingView();

    void showContentView();

    void showEmptyView();

    void showFailView(String msg);

    boolean isShowLoading();

    default void defaultMethod() {
        /*Java 8 扩展接口的方式——默认方法，默认方法就是一个在接口里面有了一个实现的方法.
        这种机制不是用来干嘛的。它的出现主要是为了解决接口的修改与现有的实现不兼容的问题。
        当你需要修改一个接口时，同时又希望不对实现类造成影响，那么就可以使用Java 8 的默认方法。*/
    }
}
