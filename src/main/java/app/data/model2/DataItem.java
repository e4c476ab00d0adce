/*
 * Turns scan results (ScanItem trees) into DataItem trees that the list and group code display,
 * tick and sum. Factory.create first copies the fields every item shares. A switch on
 * root.typeCode then picks the item code, title, sizes and children, either recursing into child
 * ScanItems or asking ScanUtils.fillChildren to build children from path sets. Items left with no
 * code, or with no children where children are required, are dropped as null. Each kept item then
 * gets its sort weight from indexOfCode, which maps item codes to group codes through the lazily
 * built static codeMap fed by getIdsForCode and the single-element ID arrays. The many aliases
 * near the end read and write the same few fields (size, extraSize, link, dateAdded, scanLevel,
 * tags, keywords, descRes) under other names.
 */
package app.data.model2;

import android.text.TextUtils;
import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.text.StringsKt;
import media.cleanup.ProcessedRecords;
import melmeBex.dradaRo.ScanSdk;
import app.scan.core.FileType;
import app.scan.core2.ScanUtils;
import app.scan.ScanItem;
import app.util2.AppLabels;
import app.util2.PathHelper;

/**
 * Implements Comparator so an item can sort its own children: create passes the parent item as the
 * comparator, and compare looks only at its two arguments' sizes, never at the receiver. Cloneable
 * is declared so clone() can delegate to Object.clone without an exception.
 */
public final class DataItem implements Comparator<DataItem>, Cloneable {

    // item code -> group code (1001..1054), built lazily by Factory.indexOfCode
    public static SparseIntArray codeMap;
    /**
     * The shared Factory. getCodeCategory and the recursion in cases 3 and 33 of create go through
     * it. indexOfCode locks on the Factory instance, so the lazy codeMap build is serialised only
     * among calls made on the same Factory.
     */
    public static final Factory FACTORY = new Factory();
    /**
     * Each ID_ array holds one item code, which getIdsForCode reads through the id...() and
     * getId...() accessors to fill codeMap. ID_104 and ID_104B both hold 104, so code 104 is put
     * twice: first for group 1005, then for group 1027. The later put wins, so indexOfCode(104)
     * gives 1027.
     */
    public static final int[] ID_102 = {102};
    public static final int[] ID_107 = {107};
    public static final int[] ID_106 = {106};
    public static final int[] ID_105 = {105};
    public static final int[] ID_104 = {104};
    public static final int[] ID_101 = {101};
    public static final int[] ID_124 = {124};
    public static final int[] ID_108 = {108};
    public static final int[] ID_111 = {111};
    public static final int[] ID_112 = {112};
    public static final int[] ID_113 = {113};
    public static final int[] ID_115 = {115};
    public static final int[] ID_116 = {116};
    public static final int[] ID_117 = {117};
    public static final int[] ID_120 = {120};
    public static final int[] ID_121 = {121};
    public static final int[] ID_118 = {118};
    public static final int[] ID_119 = {119};
    public static final int[] ID_122 = {122};
    public static final int[] ID_127 = {127};
    public static final int[] ID_123 = {123};
    public static final int[] ID_110 = {110};
    public static final int[] ID_125 = {125};
    public static final int[] ID_103 = {103};
    public static final int[] ID_104B = {104};
    public static final int[] ID_126 = {126};
    public static final int[] ID_109 = {109};
    public static final int[] ID_128 = {128};
    public static final int[] ID_129 = {129};
    public static final int[] ID_130 = {130};
    public static final int[] ID_131 = {131};
    public static final int[] ID_132 = {132};
    public static final int[] ID_136 = {136};
    public static final int[] ID_137 = {137};
    public static final int[] ID_138 = {138};
    public static final int[] ID_139 = {139};
    public static final int[] ID_140 = {140};
    public static final int[] ID_141 = {141};
    public static final int[] ID_142 = {142};
    public static final int[] ID_143 = {143};
    public static final int[] ID_144 = {144};
    public static final int[] ID_145 = {145};
    public static final int[] ID_146 = {146};
    public static final int[] ID_147 = {147};
    public static final int[] ID_148 = {148};
    public static final int[] ID_149 = {149};
    public static final int[] ID_150 = {150};
    public static final int[] ID_151 = {151};
    public static final int[] ID_152 = {152};
    public static final int[] ID_133 = {133};
    public static final int[] ID_134 = {134};
    public static final int[] ID_135 = {135};

    /**
     * Child items in display order, largest size first after create sorts them. The list is null
     * until a case builds one or ScanUtils.fillChildren fills it. hasSelection and the final step
     * of create both treat null as no children.
     */
    public ArrayList<DataItem> children;
    /**
     * The selected part of size. create sets it to size when root.isVisible is true and to 0
     * otherwise, or sums it from the children. enabled ends true exactly when it equals size.
     * getFileSize, getCount, getCacheSize and getReclaimableSize read this one field, and
     * setFileSize, setSelectedSize and setReclaimableSize write it.
     */
    public long extraSize;
    public long rawSize;
    public int scanLevel;
    /**
     * Copied from root.isLink. In cases 2 and 48 it decides whether root.tags go to keywords
     * (linked) or to tags. That in turn decides whether getSourcePaths or getPaths returns them.
     */
    public boolean linkedFlag;
    // A media item's duration (ScanItem.totalSize); its size is size.
    public long totalSize;
    /**
     * For file entries create stores root.extension here. getFileOrDataPath falls back to it when
     * filePath is empty, and getDisplayRawName prefers it over rawName.
     */
    public String shortName;
    public String path;
    public String filePath;
    public String descRes;
    /**
     * keywords and tags are the path sets behind getSourcePaths and getPaths. create fills one of
     * them from root.tags, chosen per case either by linkedFlag or by whether root.listeners is
     * null.
     */
    public Set<String> keywords;
    public String groupName;
    public String itemName;
    /**
     * Set per type by create. It is 0 for the types that build children from root.children (3, 4,
     * 11, 12, 43, 46) and 1 for several leaf types. Case 33 forces 1 on every child it converts.
     */
    public int mode;
    public String rawName;
    public String packageName;
    public ItemGroup parentCategory;
    public boolean expanded;
    /**
     * Item size as the scan reports it. create takes it from root.modifiedTime or sums it from the
     * children. getTotalSize and setTotalSize alias this field, not the totalSize field above.
     */
    public long size;
    public boolean cleanable;
    /**
     * Set from root.lastAccess by the file-entry cases of create, and otherwise left at 0.
     */
    public long itemSize;
    public int typeCode;
    public boolean selectable;
    public boolean enabled;
    public Set<ScanItem.ScanItemRecord> records;
    /**
     * Whole-item tick. setEnabled(true), setSelected, setFinished and setLink set it;
     * hasSelection, isChecked and toFileItem read it. setEnabled(false) leaves it as it was.
     */
    public boolean link;
    public DataItem parent;
    public String extraLabel;
    public String subtitle;
    public String titleRes;
    public Set<String> tags;
    /**
     * Copied from root.depth. Cases 2 and 48 of create also use root.depth to decide whether the
     * expired description replaces the default.
     */
    public int depth;
    public boolean hidden;
    public boolean important;
    /**
     * Stays -1 until a create case sets it. create returns null for an item still at -1 after its
     * switch, which is how unknown type codes are dropped.
     */
    public int code = -1;
    public FileType category = FileType.UN_KNOW;
    /**
     * Starts at 1000, the same value indexOfCode returns for an unmapped code. create overwrites
     * it with indexOfCode(code) after the switch, so a weight set inside a case is replaced. The
     * weights the cases set match what indexOfCode gives for their code anyway, e.g. 1036 for code
     * 134. Only the case 33 wrapper items skip that final step and keep 1006.
     */
    public int sortWeight = 1000;
    public String hint = "";
    public int subCode = -1;
    public String detail = "";
    public boolean visible = true;
    /**
     * Stays -1 until set. create copies root.dateAdded here, and getTime, getModifiedTime,
     * getLastModified and getDate all return it.
     */
    public long dateAdded = -1L;
    public String hintText = "";

    /**
     * Static accessors for the ID_ arrays. Each returns the shared array itself, so a caller
     * writing into it changes what getIdsForCode and any later codeMap build see.
     */
    public static final int[] id112() {
        return ID_112;
    }

    public static final int[] id148() {
        return ID_148;
    }

    public static final int[] id145() {
        return ID_145;
    }

    public static final int[] id137() {
        return ID_137;
    }

    public static final int[] id122() {
        return ID_122;
    }

    public static final int[] id130() {
        return ID_130;
    }

    public static final int[] id133() {
        return ID_133;
    }

    public static final int[] id125() {
        return ID_125;
    }

    public static final int[] id150() {
        return ID_150;
    }

    public static final int[] id135() {
        return ID_135;
    }

    public static final int[] id109() {
        return ID_109;
    }

    public static final int[] id118() {
        return ID_118;
    }

    public static final int[] id142() {
        return ID_142;
    }

    public static final int[] id116() {
        return ID_116;
    }

    public static final int[] id152() {
        return ID_152;
    }

