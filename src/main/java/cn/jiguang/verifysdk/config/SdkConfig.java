/*
 * Builds an in-memory SDK configuration from a JSON response string and chooses candidate entries
 * from it at run time. parse() reads each section into the public fields. For the rule and policy
 * groups it goes raw lists, then filtered lists, then sorted lists. The pick methods then select
 * one candidate per tier, by fixed name, or by priority and random weight among the entries not
 * yet used. markUsed() flags a chosen candidate and persists its name through CacheUtil, so later
 * picks skip it until resetAndTakeTop() clears both the flags and the cache.
 */
package cn.jiguang.verifysdk.config;

import android.text.TextUtils;

import cn.jiguang.verifysdk.auth.PageHelper;
import cn.jiguang.verifysdk.cache.CacheUtil;
import cn.jiguang.verifysdk.test.DebugReporter;
import cn.jiguang.verifysdk.util.Logger;

import ad.loader.impl.StringDecoder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>SDK配置信息</p>
 */
public class SdkConfig {
    
    /**
     * Each timeout defaults to 10000 * 60 = 600000 and is replaced only by a positive value from
     * the response.
     */
    public long connectTimeout = 10000 * 60;
    public long readTimeout = 10000 * 60;
    public long writeTimeout = 10000 * 60;
    /**
     * The groups and sub-configs are created eagerly, so the null checks in parse() pass for a
     * freshly built instance.
     */
    public RuleGroup ruleGroup = new RuleGroup();
    public PolicyGroup policyGroup = new PolicyGroup();
    public FrequencyConfig frequency = new FrequencyConfig();
    public TextConfig text = new TextConfig();
    
    /**
     * Throws JSONException only when resp is not a JSON object. Each section is read only when its
     * key exists, and an absent section leaves the defaults in place. The rule and policy groups
     * follow a fixed order: fill the raw lists, filter them into the picked lists, then sort.
     * Sorting before filtering would be lost, because filter replaces the picked lists with new
     * ones.
     */
    public static SdkConfig parse(String resp) throws JSONException {
        
        Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + resp);
        
