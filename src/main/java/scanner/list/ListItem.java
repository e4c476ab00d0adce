package scanner.list;

/**
 * A row of the antivirus result list; the type picks the row's view (0 section header, 1 found app
 * or file, 3 real-time protection advice, 5 the summary card).
 */
public interface ListItem {
    int getType();
}
