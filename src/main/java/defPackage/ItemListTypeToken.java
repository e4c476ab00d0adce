/*
 * Guava TypeToken subclass that captures the generic type List<? extends FileItem> for use at
 * runtime.
 */
package defPackage;

import com.google.common.reflect.TypeToken;

import java.util.List;

import app.data.model2.FileItem;

public final class ItemListTypeToken extends TypeToken<List<? extends FileItem>> {
}
