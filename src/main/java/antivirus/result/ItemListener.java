package antivirus.result;

/**
 * Callback pair for an item being selected or dismissed.
 */
public interface ItemListener {
    void onSelected();
    void onDismissed();
}
