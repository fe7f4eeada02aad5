/*
 * Opens the greenDAO database on first use and keeps one DaoSession for the process. getInstance
 * is synchronized, so only one instance is built. getJPNoticeBeanDao is a shortcut through that
 * instance to the notice table's DAO.
 */
package com.melnodex.module.jpushdemo;

import com.melnodex.base.utils.AppManager;

import cn.melnodex.crew.DaoMaster;
import cn.melnodex.crew.DaoSession;
import cn.melnodex.crew.JPNoticeBeanDao;

/**
 * 本地数据库（greenDAO）的单例入口，首次使用时打开数据库。
 */
public class GreenDaoManager {
    private static final String DB_NAME = "melnodex.db";
    private static GreenDaoManager sInstance;

    private final DaoSession mDaoSession;

    private GreenDaoManager() {
        // Takes the context from AppManager.getApp(), so the app must be registered there before
        // the first getInstance call.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(AppManager.getApp(), DB_NAME);
        mDaoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public static synchronized GreenDaoManager getInstance() {
        if (sInstance == null) {
            sInstance = new GreenDaoManager();
        }
        return sInstance;
    }

    public DaoSession getDaoSession() {
        return mDaoSession;
    }

    public static JPNoticeBeanDao getJPNoticeBeanDao() {
        return getInstance().getDaoSession().getJPNoticeBeanDao();
    }
}
