/*
 * Wraps greenDAO access to the Message table for the app's message list. getInstance lazily builds
 * one manager whose session comes from createDaoSession, which opens "person.db" through
 * createDaoMaster only while no DaoMaster exists; the DaoMaster and DaoSession live in static
 * fields so callers share them. Several queries scope rows to the logged-in user by reading the
 * user id from the OauthTokenMo in DataStore, while the rest act on the condition, entity or id
 * they are given.
 */
package unnamed;

import android.content.Context;

import com.torvanix.cashloan.greendao.bean.Message;
import com.torvanix.cashloan.greendao.dao.DaoMaster;
import com.torvanix.cashloan.greendao.dao.DaoSession;
import com.torvanix.cashloan.greendao.dao.MessageDao;
import com.torvanix.cashloan.greendao.dao.MessageOpenHelper;
import com.torvanix.cashloan.module.user.dataModel.receive.OauthTokenMo;

import de.greenrobot.dao.query.QueryBuilder;
import de.greenrobot.dao.query.WhereCondition;

import java.util.List;

public class MessageDbManager {

    /**
     * Static and shared; createDaoMaster replaces it each time it is called.
     */
    public static DaoMaster daoMaster;
    public static DaoSession sharedSession;
    private static Context appContext;

    private DaoSession session;
    private MessageDao messageDao;

    private static MessageDbManager instance;


    public static MessageDbManager getInstance(Context context) {
        // The context is used only on the first call; later calls return the same manager and
        // ignore it.
        if (instance == null) {
            instance = new MessageDbManager();
            if (appContext == null) {
                appContext = context.getApplicationContext();
            }
            instance.session = createDaoSession(context);

            instance.messageDao = instance.session.getMessageDao();
        }
        return instance;

    }


    public void markMessagesShown(int type){
        // Raw SQL bypassing the DAO: every row of the given type whose ISSHOW is '0' becomes '1',
        // for all users, not only the logged-in one.
        messageDao.getDatabase().execSQL("UPDATE GET_TUI_MESSAGE SET ISSHOW = '1' WHERE TYPE ='" + type + "' AND ISSHOW ='0'");
    }

    public List<Message> listMessages() {
        // If DataStore returns null here, calling getUserId on it throws a NullPointerException.
        String userId = DataStore.getInstance().get(OauthTokenMo.class).getUserId();
        QueryBuilder<Message> builder = messageDao.queryBuilder();
        builder.where(MessageDao.Properties.uidProperty.eq(userId));

        // Newest sendTime first.
        List<Message> list = builder
                .orderDesc(MessageDao.Properties.sendTimeProperty)
                .list();
        return list;
    }

    public int countShownMessages() {
        String userId = DataStore.getInstance().get(OauthTokenMo.class).getUserId();
        QueryBuilder<Message> builder = messageDao.queryBuilder();
        // Both conditions are combined with AND: the logged-in user's rows flagged as shown; the
        // count is the size of the fetched list.
        builder.where(MessageDao.Properties.uidProperty.eq(userId), MessageDao.Properties.isshowProperty.eq(true));

        List<Message> list = builder
                .orderDesc(MessageDao.Properties.sendTimeProperty)
                .list();
        return list.size();
    }

    public void deleteUserMessages() {
        String userId = DataStore.getInstance().get(OauthTokenMo.class).getUserId();

        QueryBuilder<Message> builder = messageDao.queryBuilder();
        // The bulk delete runs directly in SQL; Message objects already cached by the session are
        // not detached from its identity scope.
        builder
                .where(MessageDao.Properties.uidProperty.eq(userId))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    public int countUnshownMessages() {
        String userId = DataStore.getInstance().get(OauthTokenMo.class).getUserId();

        QueryBuilder<Message> builder = messageDao.queryBuilder();
        // Counts the logged-in user's rows not yet shown; both branches return the list size, 0
        // when it is empty.
        builder.where(MessageDao.Properties.isshowProperty.eq(false) , MessageDao.Properties.uidProperty.eq(userId));
        List<Message> messageList = builder.list();

        if (messageList.isEmpty()) {
            return 0;
        } else
            return messageList.size();
    }

    public void insertMessage(Message message) {
        messageDao.insert(message);
    }

    public void saveMessage(Message message) {
        // Unlike insertMessage, replaces an existing row with the same key instead of inserting a
        // second one, inside a transaction.
        messageDao.insertOrReplaceInTx(new Message[]{message});
    }

    public void updateMessage(Message message) {
        messageDao.update(message);
    }

    public List<Message> queryMessages(WhereCondition cond, WhereCondition... condMore) {
        QueryBuilder<Message> builder = messageDao.queryBuilder();
        // The first condition and any extra ones are combined with AND.
        builder.where(cond, condMore);
        return builder.list();
    }

    public void deleteAllMessages() {
        // Removes every message of every user.
        messageDao.deleteAll();
    }

    public void deleteMessagesOfUser(String userId) {

        QueryBuilder<Message> builder = messageDao.queryBuilder();
        // Same bulk delete as deleteUserMessages, but for the given user id rather than the
        // logged-in one.
        builder.where(MessageDao.Properties.uidProperty.eq(userId))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    public void deleteMessage(Message message) {
        messageDao.delete(message);
    }

    /**
     *     * 创建DaoMaster
     *     * @return DaoMaster
     */
    public static DaoMaster createDaoMaster(Context context) {
        // A new helper and DaoMaster are built on every call; createDaoSession avoids repeats by
        // calling this only while daoMaster is null.
        MessageOpenHelper helper = new MessageOpenHelper(context, "person.db", null);
        daoMaster = new DaoMaster(helper.getWritableDatabase());
        return daoMaster;
    }

    /**
     *     * 创建Dao会话管理者 在Andoid中 要获得一个db的数据库会话
     *     * 需要用到SQLiteDatabase数据库对象和 DaoMaster对象来得到一个DaoSession对象
     *     * @return DaoSession 它是一个会话对象，用于执行诸如insert,delete,update，query等操作。也被称为Dao对象
     */
    public static DaoSession createDaoSession(Context context) {
        //只创建一个Session
        if (sharedSession == null) {
            if (daoMaster == null) {
                daoMaster = createDaoMaster(context);
            }
            sharedSession = daoMaster.newSession();
        }
        // Later calls return this same session whatever context they pass.
        return sharedSession;
    }


}
