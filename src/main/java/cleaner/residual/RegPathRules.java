package cleaner.residual;

import java.util.List;

import app.clean2.CleanNode;

/** The regpathquery rules: a path pattern of regex and fixed segments, matched under a root. */
public final class RegPathRules {

    /** A segment is a regex when it holds any regex metacharacter. */
    public static boolean isRegexSegment(String segment) {
        return segment.matches(".*[\\\\\\[\\]().*+?^$|{}].*");
    }

    /** One row of regpathquery joined with its pathquery rule. */
    public static class RegPathRow {
        public String packages;
        public String regPath;
        public CleanNode node;
    }

    public static class RuleSegment {
        public String name;
        public boolean isRegex;
    }

    /** A row's pattern split into segments, with the package names its groups form. */
    public static class RuleGroup {
        public List<RuleSegment> segments;
        public String key;
        public List<String> names;
        public CleanNode node;
        public String packages;
    }

    /** A path that a rule group matched, with the package names formed from its groups. */
    public static class RuleMatch {
        public List<String> names;
        public String path;
        public CleanNode node;
    }
}
