package app.device.info;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GenericProvider extends Lambda<GroupInfo> implements Function1<Object, GroupInfo> {
    public static final GenericProvider INSTANCE = new GenericProvider();

    @Override
    public final GroupInfo invoke(Object obj) {
        return DownloadConfig.INSTANCE.parseGroupInfoOf(obj);
    }

    public GenericProvider() {
        super(1);
    }
}
