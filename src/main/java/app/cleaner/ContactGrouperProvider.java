/*
 * Gives a Kotlin lazy the contact grouping service: the singleton INSTANCE, when invoked, reads
 * ServiceLocator.contactGrouper and casts it to ScanEventListener.
 */
package app.cleaner;

import app.share.ScanEventListener;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContactGrouperProvider extends Lambda<ScanEventListener> implements Function0<ScanEventListener> {
    public static final ContactGrouperProvider INSTANCE = new ContactGrouperProvider();

    @Override
    public ScanEventListener invoke() {
        Object grouper = app.clean.group.ServiceLocator.contactGrouper.getValue();
        // If the located value is not a ScanEventListener, this cast throws ClassCastException.
        return (ScanEventListener)grouper;
    }

    public ContactGrouperProvider() {
        super(0);
    }
}
