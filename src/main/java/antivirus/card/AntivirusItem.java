/*
 * List item for the antivirus result card, holding the texts, callback, mode and scan mode that
 * AntivirusViewHolder reads, and reporting view type 5.
 */
package antivirus.card;

import scanner.list.ListItem;
import core.scan.config.ScanSettings;

public class AntivirusItem implements ListItem {

    public CharSequence description;
    public CharSequence label;
    public ActivityRef callback;
    public ScanSettings.Mode status;
    /** The scan that filled the result list. */
    public ScanSettings.ScanMode scanMode;

    @Override
    public int getType() {
        return 5;
    }

    public interface ActivityRef {

    }
}
