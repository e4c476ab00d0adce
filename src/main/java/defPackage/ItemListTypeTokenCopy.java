package defPackage;

import com.google.common.reflect.TypeToken;

import java.util.List;

import lib.scan.model.AppInfo;

public final class ItemListTypeTokenCopy extends TypeToken<List<? extends AppInfo>> {
}
