package crash.filter;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ad.loader.impl.StringDecoder;

import java.io.IOException;
import java.io.InputStream;

/**
 * Default implementation of the {@link CrashFilter}.
 */
public class DefaultCrashFilter implements CrashFilter {

    @Override
    public boolean shouldIgnore(@NonNull ExceptionInfo info) {
        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + info);
        for (String clazz : info.getClassNames()) {
            if (clazz.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return true;
            } else if (clazz.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return true;
            } else if (clazz.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return true;
            }  else if (clazz.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return true;
            } else if (clazz.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return true;
            } else if (clazz.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return true;
            } else if (clazz.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean writeReport(@NonNull InputStream destination, @Nullable String fileName) throws IOException {
        return true;
    }
}
