/*
 * Guava TypeToken subclass that keeps the full generic type List<? extends FileItem> available at
 * runtime.
 */
package defPackage;

import com.google.common.reflect.TypeToken;

import java.util.List;

import app.data.model2.FileItem;

public final class ItemListTypeTokenCopy extends TypeToken<List<? extends FileItem>> {
}
