// Stand-in for an internal class of the NetEase NIM SDK (com.netease.nimlib.j.f, the SDK's own
// name): its local message database. a() is the instance, g() the database, g().a(sql) runs a
// query. The stand-in's messages live in ImStore, so each query runs on a fresh in-memory
// SQLite copy of them: table msghistory(id = session id, uuid, fromid, msgtype, time, content).
package com.netease.nimlib.j;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.netease.nimlib.ImStore;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class f {
    private static final f INSTANCE = new f();

    public static f a() {
        return INSTANCE;
    }

    public Database g() {
        return new Database();
    }

    public static class Database {
        public Cursor a(String sql) {
            SQLiteDatabase db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE msghistory (id TEXT, uuid TEXT, fromid TEXT, msgtype INTEGER, time INTEGER, content TEXT)");
            for (IMMessage message : ImStore.get().allMessages()) {
                ContentValues row = new ContentValues();
                row.put("id", message.getSessionId());
                row.put("uuid", message.getUuid());
                row.put("fromid", message.getFromAccount());
                row.put("msgtype", message.getMsgType().getValue());
                row.put("time", message.getTime());
                row.put("content", message.getContent());
                db.insert("msghistory", null, row);
            }
            return db.rawQuery(sql, null);
        }
    }
}
