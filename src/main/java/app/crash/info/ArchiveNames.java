package app.crash.info;

/** Names of the files a crash report carries: archived (already packed) logs end in ".zip". */
public final class ArchiveNames {
    private ArchiveNames() {
    }

    public static boolean isArchive(String name) {
        return name != null && name.endsWith(".zip");
    }
}
