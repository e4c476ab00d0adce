package app.db.migrate;

import android.database.sqlite.SQLiteDatabase;

import ad.loader.impl.StringDecoder;

/**
 * 数据库建表工具类
 * 负责执行建表SQL语句。
 * 
 *
 */
public class SchemaUtil 
{

    // 类加载时解码一组字符串，结果未被使用
    static
    {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    
    /**
     * 执行数据库建表语句
     * 在数据库创建时调用，初始化基本表结构
     * 
     * @param db 需要创建表的数据库实例
     */
    public static void runSql(SQLiteDatabase db){
        db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    
}
