package app.update2;

/** One config package of an update response: the record whose tables are its experiments. */
public final class PackageEntry {
    public final FlatRecordTable record;

    public PackageEntry(DeviceRecord info) {
        this.record = new FlatRecordTable().init(info.position(), info.getByteBuffer());
    }
}
