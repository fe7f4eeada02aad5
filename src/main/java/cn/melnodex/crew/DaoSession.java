/*
 * Gives each session its own JPNoticeBeanDao, built from a private clone of the master's DAO
 * config, so the identity scope chosen here does not touch other sessions.
 */
package cn.melnodex.crew;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.melnodex.module.jpushdemo.JPNoticeBean;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig jPNoticeBeanDaoConfig;

    private final JPNoticeBeanDao jPNoticeBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        jPNoticeBeanDaoConfig = daoConfigMap.get(JPNoticeBeanDao.class).clone();
        jPNoticeBeanDaoConfig.initIdentityScope(type);

        jPNoticeBeanDao = new JPNoticeBeanDao(jPNoticeBeanDaoConfig, this);

        // Lets the session's generic entity methods find this DAO from a JPNoticeBean's class.
        registerDao(JPNoticeBean.class, jPNoticeBeanDao);
    }

    public JPNoticeBeanDao getJPNoticeBeanDao() {
        return jPNoticeBeanDao;
    }

}