    public static final int[] id119() {
        return ID_119;
    }

    public static final int[] id138() {
        return ID_138;
    }

    public static final int[] id131() {
        return ID_131;
    }

    public static final int[] id146() {
        return ID_146;
    }

    public static final int[] id120() {
        return ID_120;
    }

    public static final int[] id101() {
        return ID_101;
    }

    public static final int[] id140() {
        return ID_140;
    }

    public static final int[] id103() {
        return ID_103;
    }

    public static final int[] id111() {
        return ID_111;
    }

    public static final int[] id127() {
        return ID_127;
    }

    public static final int[] id110() {
        return ID_110;
    }

    public static final int[] id144() {
        return ID_144;
    }

    public static final int[] id147() {
        return ID_147;
    }

    public static final int[] id115() {
        return ID_115;
    }

    public static final int[] id117() {
        return ID_117;
    }

    public static final int[] id141() {
        return ID_141;
    }

    public static final int[] id107() {
        return ID_107;
    }

    public static final int[] id132() {
        return ID_132;
    }

    public static final int[] id124() {
        return ID_124;
    }

    public static final int[] id105() {
        return ID_105;
    }

    public static final int[] id121() {
        return ID_121;
    }

    public static final int[] id113() {
        return ID_113;
    }

    public static final int[] id108() {
        return ID_108;
    }

    public static final int[] id149() {
        return ID_149;
    }

    public static final int[] id104() {
        return ID_104;
    }

    public static final int[] id134() {
        return ID_134;
    }

    public static final int[] id129() {
        return ID_129;
    }

    public static final int[] id136() {
        return ID_136;
    }

    public static final int[] id102() {
        return ID_102;
    }

    public static final int[] id123() {
        return ID_123;
    }

    public static final int[] id143() {
        return ID_143;
    }

    public static final int[] id128() {
        return ID_128;
    }

    public static final int[] id126() {
        return ID_126;
    }

    /**
     * setCodeMap replaces the table indexOfCode reads. Setting null makes the next indexOfCode
     * call rebuild it from getIdsForCode, while a non-null table set from outside is used as it
     * stands.
     */
    public static final SparseIntArray getCodeMap() {
        return codeMap;
    }

    public static final void setCodeMap(SparseIntArray array) {
        codeMap = array;
    }

    public static final int[] id151() {
        return ID_151;
    }

    public static final int[] id104B() {
        return ID_104B;
    }

    public static final int[] id139() {
        return ID_139;
    }

    public static final int[] id106() {
        return ID_106;
    }

    public final void setGroupName(String str) {
        groupName = str;
    }

    public final void setShortName(String str) {
        shortName = str;
    }

    public final void setHintText(String str) {
        hintText = str;
    }

    public final void setCleanable(boolean z) {
        cleanable = z;
    }

    public final void setSubCode(int i10) {
        subCode = i10;
    }

    public final void setSelectable(boolean z) {
        selectable = z;
    }

    public final void setPackageName(String str) {
        packageName = str;
    }

    public final void setTypeCode(int typeCode) {
        this.typeCode = typeCode;
    }

    public final boolean isCleanable() {
        return cleanable;
    }

    public final String getHintText() {
        return hintText;
    }

    public final long getItemSize() {
        return this.itemSize;
    }

    public final long getSize() {
        return size;
    }

    public final String getPath() {
        return this.path;
    }

    public final void setVisible(boolean z) {
        visible = z;
    }

    public final void setHidden(boolean z) {
        hidden = z;
    }

    public final void setHint(String str) {
        hint = str;
    }

    public final Set<String> getKeywords() {
        return keywords;
    }

