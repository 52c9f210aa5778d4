/*
 * Wraps one database connection with its own MessageDao. The DAO config comes from the map
 * DaoMaster passes in, with an identity scope of the given type, and clear empties that cache of
 * loaded Message objects.
 */
package com.torvanix.cashloan.greendao.dao;

import android.database.sqlite.SQLiteDatabase;

import com.torvanix.cashloan.greendao.bean.Message;

import java.util.Map;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * Session over the message database (greenDAO 2.1, generator style).
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig messageDaoConfig;

    private final MessageDao messageDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // Cloned before initIdentityScope so the scope is set on this session's copy and not on
        // the entry in the map DaoMaster hands to every session.
        messageDaoConfig = daoConfigMap.get(MessageDao.class).clone();
        messageDaoConfig.initIdentityScope(type);

        messageDao = new MessageDao(messageDaoConfig, this);

        registerDao(Message.class, messageDao);
    }

    public void clear() {
        messageDaoConfig.getIdentityScope().clear();
    }

    public MessageDao getMessageDao() {
        return messageDao;
    }
}
