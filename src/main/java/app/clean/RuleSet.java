/*
 * Container of ScanItem rule lists, one public list per category in the field names, 28 in all,
 * with no behaviour of its own.
 */
package app.clean;

import app.scan.ScanItem;

import java.util.List;

public class RuleSet {
    /**
     * No field is initialised, so each list stays null until something assigns it; readers must
     * check for null or fill every list first.
     */
    public List<ScanItem> pathRulesCache ;
    public List<ScanItem> pathRulesTemp ;
    public List<ScanItem> pathRulesApp ;
    public List<ScanItem> pathRulesSystem ;
    public List<ScanItem> pathRulesMedia ;
    public List<ScanItem> pathRulesThumbnail ;
    public List<ScanItem> pathRulesResidual ;
    public List<ScanItem> pathRulesAd ;
    public List<ScanItem> pathRulesApk ;
    public List<ScanItem> pathRulesDownload ;
    public List<ScanItem> pathRulesLargeFile ;
    public List<ScanItem> pathRulesBackup ;
    public List<ScanItem> pathRulesVideo ;
    public List<ScanItem> pathRulesAudio ;
    public List<ScanItem> pathRulesImage ;
    public List<ScanItem> pathRulesDocument ;
    public List<ScanItem> pathRulesArchive ;
    public List<ScanItem> pathRulesEmptyFolder ;
    public List<ScanItem> pathRulesCrash ;
    public List<ScanItem> pathRulesLog ;
    public List<ScanItem> pathRulesUninstall ;
    public List<ScanItem> pathRulesBrowser ;
    public List<ScanItem> pathRulesScreenshot ;
    public List<ScanItem> pathRulesUpdate ;
    public List<ScanItem> pathRulesRecording ;
    public List<ScanItem> pathRulesOther ;
    public List<ScanItem> pathRulesTrash ;
    public List<ScanItem> pathRulesWallpaper ;


}