    public final String getTitleRes() {
        return titleRes;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final void setDescRes(String str) {
        descRes = str;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public final FileType getCategory() {
        return this.category;
    }

    /** The item's size, under the name the groups and pages sum it by. */
    public final long getTotalSize() {
        return this.size;
    }

    public final int getDepth() {
        return this.depth;
    }

    public final String getFilePath() {
        return filePath;
    }

    public final void setDateAdded(long j10) {
        dateAdded = j10;
    }

    public final void setFilePath(String str) {
        filePath = str;
    }

    public final void setRecords(Set<ScanItem.ScanItemRecord> set) {
        records = set;
    }

    public final void setRawSize(long j10) {
        rawSize = j10;
    }

    public final int getType() {
        return typeCode;
    }

    public final String getPackageName() {
        return packageName;
    }

    public final ItemGroup getParentCategory() {
        return parentCategory;
    }

    public final boolean isVisible() {
        return visible;
    }

    public final void setSortWeight(int i10) {
        this.sortWeight = i10;
    }

    public final void setDetail(String str) {
        detail = str;
    }

    // True when this item or any descendant has something selected.
    public final boolean hasSelection() {
        // A whole-item tick answers at once, and a positive extraSize counts as partly selected.
        // Otherwise the check recurses through children depth first and stops at the first
        // selected descendant. A leaf with link false and extraSize 0 gives false.
        if (link) {
            return true;
        }
        if (extraSize > 0L) {
            return true;
        }
        ArrayList<DataItem> list = children;
        if (list != null) {
            if (!list.isEmpty()) {
                for (DataItem child : children) {
                    if (child.hasSelection()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public final void setLink(boolean z) {
        link = z;
    }

    public final int getSubCode() {
        return subCode;
    }

    /**
     * shortName wins when non-empty. create's cases 7 and 40 use this to take a fallback title
     * from root.extension, which they store in shortName, or else from rawName.
     */
    public final String getDisplayRawName() {
        return TextUtils.isEmpty(this.shortName) ? this.rawName : this.shortName;
    }

    public final String getRawName() {
        return rawName;
    }

    public final boolean isImportant() {
        return important;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setKeywords(Set<String> set) {
        keywords = set;
    }

    public final boolean isHidden() {
        return hidden;
    }

    public final long getRawSize() {
        return rawSize;
    }

    public final void setExpanded(boolean z) {
        expanded = z;
    }

    public final boolean isSelectable() {
        return selectable;
    }

    // Orders by size, largest first.
    @Override
    public int compare(DataItem dataItem, DataItem dataItem2) {
        // Null on either side counts as equal. Example: sizes 10 and 30 give 1, so 30 sorts before
        // 10. Equal sizes give 0, and Collections.sort, being stable, keeps their earlier order.
        if (dataItem != null && dataItem2 != null) {
            if (dataItem.size == dataItem2.size) {
                return 0;
            }
            return dataItem.size > dataItem2.size ? -1 : 1;
        }
        return 0;
    }

    public final DataItem getParent() {
        return this.parent;
    }

    public final boolean isExpanded() {
        return this.expanded;
    }

    public final Set<ScanItem.ScanItemRecord> getRecords() {
        return records;
    }

    public final String getDescRes() {
        return descRes;
    }

    public final String getHint() {
        return hint;
    }

    public final int getMode() {
        return mode;
    }

    public final void setRawName(String str) {
        rawName = str;
    }

    public final void setScanLevel(int i10) {
        scanLevel = i10;
    }

    public final void setSize(long j10) {
        size = j10;
    }

    public final void setItemName(String str) {
        itemName = str;
    }

    public final void setPath(String str) {
        path = str;
    }

    public final void setTags(Set<String> set) {
        tags = set;
    }

    /**
     * setParent(ItemGroup) further down is an overload that writes parentCategory instead. A bare
     * null argument matches both overloads and needs a cast to compile.
     */
    public final void setParent(DataItem dataItem) {
        parent = dataItem;
    }

    public final boolean isLink() {
        return this.link;
    }

    /**
     * Writes size, not the totalSize field. The media duration in totalSize is set only directly,
     * as cases 16 and 17 of create do.
     */
    public final void setTotalSize(long j10) {
        this.size = j10;
    }

    public final int getCode() {
        return code;
    }

    public final long getExtraSize() {
        return extraSize;
    }

    public final void setChildren(ArrayList<DataItem> arrayList) {
        children = arrayList;
    }

    public final String getItemName() {
        return itemName;
    }

    public final boolean isLinkedFlag() {
        return this.linkedFlag;
    }

    public final void setMode(int i10) {
        mode = i10;
    }

    public final void setItemSize(long j10) {
        itemSize = j10;
    }

    public final void setParentCategory(ItemGroup categoryNode) {
        parentCategory = categoryNode;
    }

    public final void setDepth(int level) {
        this.depth = level;
    }

    public final void setCode(int i10) {
        code = i10;
    }

    public final String getDetail() {
        return detail;
    }

    public final long getDateAdded() {
        return this.dateAdded;
    }

    public final void setTitleRes(String str) {
        titleRes = str;
    }

    public final int getScanLevel() {
        return scanLevel;
    }

    public final void setEnabled(boolean z) {
        // true also sets link, so an item whose extraSize equals its size after create is ticked
        // as a whole. false clears only enabled and leaves link as an earlier call left it.
        // Example: root.isEnabled true sets link early in create, and the later setEnabled(false)
        // for a partly selected item keeps link true.
        if (z) {
            link = true;
        }
        enabled = z;
    }

    public final void setLinkedFlag(boolean z) {
        linkedFlag = z;
    }

    public final int getSortWeight() {
        return sortWeight;
    }

    public final void setExtraSize(long j10) {
        extraSize = j10;
    }

    public final Set<String> getTags() {
        return tags;
    }

    public final void setSubtitle(String str) {
        subtitle = str;
    }

    public final void setExtraLabel(String str) {
        extraLabel = str;
    }

    public final void setImportant(boolean z) {
        important = z;
    }

    public final ArrayList<DataItem> getChildren() {
        return children;
    }

    public final void setCategory(FileType scanCategory) {
        category = scanCategory;
    }

    public final String getGroupName() {
        return groupName;
    }

    public final String getExtraLabel() {
        return extraLabel;
    }

    // Builds display items from scan results.
    /** The scan level, under the name the groupers and filters use. */
    public final int getLevel() {
        return scanLevel;
    }

    public final void setLevel(int level) {
        scanLevel = level;
    }

    /** The selected size (extraSize), under the name the groups sum as their file size. */
    public final long getFileSize() {
        return extraSize;
    }

    public final void setFileSize(long size) {
        extraSize = size;
    }

    /** The child items, under the name the report screens read them by. */
    public final ArrayList<DataItem> getItems() {
        return children;
    }

    /**
     * The paths a not-linked item was given (its tag set) and the source paths of a linked one
     * (its keyword set); ScanUtils.fillChildren turns each into a child item.
     */
    public final Set<String> getPaths() {
        return tags;
    }

    public final void setPaths(Set<String> set) {
        tags = set;
    }

    public final Set<String> getSourcePaths() {
        return keywords;
    }

    public final void setSourcePaths(Set<String> set) {
        keywords = set;
    }

    public final void setSourcePath(String str) {
        path = str;
    }

    /** The group this item sits in (its parent category). */
    public final void setParent(ItemGroup group) {
        parentCategory = group;
    }

    /** The page/group code (1001..1054, or 1000) of an item type code. */
    public static final int getCodeCategory(int typeCode) {
        // Goes through the shared FACTORY, so the first call builds codeMap. Example: 109 gives
        // 1021, 102 gives 1001, 104 gives 1027, and a code not in any ID_ array gives 1000.
        return FACTORY.indexOfCode(typeCode);
    }

    /** The selected size (extraSize), under the names some sessions read it by. */
    public final long getCount() {
        return extraSize;
    }

    public final long getCacheSize() {
        return extraSize;
    }

    /**
     * The file this item stands for: its file path, else its short name (which holds the path for
     * file entries), else its data path.
     */
    public final String getFileOrDataPath() {
        if (!TextUtils.isEmpty(filePath)) {
            return filePath;
        }
        if (!TextUtils.isEmpty(shortName)) {
            return shortName;
        }
        return path;
    }

    /** The title, else the last segment of the item's path. */
    public final String getName() {
        // titleRes may hold a resource key such as str_res_alis_log set by create, and this
        // returns that key as is. Only when titleRes is empty does it take File.getName of
        // getFileOrDataPath: /a/b/c.txt gives c.txt. It gives null when path is null and the other
        // two paths are empty.
        if (!TextUtils.isEmpty(titleRes)) {
            return titleRes;
        }
        String p = getFileOrDataPath();
        return p == null ? null : new java.io.File(p).getName();
    }

    /** The item's time (dateAdded), under the names the lists read it by. */
    public final long getTime() {
        return dateAdded;
    }

    public final long getModifiedTime() {
        return dateAdded;
    }

    public final long getLastModified() {
        return dateAdded;
    }

    public final long getDate() {
        return dateAdded;
    }

    /**
     * The item as a FileItem for the file APIs (preview, recycle bin, progress tasks): same path,
     * name, size, time, media duration and tick.
     */
    public final FileItem toFileItem() {
        // Builds a new FileItem on every call, so later changes to this item do not reach it. name
        // and title both come from getName. selected mirrors link, not hasSelection, so a partly
        // selected item (extraSize above 0, link false) converts as not selected while
        // selectedSize still carries extraSize.
        FileItem file = new FileItem();
        file.path = getFileOrDataPath();
        file.name = getName();
        file.title = getName();
        file.size = size;
        file.modifiedTime = dateAdded;
        file.dateAdded = dateAdded;
        file.duration = totalSize;
        file.selected = link;
        file.selectedSize = extraSize;
        return file;
    }

    /** The item's content Uri as FileItem.getUriString gives it: engine items hold a file path, no Uri (null). */
    public final String getUriString() {
        return null;
    }

    public static final ArrayList<FileItem> toFileItems(List<DataItem> items) {
        // A null list gives an empty list, never null. The order follows the input, and each
        // element converts through toFileItem, so a null element would fail there.
        ArrayList<FileItem> files = new ArrayList<>();
        if (items != null) {
            for (DataItem item : items) {
                files.add(item.toFileItem());
            }
        }
        return files;
    }

    /** Something of this item is selected (hasSelection), as the group and list code ask it. */
    public final boolean hasData() {
        return hasSelection();
    }

    /** Ticks or unticks the item as a whole (link), under the names the lists use. */
    public final void setSelected(boolean selected) {
        // Touches neither extraSize nor children, so ticking here makes hasSelection true through
        // link while the sums stay as they were.
        link = selected;
    }

    public final void setFinished(boolean finished) {
        link = finished;
    }

    /** The selected size (extraSize), under the name the lists set it by. */
    public final void setSelectedSize(long size) {
        extraSize = size;
    }

    /** Ticked as a whole (link), as the group's full-selection check reads it. */
    public final boolean isChecked() {
        return link;
    }

    /** The description resource, under the name the group filter sets it by. */
    public final void setSummary(String str) {
        // Writes descRes only, so detail keeps its earlier value. create, by contrast, sets the
        // two together.
        descRes = str;
    }

    /** The summary (description) resource, under the name the duplicate finder sets it by. */
    public final void setSummaryRes(String str) {
        descRes = str;
    }

    /** The reclaimable (selected) size, extraSize, under the duplicate finder's name. */
    public final long getReclaimableSize() {
        return extraSize;
    }

    public final void setReclaimableSize(long size) {
        extraSize = size;
    }

    /** The item type (typeCode, as getType reads it). */
    public final void setType(int type) {
        // Same effect as setTypeCode. Neither changes code, which create derives from typeCode
        // only while it runs.
        typeCode = type;
    }

    public static final class Factory {

        public Factory() {
        }

        // Default-argument bridge for create: bit 2 of the mask drops the reused item.
        public static DataItem create$default(Factory factory, ScanItem root, DataItem dataItem, int mask, Object unused) {
            // Only the bit with value 2 is read; other bits and the last argument are ignored.
            // Example: mask 2 or 3 creates a fresh item, while mask 0 or 1 fills dataItem when it
            // is non-null.
            return factory.create(root, (mask & 2) != 0 ? null : dataItem);
        }

        /**
         * Instance mirrors of the static id...() accessors, returning the same shared arrays.
         * getIdsForCode calls them by group code.
         */
        public final int[] getId124() {
            return DataItem.id124();
        }

        public final int[] getId147() {
            return DataItem.id147();
        }

        public final int[] getId144() {
            return DataItem.id144();
        }

        public final int[] getId101() {
            return DataItem.id101();
        }

        public final int[] getId104() {
            return DataItem.id104();
        }

        public final int[] getId148() {
            return DataItem.id148();
        }

        public final int[] getId125() {
            return DataItem.id125();
        }

        public final int[] getId115() {
            return DataItem.id115();
        }

        public final int[] getId149() {
            return DataItem.id149();
        }

        /**
         * Group codes 1000, 1022 and 1029, and anything outside 1001..1054, reach default and give
         * null, which indexOfCode skips. Every case yields a single-element array, so each group
         * holds one item code. Groups 1005 and 1027 hold the same code, 104.
         */
        public final int[] getIdsForCode(int code) {
            switch (code) {
                case 1001: {
                    return getId102();
                }
                case 1002: {
                    return getId107();
                }
                case 1003: {
                    return getId101();
                }
                case 1004: {
                    return getId106();
                }
                case 1005: {
                    return getId104();
                }
                case 1006: {
                    return getId105();
                }
                case 1007: {
                    return getId108();
                }
                case 1008: {
                    return getId111();
                }
                case 1009: {
                    return getId112();
                }
                case 1010: {
                    return getId113();
                }
                case 1011: {
                    return getId115();
                }
                case 1012: {
                    return getId116();
                }
                case 1013: {
                    return getId117();
                }
                case 1014: {
                    return getId118();
                }
                case 1015: {
                    return getId119();
                }
                case 1016: {
                    return getId120();
                }
                case 1017: {
                    return getId121();
                }
                case 1018: {
                    return getId122();
                }
                case 1019: {
                    return getId127();
                }
                case 1020: {
                    return getId123();
                }
                case 1021: {
                    return getId109();
                }
                case 1023: {
                    return getId124();
                }
                case 1024: {
                    return getId110();
                }
                case 1025: {
                    return getId125();
                }
                case 1026: {
                    return getId103();
                }
                case 1027: {
                    return getId104B();
                }
                case 1028: {
                    return getId126();
                }
                case 1030: {
                    return getId128();
                }
                case 1031: {
                    return getId129();
                }
                case 1032: {
                    return getId130();
                }
                case 1033: {
                    return getId131();
                }
                case 1034: {
                    return getId132();
                }
                case 1035: {
                    return getId133();
                }
                case 1036: {
                    return getId134();
                }
                case 1037: {
                    return getId135();
                }
                case 1038: {
                    return getId136();
                }
                case 1039: {
                    return getId137();
                }
                case 1040: {
                    return getId138();
                }
                case 1041: {
                    return getId139();
                }
                case 1042: {
                    return getId140();
                }
                case 1043: {
                    return getId141();
                }
                case 1044: {
                    return getId142();
                }
                case 1045: {
                    return getId143();
                }
                case 1046: {
                    return getId144();
                }
                case 1047: {
                    return getId145();
                }
                case 1048: {
                    return getId146();
                }
                case 1049: {
                    return getId147();
                }
                case 1050: {
                    return getId148();
                }
                case 1051: {
                    return getId149();
                }
                case 1052: {
                    return getId150();
                }
                case 1053: {
                    return getId151();
                }
                case 1054: {
                    return getId152();
                }
                default: {
                    return null;
                }
            }
        }

        /**
         * More instance accessors. getIdsForCode shows which group code reads each one.
         */
        public final int[] getId122() {
            return DataItem.id122();
        }

        public final int[] getId110() {
            return DataItem.id110();
        }

        public final int[] getId141() {
            return DataItem.id141();
        }

        public final int[] getId120() {
            return DataItem.id120();
        }

        public final int[] getId129() {
            return DataItem.id129();
        }

        public final int[] getId126() {
            return DataItem.id126();
        }

        public final int[] getId117() {
            return DataItem.id117();
        }

        public final int[] getId150() {
            return DataItem.id150();
        }

        public final int[] getId121() {
            return DataItem.id121();
        }

        public final int[] getId131() {
            return DataItem.id131();
        }

        /**
         * Fills the given dataItem or a new one and returns it, or null when the scan item is
         * dropped. A caller passing its own item must use the return value. Most null returns come
         * after fields were written, so the passed item then holds partial data from root.
         */
        public final DataItem create(ScanItem root, DataItem dataItem) {
            ScanSdk.helper.getContext();
            // Items whose root.extension ProcessedRecords reports through isDeleted or isScanned
            // are dropped before any field is written. In that case a passed item stays untouched.
            if (ProcessedRecords.instance.isDeleted(root.extension)) {
                return null;
            }
            if (ProcessedRecords.instance.isScanned(root.extension)) {
                return null;
            }
            if (dataItem == null) {
                dataItem = new DataItem();
            }
            // Common fields copied for every type code before the switch. setEnabled here also
            // sets link when root.isEnabled is true, while enabled itself is recomputed after the
            // switch.
            dataItem.setCategory(root.state);
            dataItem.setRawSize(root.getRawSize());
            dataItem.setDepth(root.depth);
            dataItem.setTypeCode(root.typeCode);
            dataItem.setLinkedFlag(root.isLink);
            dataItem.setPackageName(root.title);
            dataItem.setDateAdded(root.dateAdded);
            dataItem.setGroupName(root.groupKey);
            dataItem.setEnabled(root.isEnabled);
            dataItem.setExpanded(root.expanded);
            dataItem.setExtraLabel(root.extraLabel);
            dataItem.setImportant(root.isSelected);
            dataItem.setScanLevel(root.level);
            // Default description: a non-empty root.description wins. Otherwise scan level 3 and
            // above gets the recycle-bin advice key and lower levels get an empty string. detail
            // mirrors descRes, with null read as empty. Several cases below overwrite both.
            if (TextUtils.isEmpty(root.description)) {
                if (dataItem.getScanLevel() > 2) {
                    dataItem.setDescRes("str_res_alis_recycle_bin_advice");
                    dataItem.setDetail(dataItem.getDescRes() == null ? "" : dataItem.getDescRes());
                } else {
                    dataItem.setDescRes("");
                    dataItem.setDetail(dataItem.getDescRes() == null ? "" : dataItem.getDescRes());
                }
            } else {
                dataItem.setDescRes(root.description);
                dataItem.setDetail(dataItem.getDescRes() == null ? "" : dataItem.getDescRes());
            }

            // Checked after the common copy, so a passed item already carries root's fields,
            // important true included, when null comes back. Every item that goes on has important
            // false.
            if (root.isSelected) {
                return null;
            }
            int typeCode = root.typeCode;
            // Most leaf cases share one size rule: size is root.modifiedTime, and extraSize is the
            // same value when root.isVisible is true, else 0. Example: modifiedTime 5000 with
            // isVisible false gives size 5000 and extraSize 0, so enabled ends false after the
            // switch.
            switch (typeCode) {
                // Code 109 with root.owner as title and hint, no children and mode 1.
                case 1: {
                    dataItem.setCode(109);
                    dataItem.setTitleRes(root.owner);
                    dataItem.setHint(root.owner);
                    if (root.isVisible) {
                        dataItem.setExtraSize(root.modifiedTime);
                    } else {
                        dataItem.setExtraSize(0L);
                    }
                    dataItem.setSize(root.modifiedTime);
                    dataItem.setMode(1);
                    break;
                }
                case 2:
                case 48: {
                    // typeCode 48 gives code 123 and typeCode 2 gives 102. A depth from 1 to 65534
                    // replaces the description with the expired key, while depth 0, a negative
                    // depth or 65535 and above keeps the default.
                    dataItem.setCode(typeCode == 48 ? 123 : 102);
                    dataItem.setTitleRes(root.rawName);
                    dataItem.setHint(root.rawName == null ? "" : root.rawName);
                    int depth = root.depth;
                    if (1 <= depth && depth <= 65534) {
                        dataItem.setTitleRes(root.rawName);
                        dataItem.setHint(dataItem.getTitleRes() == null ? "" : dataItem.getTitleRes());
                        dataItem.setDescRes("str_res_alis_expired");
                        dataItem.setDetail(dataItem.getDescRes() == null ? "" : dataItem.getDescRes());
                    }
                    dataItem.setMode(1);
                    if (root.isVisible) {
                        dataItem.setExtraSize(root.modifiedTime);
                    } else {
                        dataItem.setExtraSize(0L);
                    }
                    dataItem.setSize(root.modifiedTime);
                    dataItem.setVisible(true);
                    // records take root.listeners when non-null. root.tags go to keywords for a
                    // linked item and to tags otherwise, and ScanUtils.fillChildren then builds
                    // the children from those sets.
                    if (dataItem.isLinkedFlag()) {
                        if (root.listeners != null) {
                            dataItem.setRecords(root.listeners);
                        }
                        if (root.tags != null) {
                            dataItem.setKeywords(root.tags);
                        }
                    } else {
                        if (root.listeners != null) {
                            dataItem.setRecords(root.listeners);
                        }
                        if (root.tags != null) {
                            dataItem.setTags(root.tags);
                        }
                    }
                    // Dropped when fillChildren leaves children null or empty, so a type 2 or 48
                    // row never shows without entries.
                    ScanUtils.fillChildren(dataItem);
                    if (dataItem.getChildren() != null && dataItem.getChildren().size() != 0) {
                        break;
                    }
                    return null;
                }
                case 3: {
                    dataItem.setCode(109);
                    dataItem.setTitleRes("str_res_alis_system_cache");
                    dataItem.setHint("str_res_alis_system_cache");
                    dataItem.setMode(0);
                    // Without root.children the item keeps whatever children a reused item had,
                    // and its size stays at 0 or a reused value. Size and extraSize are both
                    // summed here, so enabled ends true only when both are equal.
                    if (root.children != null) {
                        ArrayList<DataItem> children = dataItem.getChildren();
                        dataItem.setChildren(children == null ? new ArrayList<DataItem>() : children);
                        List<ScanItem> scanChildren = root.children;
                        // The whole recursive build holds this list's monitor, so other code
                        // synchronizing on the same root.children waits until every child is
                        // converted.
                        synchronized (scanChildren) {
                            for (ScanItem child : scanChildren) {
                                DataItem childItem = FACTORY.create(child, null);
                                if (childItem != null) {
                                    ArrayList<DataItem> children2 = dataItem.getChildren();
                                    children2.add(childItem);
                                    childItem.setParent(dataItem);
                                    dataItem.setSize(dataItem.getSize() + childItem.getSize());
                                    dataItem.setExtraSize(dataItem.getExtraSize() + childItem.getExtraSize());
                                }
                            }
                        }
                    }
                    break;
                }
                case 4: {
                    // Title choice: root.owner when non-empty. Otherwise the app label AppLabels
                    // gives for root.title, when root.title is non-empty. Otherwise root.owner as
                    // it is, empty or null.
                    dataItem.setCode(102);
                    if (TextUtils.isEmpty(root.owner)) {
                        CharSequence title = root.title;
                        if (title != null && title.length() > 0) {
                            dataItem.setTitleRes(AppLabels.instance.getAppLabel(ScanSdk.helper.getContext(), root.title));
                            dataItem.setHint(dataItem.getTitleRes() == null ? "" : dataItem.getTitleRes());
                        } else {
                            dataItem.setTitleRes(root.owner);
                            dataItem.setHint(root.owner);
                        }
                    } else {
                        dataItem.setTitleRes(root.owner);
                        dataItem.setHint(root.owner);
                    }
                    dataItem.setMode(0);
                    if (!TextUtils.isEmpty(root.description)) {
                        dataItem.setDescRes(root.description);
                    }
                    // size is not taken from root here. It starts at the item's current size (0
                    // for a new item) and grows by each kept child's size, and extraSize does the
                    // same. Without root.children both stay as they were.
                    if (root.children != null) {
                        ArrayList<DataItem> children = dataItem.getChildren();
                        dataItem.setChildren(children == null ? new ArrayList<DataItem>() : children);
                        CopyOnWriteArrayList<ScanItem> scanChildren = root.children;
                        for (ScanItem child : scanChildren) {
                            DataItem childItem = create(child, null);
                            if (childItem != null) {
                                ArrayList<DataItem> children2 = dataItem.getChildren();
                                children2.add(childItem);
                                childItem.setParent(dataItem);
                                dataItem.setSize(dataItem.getSize() + childItem.getSize());
                                dataItem.setExtraSize(dataItem.getExtraSize() + childItem.getExtraSize());
                            }
                        }
                    }
                    break;
                }
                case 5: {
                    // descRes is root.suffix in parentheses, e.g. suffix txt gives (txt), or empty
                    // when the suffix is empty. rawName keeps the bare suffix.
                    dataItem.setCode(107);
                    String descRes = TextUtils.isEmpty(root.suffix) ? "" : "(" + root.suffix + ")";
                    dataItem.setTitleRes(root.rawName);
                    dataItem.setHint(root.rawName == null ? "" : root.rawName);
                    dataItem.setDescRes(descRes);
                    dataItem.setDetail(dataItem.getDescRes() == null ? "" : dataItem.getDescRes());
                    dataItem.setRawName(root.suffix);
                    dataItem.setVisible(false);
                    dataItem.setSize(root.modifiedTime);
                    if (root.isVisible) {
                        dataItem.setExtraSize(root.modifiedTime);
                    } else {
                        dataItem.setExtraSize(0L);
                    }
                    // extraSize is set to size after the isVisible branch, so it ends equal to
                    // size whatever isVisible says, and enabled ends true.
                    dataItem.setExtraSize(dataItem.getSize());
                    break;
                }
                case 6: {
                    // Leaf file entry. shortName holds root.extension, which getFileOrDataPath
                    // falls back to, and itemSize takes root.lastAccess. size is written twice
                    // with the same value.
                    dataItem.setCode(103);
                    if (root.isVisible) {
                        dataItem.setExtraSize(root.modifiedTime);
                    } else {
                        dataItem.setExtraSize(0L);
                    }
                    dataItem.setSize(root.modifiedTime);
                    dataItem.setMode(1);
                    dataItem.setVisible(false);
                    dataItem.setShortName(root.extension);
                    dataItem.setItemName(root.itemName);
                    dataItem.setRawName(root.suffix);
                    dataItem.setItemSize(root.lastAccess);
                    dataItem.setSize(root.modifiedTime);
                    break;
                }
                case 7:
                case 40: {
                    // typeCode 7 gives code 124 and typeCode 40 gives 101. extraSize is fixed at
                    // 0, so enabled ends true only for a size of 0. selectable mirrors
                    // root.isBroken().
                    dataItem.setCode(typeCode == 7 ? 124 : 101);
                    dataItem.setTitleRes(root.getDisplayName());
                    dataItem.setHint(root.getDisplayName());
                    dataItem.setShortName(root.extension);
                    dataItem.setVisible(false);
                    dataItem.setSize(root.modifiedTime);
                    dataItem.setSelectable(root.isBroken());
                    dataItem.setExtraSize(0L);
                    // An empty title falls back, via getDisplayRawName, to the last segment of
                    // shortName (root.extension), or to rawName when shortName is empty.
                    if (TextUtils.isEmpty(dataItem.getTitleRes())) {
                        dataItem.setTitleRes(PathHelper.Companion.lastSegment(dataItem.getDisplayRawName()));
                        dataItem.setHint(dataItem.getTitleRes() == null ? "" : dataItem.getTitleRes());
                    }
                    // Description key: broken wins over the install state; otherwise isReadable
                    // picks installed or not installed. cleanable also mirrors isReadable.
                    String installHint = root.isReadable() ? "str_res_alis_apk_installed" : "str_res_alis_apk_not_installed";
                    String hint = root.isBroken() ? "str_res_alis_apk_broken" : installHint;
                    dataItem.setPath(root.getPath());
                    dataItem.setCleanable(root.isReadable());
                    dataItem.setItemSize(root.lastAccess);
                    dataItem.setDescRes(hint);
                    dataItem.setDetail(dataItem.getDescRes() == null ? "" : dataItem.getDescRes());
                    dataItem.setItemName(root.itemName);
                    break;
                }
                case 9: {
                    // The title is set only when root.title is empty. Otherwise titleRes keeps
                    // what it had, which is null for a new item, while root.title already went to
                    // packageName in the common step.
                    dataItem.setCode(106);
                    if (TextUtils.isEmpty(root.title)) {
                        dataItem.setTitleRes("str_res_alis_memory_junk");
                        dataItem.setHint("str_res_alis_memory_junk");
                    }
                    if (root.isVisible) {
                        dataItem.setExtraSize(root.modifiedTime);
                    } else {
                        dataItem.setExtraSize(0L);
                    }
                    dataItem.setSize(root.modifiedTime);
                    break;
                }
                case 10: {
                    // Same fields as case 6 but with code 110, plus root.owner as title and hint.
                    dataItem.setCode(110);
                    if (root.isVisible) {
                        dataItem.setExtraSize(root.modifiedTime);
                    } else {
                        dataItem.setExtraSize(0L);
                    }
                    dataItem.setSize(root.modifiedTime);
                    dataItem.setMode(1);
                    dataItem.setVisible(false);
                    dataItem.setShortName(root.extension);
                    dataItem.setItemName(root.itemName);
                    dataItem.setRawName(root.suffix);
                    dataItem.setItemSize(root.lastAccess);
                    dataItem.setSize(root.modifiedTime);
                    dataItem.setTitleRes(root.owner);
                    dataItem.setHint(root.owner);
                    break;
                }
                case 11: {
                    // Folder types 11, 12, 43 and 46 share one shape: own size and extraSize from
                    // root first, then a fresh children list that replaces any a reused item had,
                    // then each non-null child ScanItem converted recursively and added to both
                    // sums. Example: root size 100 visible, children 40 visible and 60 not visible
                    // give size 200 and extraSize 140.
                    dataItem.setCode(110);
                    dataItem.setTitleRes("str_res_alis_empty_folder");
                    dataItem.setHint("str_res_alis_empty_folder");
                    if (root.isVisible) {
                        dataItem.setExtraSize(root.modifiedTime);
                    } else {
                        dataItem.setExtraSize(0L);
                    }
                    dataItem.setMode(0);
                    dataItem.setSize(root.modifiedTime);
                    dataItem.setChildren(new ArrayList<DataItem>());
                    CopyOnWriteArrayList<ScanItem> subChildren = root.children;
                    if (subChildren != null) {
                        for (ScanItem scanItem : subChildren) {
                            if (scanItem != null) {
                                DataItem childItem = create(scanItem, null);
                                if (childItem != null) {
                                    ArrayList<DataItem> children2 = dataItem.getChildren();
                                    children2.add(childItem);
                                    childItem.setParent(dataItem);
                                    dataItem.setSize(dataItem.getSize() + childItem.getSize());
                                    dataItem.setExtraSize(dataItem.getExtraSize() + childItem.getExtraSize());
                                }
                            }
                        }
                    }
                    break;
                }
                case 12: {
                    // Same folder shape as case 11, with code 103 and the temp-files title.
                    dataItem.setCode(103);
                    dataItem.setTitleRes("str_res_alis_temp_files");
                    dataItem.setHint("str_res_alis_temp_files");
                    if (root.isVisible) {
                        dataItem.setExtraSize(root.modifiedTime);
                    } else {
                        dataItem.setExtraSize(0L);
                    }
                    dataItem.setMode(0);
                    dataItem.setSize(root.modifiedTime);
                    dataItem.setChildren(new ArrayList<DataItem>());
                    CopyOnWriteArrayList<ScanItem> subChildren = root.children;
                    if (subChildren != null) {
                        for (ScanItem scanItem : subChildren) {
                            if (scanItem == null) {
                                continue;
                            }
                            DataItem childItem = create(scanItem, null);
                            if (childItem != null) {
                                ArrayList<DataItem> children2 = dataItem.getChildren();
                                children2.add(childItem);
                                childItem.setParent(dataItem);
                                dataItem.setSize(dataItem.getSize() + childItem.getSize());
                                dataItem.setExtraSize(dataItem.getExtraSize() + childItem.getExtraSize());
                            }
                        }
                    }
                    break;
                }
                case 13: {
                    // descRes is set to root.description unconditionally, so an empty description
                    // here also replaces the recycle-bin advice key from the default step. detail
                    // then holds that description, or an empty string when it is null.
                    dataItem.setCode(105);
                    dataItem.setTitleRes(PathHelper.Companion.lastSegment(root.extension));
                    dataItem.setHint(dataItem.getTitleRes() == null ? "" : dataItem.getTitleRes());
                    dataItem.setVisible(false);
                    dataItem.setSize(root.modifiedTime);
                    if (root.isVisible) {
                        dataItem.setExtraSize(root.modifiedTime);
                    } else {
                        dataItem.setExtraSize(0L);
                    }
                    dataItem.setShortName(root.extension);
                    dataItem.setItemSize(root.lastAccess);
                    dataItem.setDescRes(root.description);
                    dataItem.setDetail(dataItem.getDescRes() == null ? "" : dataItem.getDescRes());
                    dataItem.setCleanable(root.isReadable());
                    dataItem.setItemName(root.itemName);
                    break;
                }
                case 14: {
                    // records take root.listeners when non-null, and only otherwise do root.tags
                    // go to tags. extraSize is then forced to size, so enabled ends true. As in
                    // case 2, the item is dropped when fillChildren builds no children.
                    dataItem.setCode(108);
                    dataItem.setTitleRes(root.rawName);
                    dataItem.setHint(root.rawName == null ? "" : root.rawName);
                    dataItem.setRawName(root.suffix);

                    Set<ScanItem.ScanItemRecord> records = root.listeners;

                    if (records != null) {
                        dataItem.setRecords(records);
                    } else {
                        dataItem.setTags(root.tags);
                    }
                    dataItem.setVisible(true);
                    dataItem.setSize(root.modifiedTime);
                    if (root.isVisible) {
                        dataItem.setExtraSize(root.modifiedTime);
                    } else {
                        dataItem.setExtraSize(0L);
                    }
                    dataItem.setExtraSize(dataItem.getSize());
                    ScanUtils.fillChildren(dataItem);
                    if (dataItem.getChildren() != null && dataItem.getChildren().size() != 0) {
                        break;
                    }
                    return null;
                }
                case 16: {
                    // Keeps root.filePath, which getFileOrDataPath prefers over shortName. It also
                    // copies root.totalSize into the totalSize field, which toFileItem passes on
                    // as duration.
                    dataItem.setCode(111);
                    dataItem.setFilePath(root.filePath);
                    dataItem.setTitleRes(PathHelper.Companion.lastSegment(root.extension));
                    dataItem.setHint(dataItem.getTitleRes() == null ? "" : dataItem.getTitleRes());
                    dataItem.setVisible(false);
                    dataItem.setSize(root.modifiedTime);
                    if (root.isVisible) {
                        dataItem.setExtraSize(root.modifiedTime);
                    } else {
                        dataItem.setExtraSize(0L);
                    }
                    dataItem.setShortName(root.extension);
                    dataItem.setDescRes(root.description);
                    dataItem.setDetail(dataItem.getDescRes() == null ? "" : dataItem.getDescRes());
                    dataItem.setItemSize(root.lastAccess);
                    dataItem.totalSize = root.totalSize;
                    dataItem.setItemName(root.itemName);
                    break;
                }
                case 17: {
                    // Like case 16 with code 112, but filePath is not set, so getFileOrDataPath
                    // falls back to shortName.
                    dataItem.setCode(112);
                    dataItem.setTitleRes(PathHelper.Companion.lastSegment(root.extension));
                    dataItem.setHint(dataItem.getTitleRes() == null ? "" : dataItem.getTitleRes());
                    dataItem.setVisible(false);
                    dataItem.setSize(root.modifiedTime);
                    if (root.isVisible) {
                        dataItem.setExtraSize(root.modifiedTime);
                    } else {
                        dataItem.setExtraSize(0L);
                    }
                    dataItem.setShortName(root.extension);
                    dataItem.setDescRes(root.description);
                    dataItem.setDetail(dataItem.getDescRes() == null ? "" : dataItem.getDescRes());
                    dataItem.setItemSize(root.lastAccess);
                    dataItem.totalSize = root.totalSize;
                    dataItem.setItemName(root.itemName);
                    break;
                }
                case 18: {
                    // Code 113 file entry, with cleanable mirroring root.isReadable().
                    dataItem.setCode(113);
                    dataItem.setTitleRes(PathHelper.Companion.lastSegment(root.extension));
                    dataItem.setHint(dataItem.getTitleRes() == null ? "" : dataItem.getTitleRes());
                    dataItem.setVisible(false);
                    dataItem.setSize(root.modifiedTime);
                    if (root.isVisible) {
                        dataItem.setExtraSize(root.modifiedTime);
                    } else {
                        dataItem.setExtraSize(0L);
                    }
                    dataItem.setItemSize(root.lastAccess);
                    dataItem.setShortName(root.extension);
                    dataItem.setCleanable(root.isReadable());
                    dataItem.setItemName(root.itemName);
                    break;
                }
                case 20: {
                    // Cases 20, 21, 22, 35, 36 and 47 build the same plain file entry and differ
                    // only in code: 115, 118, 119, 134, 133 and 127. The packageName set in some
                    // of them repeats the common step's value.
                    dataItem.setCode(115);
                    dataItem.setTitleRes(PathHelper.Companion.lastSegment(root.extension));
                    dataItem.setHint(dataItem.getTitleRes() == null ? "" : dataItem.getTitleRes());
                    dataItem.setVisible(false);
                    dataItem.setPackageName(root.title);
                    dataItem.setSize(root.modifiedTime);
                    if (root.isVisible) {
                        dataItem.setExtraSize(root.modifiedTime);
                    } else {
                        dataItem.setExtraSize(0L);
                    }
                    dataItem.setItemSize(root.lastAccess);
                    dataItem.setShortName(root.extension);
                    dataItem.setItemName(root.itemName);
                    break;
                }
                case 21: {
                    dataItem.setCode(118);
                    dataItem.setTitleRes(PathHelper.Companion.lastSegment(root.extension));
                    dataItem.setHint(dataItem.getTitleRes() == null ? "" : dataItem.getTitleRes());
                    dataItem.setVisible(false);
                    dataItem.setPackageName(root.title);
                    dataItem.setSize(root.modifiedTime);
                    if (root.isVisible) {
                        dataItem.setExtraSize(root.modifiedTime);
                    } else {
                        dataItem.setExtraSize(0L);
                    }
                    dataItem.setItemSize(root.lastAccess);
                    dataItem.setShortName(root.extension);
                    dataItem.setItemName(root.itemName);
                    break;
                }
                case 22: {
                    dataItem.setCode(119);
                    dataItem.setTitleRes(PathHelper.Companion.lastSegment(root.extension));
                    dataItem.setHint(dataItem.getTitleRes() == null ? "" : dataItem.getTitleRes());
                    dataItem.setVisible(false);
                    dataItem.setSize(root.modifiedTime);
                    if (root.isVisible) {
                        dataItem.setExtraSize(root.modifiedTime);
                    } else {
                        dataItem.setExtraSize(0L);
                    }
                    dataItem.setItemSize(root.lastAccess);
                    dataItem.setShortName(root.extension);
                    dataItem.setItemName(root.itemName);
                    break;
                }
                case 30: {
                    // Code 122 file entry with cleanable from root.isReadable(), like case 18.
                    dataItem.setCode(122);
                    dataItem.setTitleRes(PathHelper.Companion.lastSegment(root.extension));
                    dataItem.setHint(dataItem.getTitleRes() == null ? "" : dataItem.getTitleRes());
                    dataItem.setVisible(false);
                    dataItem.setSize(root.modifiedTime);
                    if (root.isVisible) {
                        dataItem.setExtraSize(root.modifiedTime);
                    } else {
                        dataItem.setExtraSize(0L);
                    }
                    dataItem.setItemSize(root.lastAccess);
                    dataItem.setShortName(root.extension);
                    dataItem.setCleanable(root.isReadable());
                    dataItem.setItemName(root.itemName);
                    break;
                }
                case 33: {
                    // Splits root's children into a camera group and an other group under two new
                    // wrapper items. Without root.children the item keeps its current children and
                    // sizes.
                    dataItem.setCode(105);
                    if (root.children != null) {
                        CopyOnWriteArrayList<ScanItem> scanChildren = root.children;
                        ArrayList<ScanItem> filteredChildren = new ArrayList<>(scanChildren);
                        ArrayList<ScanItem> cameraChildren = new ArrayList<>();
                        ArrayList<ScanItem> otherChildren = new ArrayList<>();
                        DataItem cameraItem = new DataItem();
                        cameraItem.setTitleRes("str_res_alis_bigfile_album");
                        cameraItem.setHint("str_res_alis_bigfile_album");
                        cameraItem.setHintText("str_res_alis_bigfile_album");
                        cameraItem.setDescRes("str_res_alis_bigfile_from_album");
                        dataItem.setDetail(dataItem.getDescRes() == null ? "" : dataItem.getDescRes());
                        cameraItem.setSortWeight(1006);
                        DataItem otherItem = new DataItem();
                        otherItem.setTitleRes("str_res_alis_bigfile_other");
                        otherItem.setHint("str_res_alis_bigfile_other");
                        otherItem.setSortWeight(1006);

                        // A child counts as camera when its extension contains /dcim/camera in any
                        // letter case, both sides lowered with Locale.ROOT, so every child needs a
                        // non-null extension here. Example: /storage/emulated/0/DCIM/Camera/a.mp4
                        // goes to camera and /Download/a.mp4 to other.
                        for (ScanItem scanItem : filteredChildren) {
                            if (StringsKt.contains(scanItem.extension.toLowerCase(Locale.ROOT),
                                    "/DCIM/Camera".toLowerCase(Locale.ROOT), false)) {
                                cameraChildren.add(scanItem);
                                continue;
                            }
                            otherChildren.add(scanItem);
                        }

                        ArrayList<DataItem> cameraDataItems = cameraItem.getChildren();
                        cameraItem.setChildren(cameraDataItems == null ? new ArrayList<DataItem>() : cameraDataItems);
                        for (ScanItem cameraScanItem : cameraChildren) {
                            DataItem convertedItem = FACTORY.create(cameraScanItem, null);
                            if (convertedItem != null) {
                                ArrayList<DataItem> children = cameraItem.getChildren();
                                children.add(convertedItem);
                                convertedItem.setMode(1);
                                // Converted children get mode 1 and point their parent at the
                                // outer item, not at the wrapper that holds them. The wrapper sums
                                // size and extraSize, but the outer item sums size only. Its
                                // extraSize therefore stays at its starting value (0 when new),
                                // and enabled ends false for any positive total.
                                convertedItem.setParent(dataItem);
                                cameraItem.setSize(cameraItem.getSize() + convertedItem.getSize());
                                cameraItem.setExtraSize(cameraItem.getExtraSize() + convertedItem.getExtraSize());
                                dataItem.setSize(dataItem.getSize() + convertedItem.getSize());
                            }
                        }

                        ArrayList<DataItem> otherDataItems = otherItem.getChildren();
                        otherItem.setChildren(otherDataItems == null ? new ArrayList<DataItem>() : otherDataItems);
                        for (ScanItem scanItem : otherChildren) {
                            DataItem convertedItem = FACTORY.create(scanItem, null);
                            if (convertedItem != null) {
                                ArrayList<DataItem> children = otherItem.getChildren();
                                children.add(convertedItem);
                                convertedItem.setMode(1);
                                convertedItem.setParent(dataItem);
                                otherItem.setSize(otherItem.getSize() + convertedItem.getSize());
                                otherItem.setExtraSize(otherItem.getExtraSize() + convertedItem.getExtraSize());
                                dataItem.setSize(dataItem.getSize() + convertedItem.getSize());
                            }
                        }

                        // Any previous children are cleared and the two wrappers added, other
                        // first. The final sort orders them by size, and equal sizes keep other
                        // ahead. Wrappers are added even when empty, and their own children stay
                        // in scan order, since only direct children get sorted.
                        ArrayList<DataItem> dataItemChildren = dataItem.getChildren();
                        dataItem.setChildren(dataItemChildren == null ? new ArrayList<DataItem>() : dataItemChildren);

                        ArrayList<DataItem> existingChildren = dataItem.getChildren();
                        existingChildren.clear();

                        ArrayList<DataItem> childrenWithOther = dataItem.getChildren();
                        childrenWithOther.add(otherItem);

                        ArrayList<DataItem> childrenWithCamera = dataItem.getChildren();
                        childrenWithCamera.add(cameraItem);
                    }
                    break;
                }
                case 34: {
                    // Code 134 summary row from root.owner with mode 0. The 1036 weight is
                    // replaced after the switch by indexOfCode(134), which also gives 1036.
                    dataItem.setCode(134);
                    dataItem.setSortWeight(1036);
                    dataItem.setTitleRes(root.owner);
                    dataItem.setHint(root.owner);
                    if (root.isVisible) {
                        dataItem.setExtraSize(root.modifiedTime);
                    } else {
                        dataItem.setExtraSize(0L);
                    }
                    dataItem.setSize(root.modifiedTime);
                    dataItem.setMode(0);
                    break;
                }
                case 35: {
                    dataItem.setCode(134);
                    dataItem.setTitleRes(PathHelper.Companion.lastSegment(root.extension));
                    dataItem.setHint(dataItem.getTitleRes() == null ? "" : dataItem.getTitleRes());
                    dataItem.setVisible(false);
                    dataItem.setPackageName(root.title);
                    dataItem.setSize(root.modifiedTime);
                    if (root.isVisible) {
                        dataItem.setExtraSize(root.modifiedTime);
                    } else {
                        dataItem.setExtraSize(0L);
                    }
                    dataItem.setItemSize(root.lastAccess);
                    dataItem.setShortName(root.extension);
                    dataItem.setItemName(root.itemName);
                    break;
                }
                case 36: {
                    dataItem.setCode(133);
                    dataItem.setTitleRes(PathHelper.Companion.lastSegment(root.extension));
                    dataItem.setHint(dataItem.getTitleRes() == null ? "" : dataItem.getTitleRes());
                    dataItem.setVisible(false);
                    dataItem.setPackageName(root.title);
                    dataItem.setSize(root.modifiedTime);
                    if (root.isVisible) {
                        dataItem.setExtraSize(root.modifiedTime);
                    } else {
                        dataItem.setExtraSize(0L);
                    }
                    dataItem.setItemSize(root.lastAccess);
                    dataItem.setShortName(root.extension);
                    dataItem.setItemName(root.itemName);
                    break;
                }
                case 37: {
                    // Same as case 34 but with mode 1.
                    dataItem.setCode(134);
                    dataItem.setSortWeight(1036);
                    dataItem.setTitleRes(root.owner);
                    dataItem.setHint(root.owner);
                    if (root.isVisible) {
                        dataItem.setExtraSize(root.modifiedTime);
                    } else {
                        dataItem.setExtraSize(0L);
                    }
                    dataItem.setSize(root.modifiedTime);
                    dataItem.setMode(1);
                    break;
                }
                case 38:
                case 50: {
                    // Code 133 summary row with mode 0. The weight 1035 matches what
                    // indexOfCode(133) gives.
                    dataItem.setCode(133);
                    dataItem.setSortWeight(1035);
                    dataItem.setTitleRes(root.owner);
                    dataItem.setHint(root.owner);
                    if (root.isVisible) {
                        dataItem.setExtraSize(root.modifiedTime);
                    } else {
                        dataItem.setExtraSize(0L);
                    }
                    dataItem.setSize(root.modifiedTime);
                    dataItem.setMode(0);
                    break;
                }
                case 39: {
                    // Code 111 summary row with mode 0. The weight 1008 matches indexOfCode(111).
                    dataItem.setCode(111);
                    dataItem.setSortWeight(1008);
                    dataItem.setTitleRes(root.owner);
                    dataItem.setHint(root.owner);
                    if (root.isVisible) {
                        dataItem.setExtraSize(root.modifiedTime);
                    } else {
                        dataItem.setExtraSize(0L);
                    }
                    dataItem.setSize(root.modifiedTime);
                    dataItem.setMode(0);
                    break;
                }
                case 42: {
                    // Same fields as case 6, with code 125.
                    dataItem.setCode(125);
                    if (root.isVisible) {
                        dataItem.setExtraSize(root.modifiedTime);
                    } else {
                        dataItem.setExtraSize(0L);
                    }
                    dataItem.setSize(root.modifiedTime);
                    dataItem.setMode(1);
                    dataItem.setVisible(false);
                    dataItem.setShortName(root.extension);
                    dataItem.setItemName(root.itemName);
                    dataItem.setRawName(root.suffix);
                    dataItem.setItemSize(root.lastAccess);
                    dataItem.setSize(root.modifiedTime);
                    break;
                }
                case 43: {
                    // Folder shape of case 11, with code 125 and the log title.
                    dataItem.setCode(125);
                    dataItem.setTitleRes("str_res_alis_log");
                    dataItem.setHint("str_res_alis_log");
                    if (root.isVisible) {
                        dataItem.setExtraSize(root.modifiedTime);
                    } else {
                        dataItem.setExtraSize(0L);
                    }
                    dataItem.setMode(0);
                    dataItem.setSize(root.modifiedTime);
                    dataItem.setChildren(new ArrayList<DataItem>());
                    CopyOnWriteArrayList<ScanItem> subChildren = root.children;
                    if (subChildren != null) {
                        for (ScanItem scanItem : subChildren) {
                            if (scanItem != null) {
                                DataItem childItem = create(scanItem, null);
                                if (childItem != null) {
                                    ArrayList<DataItem> children2 = dataItem.getChildren();
                                    children2.add(childItem);
                                    childItem.setParent(dataItem);
                                    dataItem.setSize(dataItem.getSize() + childItem.getSize());
                                    dataItem.setExtraSize(dataItem.getExtraSize() + childItem.getExtraSize());
                                }
                            }
                        }
                    }
                    break;
                }
                case 44: {
                    // Code 104 row whose children come from ScanUtils.fillChildren. root.listeners
                    // go to records when non-null; otherwise root.tags go to keywords. The item is
                    // dropped when no children result. Through indexOfCode, code 104 lands in
                    // group 1027.
                    dataItem.setCode(104);
                    dataItem.setTitleRes(root.owner);
                    dataItem.setHint(root.owner);
                    dataItem.setVisible(true);
                    dataItem.setSize(root.modifiedTime);
                    if (!TextUtils.isEmpty(root.description)) {
                        dataItem.setDescRes(root.description);
                        dataItem.setDetail(dataItem.getDescRes() == null ? "" : dataItem.getDescRes());
                    }
                    if (!root.isVisible) {
                        dataItem.setExtraSize(0L);
                    } else {
                        dataItem.setExtraSize(root.modifiedTime);
                    }
                    if (root.listeners != null) {
                        dataItem.setRecords(root.listeners);
                    } else {
                        dataItem.setKeywords(root.tags);
                    }
                    dataItem.setItemName(root.itemName);
                    ScanUtils.fillChildren(dataItem);
                    if (dataItem.getChildren() != null && dataItem.getChildren().size() != 0) {
                        break;
                    }
                    return null;
                }
                case 45: {
                    // Same fields as case 6, with code 126.
                    dataItem.setCode(126);
                    if (root.isVisible) {
                        dataItem.setExtraSize(root.modifiedTime);
                    } else {
                        dataItem.setExtraSize(0L);
                    }
                    dataItem.setSize(root.modifiedTime);
                    dataItem.setMode(1);
                    dataItem.setVisible(false);
                    dataItem.setShortName(root.extension);
                    dataItem.setItemName(root.itemName);
                    dataItem.setRawName(root.suffix);
                    dataItem.setItemSize(root.lastAccess);
                    dataItem.setSize(root.modifiedTime);
                    break;
                }
                case 46: {
                    // Folder shape of case 11, with code 126 and the cache-file title.
                    dataItem.setCode(126);
                    dataItem.setTitleRes("str_res_alis_cache_file");
                    dataItem.setHint("str_res_alis_cache_file");
                    if (root.isVisible) {
                        dataItem.setExtraSize(root.modifiedTime);
                    } else {
                        dataItem.setExtraSize(0L);
                    }
                    dataItem.setMode(0);
                    dataItem.setSize(root.modifiedTime);
                    dataItem.setChildren(new ArrayList<DataItem>());
                    CopyOnWriteArrayList<ScanItem> subChildren = root.children;
                    if (subChildren != null) {
                        for (ScanItem scanItem : subChildren) {
                            if (scanItem != null) {
                                DataItem childItem = create(scanItem, null);
                                if (childItem != null) {
                                    ArrayList<DataItem> children2 = dataItem.getChildren();
                                    children2.add(childItem);
                                    childItem.setParent(dataItem);
                                    dataItem.setSize(dataItem.getSize() + childItem.getSize());
                                    dataItem.setExtraSize(dataItem.getExtraSize() + childItem.getExtraSize());
                                }
                            }
                        }
                    }
                    break;
                }
                case 47: {
                    // Code 127 plain file entry, as in case 20.
                    dataItem.setCode(127);
                    dataItem.setTitleRes(PathHelper.Companion.lastSegment(root.extension));
                    dataItem.setHint(dataItem.getTitleRes() == null ? "" : dataItem.getTitleRes());
                    dataItem.setVisible(false);
                    dataItem.setSize(root.modifiedTime);
                    if (root.isVisible) {
                        dataItem.setExtraSize(root.modifiedTime);
                    } else {
                        dataItem.setExtraSize(0L);
                    }
                    dataItem.setItemSize(root.lastAccess);
                    dataItem.setShortName(root.extension);
                    dataItem.setItemName(root.itemName);
                    break;
                }
                case 49:
                case 51: {
                    // Code 135 summary row with mode 0. The weight 1037 matches indexOfCode(135).
                    dataItem.setCode(135);
                    dataItem.setSortWeight(1037);
                    dataItem.setTitleRes(root.owner);
                    dataItem.setHint(root.owner);
                    if (root.isVisible) {
                        dataItem.setExtraSize(root.modifiedTime);
                    } else {
                        dataItem.setExtraSize(0L);
                    }
                    dataItem.setSize(root.modifiedTime);
                    dataItem.setMode(0);
                    break;
                }
                // Unlisted type codes set no code. A new item then still has -1 and is dropped
                // just below, while a reused item keeps its old code and is returned.
                default:
                    break;
            }
            if (dataItem.getCode() == -1) {
                return null;
            }
            // Final steps for every kept item: sort weight from the group table, then enabled when
            // the whole size is selected (setEnabled(true) also sets link), then children ordered
            // largest first with the item itself as comparator. Example: size 300 and extraSize
            // 300 give enabled and link both true.
            dataItem.setSortWeight(indexOfCode(dataItem.getCode()));
            dataItem.setEnabled(dataItem.getExtraSize() == dataItem.getSize());
            if (dataItem.getChildren() != null) {
                Collection<DataItem> children = dataItem.getChildren();
                if (!children.isEmpty()) {
                    Collections.sort(dataItem.getChildren(), dataItem);
                }
            }
            return dataItem;
        }

        /**
         * More instance accessors for getIdsForCode, each returning its shared static array.
         */
        public final int[] getId107() {
            return DataItem.id107();
        }

        public final int[] getId139() {
            return DataItem.id139();
        }

        public final int[] getId109() {
            return DataItem.id109();
        }

        public final int[] getId103() {
            return DataItem.id103();
        }

        public final int[] getId113() {
            return DataItem.id113();
        }

        public final int[] getId127() {
            return DataItem.id127();
        }

        public final int[] getId143() {
            return DataItem.id143();
        }

        public final int[] getId146() {
            return DataItem.id146();
        }

        public final int[] getId118() {
            return DataItem.id118();
        }

        public final int[] getId151() {
            return DataItem.id151();
        }

        public final int[] getId128() {
            return DataItem.id128();
        }

        /**
         * Maps an item code to its group code (1001..1054), building the
         * lookup table on first use. Unknown codes map to 1000.
         */
        public final synchronized int indexOfCode(int prop) {
            // Starts at 1000, the answer for any code in no group. SparseIntArray.get returns 0
            // for a missing key, and no group code is 0, so a 0 means unmapped. Example: 999 is in
            // no ID_ array and gives 1000.
            int ret = 1000;
            if (DataItem.getCodeMap() == null) {
                DataItem.setCodeMap(new SparseIntArray());
                // Groups are visited in ascending order and each put overwrites, so a code listed
                // under two groups ends with the higher one (104 gives 1027). getIdsForCode(1000)
                // is null, so the first entries come from 1001.
                for (int i = 1000; i <= 1054; i++) {
                    int[] ids = getIdsForCode(i);
                    if (ids == null) {
                        continue;
                    }

                    // Runs once per code in the group's array; with the single-element arrays here
                    // that is once per group.
                    for (int s = 0, e = ids.length - 1; s <= e; s++) {
                        DataItem.getCodeMap().put(ids[s], i);
                    }
                }
            }
            if (DataItem.getCodeMap().get(prop) != 0) {
                ret = DataItem.getCodeMap().get(prop);
            }
            return ret;
        }

        /**
         * Remaining instance accessors, each returning the same shared array as its static id...()
         * counterpart.
         */
        public final int[] getId130() {
            return DataItem.id130();
        }

        public final int[] getId123() {
            return DataItem.id123();
        }

        public final int[] getId136() {
            return DataItem.id136();
        }

        public final int[] getId145() {
            return DataItem.id145();
        }

        public final int[] getId119() {
            return DataItem.id119();
        }

        public final int[] getId104B() {
            return DataItem.id104B();
        }

        public final int[] getId132() {
            return DataItem.id132();
        }

        public final int[] getId134() {
            return DataItem.id134();
        }

        public final int[] getId135() {
            return DataItem.id135();
        }

        public final int[] getId140() {
            return DataItem.id140();
        }

        public final int[] getId116() {
            return DataItem.id116();
        }

        public final int[] getId105() {
            return DataItem.id105();
        }

        public final int[] getId108() {
            return DataItem.id108();
        }

        public final int[] getId142() {
            return DataItem.id142();
        }

        public final int[] getId152() {
            return DataItem.id152();
        }

        public final int[] getId102() {
            return DataItem.id102();
        }

        public final int[] getId111() {
            return DataItem.id111();
        }

        public final int[] getId112() {
            return DataItem.id112();
        }

        public final int[] getId137() {
            return DataItem.id137();
        }

        public final int[] getId106() {
            return DataItem.id106();
        }

        public final int[] getId138() {
            return DataItem.id138();
        }

        public final int[] getId133() {
            return DataItem.id133();
        }
    }
}
