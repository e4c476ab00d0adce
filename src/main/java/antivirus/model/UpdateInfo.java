package antivirus.model;

/**
 * What a virus-database update check found: status -1 asks to check, 0 up to date, 1 a newer
 * database; the new sample count and the dates of the engine's and the last saved version.
 */
public class UpdateInfo {
    public int status;
    public long newSampleCount;
    public String versionDate;
    public String lastVersionDate;
}
