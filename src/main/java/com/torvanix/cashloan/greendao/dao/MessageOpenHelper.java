package com.torvanix.cashloan.greendao.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;

/**
 * Open helper of the message database ("person.db"). On a schema upgrade the messages are
 * dropped and the tables made again (they are only a local copy of push messages).
 */
public class MessageOpenHelper extends DaoMaster.OpenHelper {

    public MessageOpenHelper(Context context, String name, CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        DaoMaster.dropAllTables(db, true);
        onCreate(db);
    }
}
