package app.db.migrate;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import ad.loader.impl.StringDecoder;

import sdk.user.core.account.helper.AccountHelper;

/**
 * 数据库辅助类
 * 负责SQLite数据库的创建、升级和初始化工作。
 * 继承自Android的SQLiteOpenHelper，提供数据库生命周期管理。
 * 
 *
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * 当前数据库版本
     * 版本变更时需要在onUpgrade中处理数据库升级
     */
    private static final int VERSION = 5;
    
    /**
     * 上下文
     * 用于数据库操作时的资源访问
     */
    public Context context;
    
    /**
     * 构造函数
     * 使用默认的数据库名称和版本初始化数据库帮助类
     * 
     * @param context 上下文
     */
    public DatabaseHelper(Context context) {
        super(context, StringDecoder.decode(new byte[]{}, new byte[]{}), null, VERSION);
        this.context = context;
    }

    /**
     * 数据库创建回调
     * 当应用首次安装时调用，负责创建所有必要的数据表和初始数据
     * 
     * @param db 用于修改创建的数据库
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        // 开启事务，确保数据库创建操作的原子性
        db.beginTransaction();
        
        // 使用统一的SQL建表方法创建主要数据表
        DbMigrator.createTable(db);

        // 执行SchemaUtil中的建表语句
        SchemaUtil.runSql(db);
        
        // 创建键值对存储表，用于应用配置和状态管理
        KeyValueStore.KeyValueTable.createTable(db);
        
        // 提交事务，使所有建表操作同时生效
        db.setTransactionSuccessful();
        db.endTransaction();
        
        // 初始化预置数据，为应用提供基础数据
        DbMigrator.migrateLegacyData(context,db);

    }

    /**
     * 数据库升级回调
     * 当数据库版本号发生变化时调用，负责执行数据库结构的更新
     * 
     * @param db 数据库
     * @param oldVersion 旧版本号
     * @param newVersion 新版本号
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        
        // 旧版本低于3：创建键值对存储表
        if (oldVersion < 3){
            KeyValueStore.KeyValueTable.createTable(db);
        }
        
        // 旧版本低于4：补建数据表并刷新账户信息
        if (oldVersion < 4){ 
            DbMigrator.ensureTable(db);
            AccountHelper.refreshAccount(context.getApplicationContext(),null);
        }
        
    }

}
