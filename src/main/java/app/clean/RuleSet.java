/*
 * A plain holder with no behavior: callers fill and read each rule list through its public fields,
 * and nothing here validates or copies the lists.
 */
package app.clean;

import app.scan.ScanItem;

import java.util.List;

/**
 * Holds one list of scan rules per app whose cache is cleaned (pathRulesGeneral: all others). Every list starts null until assigned, so
 * readers must check before iterating.
 */
public class RuleSet {
    public List<ScanItem> pathRulesGeneral ;
    public List<ScanItem> pathRulesWhatsApp ;
    public List<ScanItem> pathRulesFacebook ;
    public List<ScanItem> pathRulesWeChat ;
    public List<ScanItem> pathRulesQQ ;
    /**
     * pathRulesSystemGarbage sits among the per-app lists but is named for system garbage rather
     * than an app; like the others, it is just a list of ScanItem rules.
     */
    public List<ScanItem> pathRulesSystemGarbage ;
    public List<ScanItem> pathRulesLine ;
    public List<ScanItem> pathRulesKakao ;
    public List<ScanItem> pathRulesTelegram ;
    public List<ScanItem> pathRulesViber ;
    public List<ScanItem> pathRulesTikTok ;
    public List<ScanItem> pathRulesYouTube ;
    public List<ScanItem> pathRulesAirbnb ;
    public List<ScanItem> pathRulesMaps ;
    public List<ScanItem> pathRulesHulu ;
    public List<ScanItem> pathRulesInstagram ;
    public List<ScanItem> pathRulesLinkedIn ;
    public List<ScanItem> pathRulesMessenger ;
    public List<ScanItem> pathRulesTeams ;
    public List<ScanItem> pathRulesNetflix ;
    public List<ScanItem> pathRulesPinterest ;
    public List<ScanItem> pathRulesSkype ;
    public List<ScanItem> pathRulesSnapchat ;
    public List<ScanItem> pathRulesSpotify ;
    public List<ScanItem> pathRulesTwitter ;
    public List<ScanItem> pathRulesUber ;
    public List<ScanItem> pathRulesDouyin ;
    public List<ScanItem> pathRulesKuaishou ;


}
