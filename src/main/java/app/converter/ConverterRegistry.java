package app.converter;

import app.data.model2.DataItem;
import app.data.model2.PageState;
import app.modules.StatsConverter;
import app.scan.ScanItem;
import app.scan.TypedScanResult;
import app.util2.StatsMerger;

/**
 * The converters that turn one typed scan result into the page state of its page: each scanned
 * item becomes a DataItem, the page's total size (end time) and selected size (start time) are
 * summed, and the page type is the group code of the result's type.
 */
public final class ConverterRegistry {
    private static final ConverterRegistry instance = new ConverterRegistry();

    private final StatsConverter ownerConverter = new OwnerConverter();
    private final StatsConverter groupConverter = new GroupConverter();
    private final StatsConverter defaultConverter = new DefaultConverter();

    public static ConverterRegistry getInstance() {
        return instance;
    }

    /** For a result that stands for one owner item (result.owner). */
    public StatsConverter ownerConverter() {
        return ownerConverter;
    }

    /** For the type codes whose items' children are merged by name first. */
    public StatsConverter groupConverter() {
        return groupConverter;
    }

    public StatsConverter defaultConverter() {
        return defaultConverter;
    }

    static PageState newState(TypedScanResult data) {
        PageState state = new PageState();
        state.setPageType(DataItem.FACTORY.indexOfCode(data.type));
        return state;
    }

    static void add(PageState state, ScanItem item) {
        DataItem dataItem = item == null ? null : DataItem.FACTORY.create(item, null);
        if (dataItem != null) {
            state.setEndTime(state.getEndTime() + dataItem.getTotalSize());
            state.setStartTime(state.getStartTime() + dataItem.getFileSize());
            state.getItems().add(dataItem);
        }
    }

    static final class OwnerConverter implements StatsConverter {
        @Override
        public PageState convert(TypedScanResult data) {
            PageState state = newState(data);
            add(state, data.owner);
            return state;
        }
    }

    static final class DefaultConverter implements StatsConverter {
        @Override
        public PageState convert(TypedScanResult data) {
            PageState state = newState(data);
            for (ScanItem item : data.items) {
                add(state, item);
            }
            return state;
        }
    }

    static final class GroupConverter implements StatsConverter {
        @Override
        public PageState convert(TypedScanResult data) {
            StatsMerger.mergeStats(data);
            return defaultConverter().convert(data);
        }

        private StatsConverter defaultConverter() {
            return instance.defaultConverter;
        }
    }
}
