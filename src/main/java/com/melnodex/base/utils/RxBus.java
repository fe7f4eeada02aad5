/*
 * Process-wide event bus on one shared subject. Any object passed to send reaches every current
 * subscriber whose requested type it is an instance of, subclasses included.
 */
package com.melnodex.base.utils;

import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * 基于 Subject 的事件总线：send 发出事件，toObservable 按类型订阅
 */
public final class RxBus {

    /**
     * A PublishSubject keeps no history, so subscribers see only events sent after they subscribe;
     * toSerialized lets send be called from several threads.
     */
    private static final Subject<Object> BUS = PublishSubject.create().toSerialized();

    private RxBus() {
    }

    /**
     * 发送事件
     */
    public static void send(Object event) {
        BUS.onNext(event);
    }

    /**
     * 订阅某一类型的事件
     */
    public static <T> Observable<T> toObservable(Class<T> eventType) {
        return BUS.ofType(eventType);
    }

    /**
     * 订阅某一类型的事件，并随页面生命周期自动解除订阅
     */
    public static <T> Observable<T> toObservableAndBindToLifecycle(Class<T> eventType, LifecycleProvider<?> provider) {
        // The provider ends the subscription at the lifecycle event that matches the point where
        // it was subscribed.
        return BUS.ofType(eventType).compose(provider.<T>bindToLifecycle());
    }
}