        final JSONObject jsonObject = new JSONObject(resp);
        SdkConfig config = new SdkConfig();
        
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject ruleObj = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (ruleObj != null && config.ruleGroup != null) {
                // Names already used in earlier runs come from the cache, so parseList can preset
                // each candidate's used flag before any pick happens.
                final String[] usedRuleArr = CacheUtil.getUsedRules(new String[0]);
                parseList(StringDecoder.decode(new byte[]{}, new byte[]{}), ruleObj, config.ruleGroup.rawPrimary, usedRuleArr);
                parseList(StringDecoder.decode(new byte[]{}, new byte[]{}), ruleObj, config.ruleGroup.rawSecondary, usedRuleArr);
                parseList(StringDecoder.decode(new byte[]{}, new byte[]{}), ruleObj, config.ruleGroup.rawTertiary, usedRuleArr);
                // filter builds new picked lists from the raw ones and keeps only names that
                // PageHelper reports as available. sortAll then orders those lists by descending
                // priority.
                config.ruleGroup.filter(PageHelper.getAvailableNames());
                config.ruleGroup.sortAll();
                config.ruleGroup.period = ruleObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            final JSONObject obj = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (obj != null && config.policyGroup != null) {
                final String[] usedPolicyArr = CacheUtil.getUsedPolicies(new String[0]);
                parseList(StringDecoder.decode(new byte[]{}, new byte[]{}), obj, config.policyGroup.rawPrimary, usedPolicyArr);
                parseList(StringDecoder.decode(new byte[]{}, new byte[]{}), obj, config.policyGroup.rawSecondary, usedPolicyArr);
                parseList(StringDecoder.decode(new byte[]{}, new byte[]{}), obj, config.policyGroup.rawTertiary, usedPolicyArr);
                config.policyGroup.filter(PageHelper.getAvailableNames());
                config.policyGroup.sortAll();
                config.policyGroup.version = obj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // The fallback of 1 applies only when the key exists but is not numeric. When the key
            // is absent, mode keeps the int default of 0.
            config.mode = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        }
        
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            final JSONObject obj = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (obj != null) {
                // optLong returns 0 for a missing or non-numeric key. The checks below treat 0 or
                // a negative value as "keep the default".
                long connect = obj.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
                long write = obj.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
                long read = obj.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (connect > 0) {
                    config.connectTimeout = connect;
                }
                if (write > 0) {
                    config.writeTimeout = write;
                }
                if (read > 0) {
                    config.readTimeout = read;
                }
            }
        }
        
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            final JSONObject obj = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (obj != null && config.frequency != null) {
                // optInt without a fallback returns 0 for a missing key. Once this object is
                // present, any key it lacks turns that field from 1 into 0.
                config.frequency.burst = obj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                config.frequency.limit = obj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                config.frequency.window = obj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                config.frequency.cooldown = obj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                config.frequency.quota = obj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            final JSONObject obj = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (obj != null) {
                // The label is replaced only by a non-empty string. A missing key yields the null
                // fallback and keeps the current value. hint is not assigned here.
                String label = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                if (!TextUtils.isEmpty(label)) {
                    config.text.label = label;
                }
            }
        }
        
        Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + config.toString());
        return config;
    }
    
    /**
     * Looks at the filtered (picked) lists, not the raw ones. It returns true if any tier of the
     * selected group holds at least one entry. Any other way string returns false.
     */
    public boolean hasCandidates(String way) {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(way)) {
            return RuleGroup.getSecondary(ruleGroup).size() > 0
                    || RuleGroup.getPrimary(ruleGroup).size() > 0
                    || RuleGroup.getTertiary(ruleGroup).size() > 0;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(way)) {
            return PolicyGroup.getSecondary(policyGroup).size() > 0
                    || PolicyGroup.getPrimary(policyGroup).size() > 0
                    || PolicyGroup.getTertiary(policyGroup).size() > 0;
        }
        return false;
    }
    
    /**
     * Returns hasAll() of the selected group and logs the group with the result. A null group or
     * an unrecognised way returns true.
     */
    public boolean logState(String way) {
        boolean state = true;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(way)) {
            if (ruleGroup == null) {
                return state;
            }
            state = ruleGroup.hasAll();
            Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + ruleGroup + StringDecoder.decode(new byte[]{}, new byte[]{}) + state);
            return state;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(way)) {
            if (policyGroup == null) {
                return state;
            }
            state = policyGroup.hasAll();
            Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + policyGroup + StringDecoder.decode(new byte[]{}, new byte[]{}) + state);
            return state;
        }
        return state;
    }
    
    /**
     * Appends one Candidate per usable element of the array under key wir. A missing key or a
     * non-object element adds nothing. priority and weight default to 0. The list is appended to
     * and never cleared, so calling this twice with the same list duplicates the entries.
     */
    public static void parseList(
            String wir,
            JSONObject object,
            List<Candidate> list,
            String[] usedArr
    ) {
        JSONArray array = object.optJSONArray(wir);
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject candidate = array.optJSONObject(i);
                if (candidate != null) {
                    String name = candidate.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                    String value = candidate.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                    String extra = candidate.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                    int priority = candidate.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                    int weight = candidate.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                    // An element is skipped and logged when name, value or extra is absent, when
                    // name or value equals a decoded sentinel, or when name or value is blank
                    // after trimming. An empty extra is still accepted.
                    if (
                            name == null ||
                            value == null ||
                            extra == null ||
                            StringDecoder.decode(new byte[]{}, new byte[]{}).equals(name) ||
                            StringDecoder.decode(new byte[]{}, new byte[]{}).equals(value) ||
                            "".equals(name.trim()) ||
                            "".equals(value.trim())
                    ) {
                        Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + candidate);
                        Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + name);
                        Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + value);
                        Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + extra);
                        Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + priority);
                        Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + weight);
                        continue;
                    }
                    Candidate candCtx = new Candidate();
                    candCtx.name = name;
                    candCtx.value = value;
                    candCtx.extra = extra;
                    candCtx.priority = priority;
                    candCtx.weight = weight;
                    // The loop does not break, so duplicate names in usedArr only set the flag
                    // again.
                    for (String u : usedArr) {
                        if (candCtx.name.equals(u)) {
                            candCtx.used = true;
                        }
                    }
                    list.add(candCtx);
                }
            }
        }
    }
    
    /**
     * Holds three tiers of rule candidates. The raw lists hold everything parsed, and the picked
     * lists hold what survives filter(). The operator and backup fields are copied from specially
     * named candidates during filter().
     */
    public static class RuleGroup {
        
        public String operatorName;
        public String operatorId;
        public String backupName;
        public String backupId;
        public int period;
        
        public List<Candidate> rawPrimary = new ArrayList<>(1);
        public List<Candidate> rawSecondary = new ArrayList<>(2);
        public List<Candidate> rawTertiary = new ArrayList<>(1);
        
        /**
         * These are replaced wholesale by filter(), so they are distinct list objects from the raw
         * ones, although both hold the same Candidate instances.
         */
        public List<Candidate> primaryPicked = new ArrayList<>(1);
        public List<Candidate> secondaryPicked = new ArrayList<>(2);
        public List<Candidate> tertiaryPicked = new ArrayList<>(1);
        
        public static List getSecondary(RuleGroup group) {
            return group.secondaryPicked;
        }
        
        public static List getPrimary(RuleGroup group) {
            return group.primaryPicked;
        }
        
        public static List getTertiary(RuleGroup group) {
            return group.tertiaryPicked;
        }
        
        /**
         * If several primary or tertiary candidates carry the matching decoded name, the last one
         * in list order sets the fields. If none match, the fields keep their earlier values.
         */
        public void filter(Set<String> regulations) {
            primaryPicked = filterBySet(regulations, rawPrimary);
            secondaryPicked = filterBySet(regulations, rawSecondary);
            tertiaryPicked = filterBySet(regulations, rawTertiary);
            for (Candidate p1 : primaryPicked) {
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(p1.name)) {
                    operatorName = p1.value;
                    operatorId = p1.extra;
                }
            }
            for (Candidate t1 : tertiaryPicked) {
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(t1.name)) {
                    backupName = t1.value;
                    backupId = t1.extra;
                }
            }
        }
        
        public void sortAll() {
            sortList(primaryPicked);
            sortList(secondaryPicked);
            sortList(tertiaryPicked);
        }
        
        /**
         * isValid returns true for an empty list or a list in which no entry passes the
         * value/extra check. The result is true only when that holds for all three tiers.
         */
        public boolean hasAll() {
            boolean hasP1 = isValid(primaryPicked);
            boolean hasP2 = isValid(secondaryPicked);
            boolean hasP3 = isValid(tertiaryPicked);
            return hasP1 && hasP2 && hasP3;
        }
        
        /**
         * Delegates to pickOne, so with allOk true an exhausted primary tier may reset every used
         * flag and the persisted used rules.
         */
        public Candidate pickPrimary(boolean allOk) {
            Candidate c = pickOne(primaryPicked, allOk);
            Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + c);
            return c;
        }
        
        /**
         * Searches secondary, then tertiary, then primary, and flags only the first match. A name
         * present in two tiers is marked only in the earlier tier. A null or empty name, or one
         * found nowhere, changes nothing and is not persisted.
         */
        public void markUsed(String name) {
            Candidate candidate = findByName(name, secondaryPicked);
            if (null == candidate) {
                candidate = findByName(name, tertiaryPicked);
            }
            if (null == candidate) {
                candidate = findByName(name, primaryPicked);
            }
            if (null != candidate) {
                candidate.used = true;
                CacheUtil.addUsedRule(candidate.name);
            }
        }
        
        @Override
        public String toString() {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + Arrays.toString(rawPrimary.toArray()) +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + Arrays.toString(rawSecondary.toArray()) +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + Arrays.toString(rawTertiary.toArray()) +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + Arrays.toString(primaryPicked.toArray()) +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + Arrays.toString(secondaryPicked.toArray()) +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + Arrays.toString(tertiaryPicked.toArray()) +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + period +
                    '}';
        }
    }
    
    /**
     * Mirrors RuleGroup for policies. It adds per-tier pick methods that can force a candidate by
     * name.
     */
    public static class PolicyGroup {
        
        public String title;
        public String subtitle;
        public int version;
        
        public List<Candidate> rawPrimary = new ArrayList<>(3);
        public List<Candidate> rawSecondary = new ArrayList<>(2);
        public List<Candidate> rawTertiary = new ArrayList<>(2);
        
        public List<Candidate> primary = new ArrayList<>(3);
        public List<Candidate> secondary = new ArrayList<>(2);
        public List<Candidate> tertiary = new ArrayList<>(2);
        
        public static List getSecondary(PolicyGroup group) {
            return group.secondary;
        }
        
        public static List getPrimary(PolicyGroup group) {
            return group.primary;
        }
        
        public static List getTertiary(PolicyGroup group) {
            return group.tertiary;
        }
        
        public void filter(Set<String> policies) {
            primary = filterBySet(policies, rawPrimary);
            secondary = filterBySet(policies, rawSecondary);
            tertiary = filterBySet(policies, rawTertiary);
            // The last primary candidate with the matching decoded name supplies title and
            // subtitle.
            for (Candidate p1 : primary) {
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(p1.name)) {
                    title = p1.value;
                    subtitle = p1.extra;
                }
            }
        }
        
        public void sortAll() {
            sortList(primary);
            sortList(secondary);
            sortList(tertiary);
        }
        
        public boolean hasAll() {
            boolean hasP1 = isValid(primary);
            boolean hasP2 = isValid(secondary);
            boolean hasP3 = isValid(tertiary);
            return hasP1 && hasP2 && hasP3;
        }
        
        public Candidate pickPrimary(String fixPolicyName, boolean allOk) {
            Candidate c = findIn(fixPolicyName, allOk, primary);
            Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + c);
            return c;
        }
        
        public Candidate pickSecondary(String fixPolicyName, boolean allOk) {
            Candidate c = findIn(fixPolicyName, allOk, secondary);
            Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + c);
            return c;
        }
        
        public Candidate pickTertiary(String fixPolicyName, boolean allOk) {
            Candidate c = findIn(fixPolicyName, allOk, tertiary);
            Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + c);
            return c;
        }
        
        /**
         * With a fixed name, this returns the first candidate whose name matches
         * case-insensitively, whatever its used flag. It returns null if none matches and never
         * falls back to a random pick. A null name delegates to pickOne.
         */
        private Candidate findIn(String fixPolicyName, boolean allOk, List<Candidate> list) {
            Candidate determined = null;
            if (null == fixPolicyName) {
                determined = pickOne(list, allOk);
            } else {
                for (Candidate c : list) {
                    if (fixPolicyName.equalsIgnoreCase(c.name)) {
                        determined = c;
                        break;
                    }
                }
            }
            return determined;
        }
        
        /**
         * Uses the same secondary, tertiary, primary search order as RuleGroup.markUsed, but
         * persists the name to the used-policy cache.
         */
        public void markUsed(String name) {
            Candidate candidate = findByName(name, secondary);
            if (null == candidate) {
                candidate = findByName(name, tertiary);
            }
            if (null == candidate) {
                candidate = findByName(name, primary);
            }
            if (null != candidate) {
                candidate.used = true;
                CacheUtil.addUsedPolicy(candidate.name);
            }
        }
        
        @Override
        public String toString() {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + Arrays.toString(rawPrimary.toArray()) +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + Arrays.toString(rawSecondary.toArray()) +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + Arrays.toString(rawTertiary.toArray()) +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + Arrays.toString(primary.toArray()) +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + Arrays.toString(secondary.toArray()) +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + Arrays.toString(tertiary.toArray()) +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + version +
                    '}';
        }
    }
    
    /**
     * One parsed entry. name is the key matched by filters and fixed picks, value and extra are
     * its payload, priority orders the entries, and weight biases the random choice.
     */
    public static class Candidate {
        
        public String name, value, extra;
        public int priority;
        public int weight;
        /**
         * Set from the cache in parseList or by markUsed. takeUnusedTop skips flagged entries.
         */
        public boolean used = false;
        public static String keyA = StringDecoder.decode(new byte[]{}, new byte[]{}), keyB = StringDecoder.decode(new byte[]{}, new byte[]{});
        
        @Override
        public String toString() {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + name + '\'' +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + value + '\'' +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + extra + '\'' +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + priority +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + weight +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + used +
                    '}';
        }
    }
    
    /**
     * A non-static inner class, so an instance exists only through an enclosing SdkConfig. Every
     * field starts at 1 until parse() overwrites it.
     */
    public class FrequencyConfig {
        
        public int limit = 1;
        public int window = 1;
        public int cooldown = 1;
        public int burst = 1;
        public int quota = 1;
    }
    
    /**
     * parse() assigns only label, and only a non-empty value.
     */
    public class TextConfig {
        
        public String label = null;
        public String hint = null;
    }
    
    /**
     * Declared after the nested types but parsed in parse(). It stays 0 unless the response
     * carries its key.
     */
    public int mode;
    
    /**
     * Orders by descending priority: o2 minus o1 is negative when o1 has the higher priority.
     * Example: priorities 1, 5, 3 sort to 5, 3, 1. Collections.sort is stable, so equal priorities
     * keep their JSON order.
     */
    public static Comparator<Candidate> priorityComparator = new Comparator() {
        
        public int compareCandidates(Candidate o1, Candidate o2) {
            return o2.priority - o1.priority;
        }

        @Override
        public int compare(Object first, Object second) {
            return this.compareCandidates((Candidate) first, (Candidate) second);
        }
    };

    /**
     * Sorts the list in place, which requires a mutable list such as the ArrayLists built by
     * filterBySet.
     */
    public static void sortList(List<Candidate> list) {
        sortByPriority(list);
    }

    public static void sortByPriority(List<Candidate> list) {
        Collections.sort(list, priorityComparator);
    }
    
    public static boolean isValid(List<Candidate> list) {
        return hasValidEntries(list);
    }

    /**
     * Keeps entries whose name is in keep, then applies weights. If no kept entry has a positive
     * weight, every kept weight is set to 1 on the shared Candidate objects and all are returned.
     * Otherwise only the positive-weight entries survive. Example: weights 2, 0, -1 keep only the
     * first, while weights 0, 0 become 1, 1 and both stay. So every returned entry has weight of
     * at least 1.
     */
    public static List<Candidate> filterBySet(Set<String> keep, List<Candidate> list) {
        List<Candidate> filtered = new ArrayList<>();
        List<Candidate> filterWeight = new ArrayList<>();
        int count = 0;
        for (Candidate ctx : list) {
            if (keep.contains(ctx.name)) {
                filterWeight.add(ctx);
                if (ctx.weight > 0) {
                    count += ctx.weight;
                }
            }
        }
        Iterator<Candidate> iteratorCandidate = filterWeight.iterator();
        if (count == 0) {
            while (iteratorCandidate.hasNext()) {
                Candidate next = iteratorCandidate.next();
                next.weight = 1;
            }
            filtered.addAll(filterWeight);
        } else {
            while (iteratorCandidate.hasNext()) {
                Candidate candidate = iteratorCandidate.next();
                if (candidate.weight > 0) {
                    filtered.add(candidate);
                }
            }
        }
        return filtered;
    }

    /**
     * A single-entry list returns that entry even if it is used, and an empty list returns null.
     * Otherwise it takes the unused entries of the top remaining priority and chooses one by
     * weight. The list is assumed sorted by descending priority, as sortAll leaves it.
     */
    public static Candidate pickOne(List<Candidate> list, boolean allOk) {
        Candidate determined;
        if (1 == list.size()) {
            determined = list.get(0);
        } else if (list.size() <= 1) {
            determined = null;
        } else {
            List<Candidate> readyList = takeUnusedTop(list);
            // Only when every entry is used and allOk is true are the flags and cache reset, after
            // which the top-priority run is taken again. With allOk false, an exhausted list
            // yields null.
            if (readyList.size() == 0 && allOk) {
                readyList = resetAndTakeTop(list);
            }
            if (readyList.size() == 0) {
                determined = null;
            } else if (readyList.size() == 1) {
                determined = readyList.get(0);
            } else {
                // Only positive weights are summed. Lists produced by filterBySet satisfy this,
                // and that keeps the bound passed to nextInt positive.
                int totalWeight = 0;
                for (Candidate candidate : readyList) {
                    Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + candidate);
                    int weight = candidate.weight;
                    if (weight > 0) {
                        totalWeight += weight;
                    }
                }
                int defaultWeight = 1;
                // ranWeight is uniform in 1..totalWeight. Example: weights 3 and 1 give
                // totalWeight 4, so draws 1 to 3 pick the first entry and a draw of 4 picks the
                // second.
                int ranWeight = new Random().nextInt(totalWeight) + defaultWeight;
                Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + ranWeight);
                DebugReporter.report(5012, StringDecoder.decode(new byte[]{}, new byte[]{}), ranWeight);
                int sumWeight = 0;
                Iterator<Candidate> iterator = readyList.iterator();
                // Walks the cumulative sums until ranWeight fits. If the iterator runs out without
                // a match, the first entry is returned.
                do {
                    if (!iterator.hasNext()) {
                        determined = readyList.get(0);
                        break;
                    }
                    Candidate candidate = iterator.next();
                    int weight = candidate.weight;
                    if (weight > 0) {
                        sumWeight += weight;
                    }
                    if (ranWeight <= sumWeight) {
                        determined = candidate;
                        break;
                    }
                } while (true);
            }
        }
        return determined;
    }

    /**
     * Clears the persisted used set and every flag in the list, then returns the leading entries
     * that share the first entry's priority. Example: priorities 5, 5, 3 return the two entries of
     * priority 5.
     */
    public static ArrayList<Candidate> resetAndTakeTop(List<Candidate> list) {
        CacheUtil.resetUsed();
        int size = list.size();
        for (int j = 0; j < size; j++) {
            list.get(j).used = false;
        }
        ArrayList<Candidate> candList = new ArrayList<>();
        for (int j = 0; j < size; j++) {
            Candidate ctx = list.get(j);
            if (candList.size() != 0) {
                if (candList.get(0).priority != ctx.priority) {
                    break;
                }
            }
            candList.add(ctx);
        }
        return candList;
    }

    /**
     * Skips used entries and collects unused ones until an unused entry has a different priority
     * from the first one collected. Used entries between them do not end the run. Example:
     * priorities 5 (used), 4, 4, 3 return the two entries of priority 4.
     */
    public static ArrayList<Candidate> takeUnusedTop(List<Candidate> list) {
        int size = list.size();
        ArrayList<Candidate> candList = new ArrayList<>();
        for (int j = 0; j < size; j++) {
            Candidate ctx = list.get(j);
            if (!ctx.used) {
                if (candList.size() != 0) {
                    if (candList.get(0).priority != ctx.priority) {
                        break;
                    }
                }
                candList.add(ctx);
            }
        }
        return candList;
    }

    /**
     * Matches case-sensitively and returns the first hit, or null for a null or empty name or no
     * match.
     */
    public static Candidate findByName(String name, List<Candidate> list) {
        Candidate wanted = null;
        if (!TextUtils.isEmpty(name)) {
            for (int s = 0; s < list.size(); s++) {
                Candidate candidate = list.get(s);
                if (name.equals(candidate.name)) {
                    wanted = candidate;
                    break;
                }
            }
        }
        return wanted;
    }
    
    /**
     * Returns true when the list is empty or every entry is judged invalid, and false at the first
     * entry that passes. An entry counts as invalid when its value is empty, or when its extra is
     * empty and its name differs from a decoded default name. && binds tighter than ||, so an
     * empty value is invalid even for the default name.
     */
    public static boolean hasValidEntries(List<Candidate> candList) {
        Iterator<Candidate> iterator = candList.iterator();
        boolean invalid;
        do {
            if (!iterator.hasNext()) {
                return true;
            }
            Candidate ctx = iterator.next();
            String value = ctx.value;
            String extra = ctx.extra;
            boolean isDefault = ctx.name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
            invalid = TextUtils.isEmpty(value) || TextUtils.isEmpty(extra) && !isDefault;
        } while (invalid);
        return false;
    }
    
    /**
     * Used by the final log in parse(). The nested groups render through their own toString, while
     * frequency uses the default Object form.
     */
    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + ruleGroup +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + policyGroup +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + frequency +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + connectTimeout +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + readTimeout +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + writeTimeout +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + mode +
                '}';
    }
}
