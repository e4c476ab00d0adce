package app.update2;

import java.util.Objects;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ThreadPoolDispatcherKt;

import sdk.base.common.util.NibbleCodec;

public final class CloudDispatchers {
    public static final Marker marker = new Marker((byte) 0);
    public static final ExecutorCoroutineDispatcher dispatcher;

    static {
        ExecutorCoroutineDispatcher newFixedThreadPoolContext = ThreadPoolDispatcherKt.newFixedThreadPoolContext(2, "cloud_");
        dispatcher = newFixedThreadPoolContext;
    }

    public static final ExecutorCoroutineDispatcher getDispatcher() {
        return dispatcher;
    }

    public static final class CloudStrings {
        public static final CloudStrings INSTANCE = new CloudStrings();
        public static final String keyFirst;
        public static final String keyFourth;
        public static final String keySecond;
        public static final String keyThird;

        static {
            String string;
            String string2;
            String string3;
            string3 = NibbleCodec.swapNibblesToString(new byte[]{});
            Objects.requireNonNull(string3);
            keyFirst = string3;
            string2 = NibbleCodec.swapNibblesToString(new byte[]{});
            Objects.requireNonNull(string2);
            keySecond = string2;
            string = NibbleCodec.swapNibblesToString(new byte[]{});
            Objects.requireNonNull(string);
            keyThird = string;
            string = NibbleCodec.swapNibblesToString(new byte[]{});
            Objects.requireNonNull(string);
            keyFourth = string;
        }

        public static String getKeyFirst() {
            return keyFirst;
        }

        public static String getKeySecond() {
            return keySecond;
        }

        public static String getKeyThird() {
            return keyThird;
        }

        public static String getKeyFourth() {
            return keyFourth;
        }
    }

    public static final class Marker {
        public Marker() {
        }

        public Marker(byte b) {
            this();
        }
    }
}
