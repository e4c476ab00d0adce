/*
 * List entry reporting view type 5 that carries the text, the scan mode and the activity callback
 * a card holder reads when binding.
 */
package antivirus.card;

import antivirus.list.ListItem;
import base.scan.settings.ScanSettings;

public class AntivirusItem implements ListItem {

    public CharSequence description;
    public CharSequence label;
    public ActivityRef callback;
    public ScanSettings.Mode status;

    @Override
    public int getType() {
        return 5;
    }

    public interface ActivityRef {

    }
}
