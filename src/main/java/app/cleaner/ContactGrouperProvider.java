/*
 * Supplies the ScanGrouper for ContactSyncSession's lazy service field: invoke reads the lazy
 * AppComponents.contactGrouper value and casts it, and super(0) marks a no-argument Lambda.
 */
package app.cleaner;

import app.group.AppComponents;
import app.grouper.ScanGrouper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContactGrouperProvider extends Lambda implements Function0<ScanGrouper> {
    public static final ContactGrouperProvider INSTANCE = new ContactGrouperProvider();

    @Override
    public ScanGrouper invoke() {
        Object grouper = AppComponents.contactGrouper.getValue();
        return (ScanGrouper)grouper;
    }

    public ContactGrouperProvider() {
        super(0);
    }
}
