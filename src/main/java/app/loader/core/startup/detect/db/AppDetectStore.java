/*
 * Gives the app one shared AppDetectStore that holds the DAO of a Room database. The instance is
 * made when Holder is first initialized, and that happens when AppDetectStore itself is first
 * initialized. The static getInstance, Companion.getInstance and the shared field all return that
 * one object. The constructor reads the context from AppContextHolder, so that context must
 * already be set before anything first touches this class.
 */
package app.loader.core.startup.detect.db;

import android.content.Context;

import androidx.room.Room;

import ad.loader.impl.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;

import sdk.core.AppContextHolder;

import trade.cleanup.matrices.adintercept.appdetect.dao.AppDetectInfoDatabase;

public final class AppDetectStore {
    public static final Companion Companion = new Companion(null);
    /**
     * Copied from Holder during class initialization; the constructor never reads this field, so
     * building the instance inside Holder does not depend on it.
     */
    public static final AppDetectStore shared = Holder.INSTANCE.getInstance();
    public final AppDetectDao database;

    public static final class Holder {
        public static final Holder INSTANCE = new Holder();
        /**
         * The only construction of the store in this file, so every caller shares one database
         * builder and DAO.
         */
        public static final AppDetectStore instance = new AppDetectStore();

        public final AppDetectStore getInstance() {
            return instance;
        }
    }

    public AppDetectStore() {
        Context context = AppContextHolder.getContext();
        // The database name comes from StringDecoder. build() gives the AppDetectInfoDatabase, and
        // only its dao() is kept.
        this.database = ((AppDetectInfoDatabase) Room.databaseBuilder(context, AppDetectInfoDatabase.class, StringDecoder.decode(new byte[]{}, new byte[]{-81, -40})).build()).dao();
    }

    public static final AppDetectStore getInstance() {
        return shared;
    }

    public final AppDetectDao getDatabase() {
        return this.database;
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * The marker argument is ignored; this just forwards to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final AppDetectStore getInstance() {
            return AppDetectStore.getInstance();
        }
    }
}
