/*
 * Builds a PageState from a TypedScanResult by turning each top-level item's children into group
 * CacheEntry objects, keyed by short name and level. convert holds Locks.lock while processFolders
 * runs, and processFolders creates or reuses a group for each key. It passes a child to
 * processRecords when the child has listeners, otherwise to processFiles when it has tags. Both
 * attach one entry per path or record, add its size to the totals, and may collect entries whose
 * name lacks .jpg into a shared group kept in the same map.
 */
package app.scan4;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import media.cleanup.ProcessedRecords;
import app.clean.group.Locks;
import app.scan.ScanItem;
import app.scan.TypedScanResult;
import app.util2.CacheFileTools;
import app.util2.DataPathResolver;
import app.util2.PathHelper;
import melmeBex.dradaRo.ScanSdk;
import core.data.model2.CacheEntry;
import app.data.model2.PageState;

/**
 * Converts a typed scan result into a page of cache entries.
 */
public final class FolderScanner implements ScanApi {
	/**
	 * Adds one CacheEntry under parent for each non-null path in scanItem.tags, with its size
	 * taken from CacheFileTools.getDirSize on that path. items is the map that processFolders owns
	 * for the current top-level item, so the shared group is created at most once per top-level
	 * item.
	 */
	public final void processFiles(PageState page,
	ConcurrentHashMap<String, CacheEntry> items,
	ScanItem scanItem,
	boolean isGroupingEnabled,
	CacheEntry parent) {
		for (String restorePath : scanItem.tags) {
			if (restorePath == null) {
				continue;
			}

			try {
				// A skipped path adds nothing to any total or list.
				if (ProcessedRecords.instance.isDeleted(restorePath)
				|| ProcessedRecords.instance.isScanned(restorePath)
				|| restorePath.endsWith(".nomedia")) {
					continue;
				}

				CacheEntry cacheEntry = new CacheEntry();
				cacheEntry.setTitle(scanItem.title);
				cacheEntry.setCode(parent.getCode());
				cacheEntry.setParentId(scanItem.parentId);
				cacheEntry.setEnabled(scanItem.isEnabled);
				cacheEntry.setDepth(scanItem.depth);
				cacheEntry.setScanType(23);
				cacheEntry.setPath(scanItem.filePath);
				cacheEntry.setSize(scanItem.size);
				// The title and the summary both come from the last path segment, and the summary
				// falls back to an empty string when lastSegment returns null.
				String title = PathHelper.INSTANCE.lastSegment(restorePath);
				cacheEntry.setTitleRes(title);
				String summary = cacheEntry.getTitleRes();
				if (summary == null) {
					summary = "";
				}
				cacheEntry.setSummary(summary);
				cacheEntry.setCleanable(true);
				cacheEntry.setLabel(restorePath);
				File itemModel = new File(restorePath);
				cacheEntry.setCategory(PathHelper.INSTANCE.parentFolderName(itemModel));
				long size = CacheFileTools.INSTANCE.getDirSize(itemModel, 0);
				long modifiedTime = itemModel.lastModified();
				cacheEntry.setDateModified(modifiedTime);
				cacheEntry.setTotalSize(size);
				// A hidden item still counts toward total size but contributes zero visible size.
				if (scanItem.isVisible) {
					cacheEntry.setVisibleSize(size);
				} else {
					cacheEntry.setVisibleSize(0);
				}

				// non-jpg entries are collected into a shared group with level 145
				if (isGroupingEnabled && !cacheEntry.getTitleRes().contains(".jpg")) {
					// This evaluates to "_145". processFolders builds the same key for a child
					// with a null or empty short name at level 145.
					String groupingTypeKey = "" + '_' + 145;
					CacheEntry groupItem = items.get(groupingTypeKey);
					// The group is created on first use and added once to the page items, as a
					// sibling of the folder groups rather than under parent.
					if (groupItem == null) {
						groupItem = new CacheEntry();
						groupItem.setCode(parent.getCode());
						groupItem.setTitle(scanItem.title);
						groupItem.setParentId(scanItem.parentId);
						groupItem.setEnabled(scanItem.isEnabled);
						groupItem.setDepth(scanItem.depth);
						groupItem.setScanType(23);
						groupItem.setCleanable(scanItem.isLink);
						groupItem.setPath(scanItem.filePath);
						groupItem.setSize(scanItem.size);
						if (scanItem.isVisible) {
							groupItem.setVisibleSize(scanItem.modifiedTime);
						} else {
							groupItem.setVisibleSize(0);
						}
						groupItem.setLevel(145);
						if (groupItem.getChildren() == null) {
							groupItem.setChildren(new ArrayList<>());
						}
						items.put(groupingTypeKey, groupItem);
						page.getItems().add(groupItem);
					}
					ArrayList<CacheEntry> groupSubChildren = groupItem.getChildren();
					groupSubChildren.add(cacheEntry);
					cacheEntry.setParent(groupItem);
					// The group's total grows by each child's size, while the parent's total does
					// not; the parent's visible size still grows when the item is visible. For
					// example, two visible non-jpg files of 100 and 50 give a group total of 150,
					// add 150 to the parent's visible size, and add 150 to each of the page's end
					// time and start time.
					groupItem.setTotalSize(groupItem.getTotalSize() + size);

					page.setEndTime(page.getEndTime() + size); //global stats updates
					if (scanItem.isVisible) {
						parent.setVisibleSize(parent.getVisibleSize() + size);
						page.setStartTime(page.getStartTime() + size);
					}
				} else {
					// processFolders gives parent a new children list before calling here, so the
					// list is non-null.
					ArrayList<CacheEntry> children = parent.getChildren();
					children.add(cacheEntry);
					cacheEntry.setParent(parent);
					parent.setTotalSize(parent.getTotalSize() + size);

					page.setEndTime(page.getEndTime() + size); //global stats updates
					if (scanItem.isVisible) {
						parent.setVisibleSize(parent.getVisibleSize() + size);
						page.setStartTime(page.getStartTime() + size);
					}
				}
			} catch (Throwable e) {
			}
		}
	}

	/**
	 * Each top-level item with children gets a fresh map, so groups merge only among children of
	 * the same top-level item. The map is cleared once they are done.
	 */
	public final void processFolders(TypedScanResult scanApiResult,
	PageState page) {
		for (ScanItem topItem : scanApiResult.items) {
			if (topItem.children != null) {
				ConcurrentHashMap<String, CacheEntry> map = new ConcurrentHashMap<>();
				CopyOnWriteArrayList<ScanItem> items = topItem.children;
				for (ScanItem child : items) {
					String name = child.shortName;
					if (name == null) {
						name = "";
					}

					// levels 0, 1 and 2 share one key
					int level = child.level;
					// For example, a child named "cache" at level 2 and another at level 0 both
					// get the key "cache_0" and share one group.
					if (level == 0
					|| level == 1
					|| level == 2) {
						level = 0;
					}

					String key = name + "_" + level;
					try {
						// Only the stored level changes here, because the key was already built
						// from the original value. A level 0 group is therefore saved with level
						// 1.
						if (child.level == 0) {
							child.level = 1;
						}

						// grouping only applies to WeChat image folders
						boolean isGroupingEnabled = (child.level == 131 && child.filePath != null
						&& child.filePath.contains("/image2/")
						&& child.filePath.contains("Android/data/com.tencent.mm/MicroMsg/"));

						CacheEntry scanGroupEntry = map.get(key);
						// The first child for a key supplies the group's id, title, path and other
						// fields. Later children with the same key only add entries and totals to
						// that group.
						if (scanGroupEntry == null) {
							scanGroupEntry = new CacheEntry();
							scanGroupEntry.setId(child.id);
							scanGroupEntry.setCode(scanApiResult.type);
							scanGroupEntry.setTitle(child.title);
							scanGroupEntry.setTitleRes(child.shortName);
							String shortName = child.shortName;
							if (shortName == null) {
								shortName = "";
							}
							scanGroupEntry.setSummary(shortName);
							scanGroupEntry.setParentId(child.parentId);
							scanGroupEntry.setEnabled(child.isEnabled);
							scanGroupEntry.setDepth(child.depth);
							scanGroupEntry.setScanType(23);
							scanGroupEntry.setCleanable(child.isLink);
							scanGroupEntry.setPath(child.filePath);
							scanGroupEntry.setSize(child.size);

							if (scanGroupEntry.getChildren() == null) {
								scanGroupEntry.setChildren(new ArrayList<>());
							}

							// Listeners take precedence over tags, and a child with neither still
							// adds an empty group.
							if (child.listeners != null) {
								processRecords(page, map, child, isGroupingEnabled, scanGroupEntry);
							} else if (child.tags != null) {
								processFiles(page, map, child, isGroupingEnabled, scanGroupEntry);
							}

							scanGroupEntry.setLevel(child.level);
							map.put(key, scanGroupEntry);

							// The group joins the page items after its children are processed, so
							// a "_145" group created during that processing comes before it in the
							// list.
							page.getItems().add(scanGroupEntry);
						} else {
							if (child.listeners != null) {
								processRecords(page, map, child, isGroupingEnabled, scanGroupEntry);
							} else if (child.tags != null) {
								processFiles(page, map, child, isGroupingEnabled, scanGroupEntry);
							}
						}
					} catch (Throwable th) {
					}
				}
				map.clear();
			}
		}
	}

	/**
	 * The result type is mapped to the page type through CacheEntry.FACTORY. The page is filled
	 * while holding Locks.lock, so this work does not overlap other code synchronized on the same
	 * lock.
	 */
	@Override
	public PageState convert(TypedScanResult scanApiResult) {
		int typeId = scanApiResult.type;
		int targetConfigId = CacheEntry.FACTORY.create(typeId);
		PageState page = new PageState();
		page.setPageType(targetConfigId);
		synchronized (Locks.lock) {
			processFolders(scanApiResult, page);
		}
		return page;
	}

	/**
	 * Works like processFiles, but takes its entries from scanItem.listeners records. The skip
	 * check uses a path built by DataPathResolver from the record id, and the .nomedia check uses
	 * the record's file name. Size and modified time come from the record rather than the file
	 * system.
	 */
	public final void processRecords(PageState page,
	ConcurrentHashMap<String, CacheEntry> items,
	ScanItem scanItem,
	boolean isGroupingEnabled,
	CacheEntry parent) {
		// Returns without changing anything when there are no records.
		if (scanItem.listeners == null) {
			return;
		}

		for (ScanItem.ScanItemRecord itemRecord : scanItem.listeners) {
			if (itemRecord == null) {
				continue;
			}

			try {
				String androidDataFilePath = DataPathResolver.INSTANCE.buildDataPath(ScanSdk.helper.getContext(), itemRecord.id);
				if (ProcessedRecords.instance.isDeleted(androidDataFilePath)
				|| ProcessedRecords.instance.isScanned(androidDataFilePath)
				|| itemRecord.fileName.endsWith(".nomedia")) {
					continue;
				}

				CacheEntry cacheEntry = new CacheEntry();
				// Both the entry and a newly created group take rootId as their id. The group
				// takes it from whichever record first creates it.
				cacheEntry.setId(itemRecord.rootId);
				cacheEntry.setTitle(scanItem.title);
				cacheEntry.setCode(parent.getCode());
				cacheEntry.setParentId(scanItem.parentId);
				cacheEntry.setEnabled(scanItem.isEnabled);
				cacheEntry.setDepth(scanItem.depth);
				cacheEntry.setScanType(23);
				cacheEntry.setPath(scanItem.filePath);
				cacheEntry.setSize(scanItem.size);
				cacheEntry.setTitleRes(itemRecord.displayName);
				cacheEntry.setSummary(itemRecord.displayName);
				cacheEntry.setCleanable(true);
				// The record id is kept as sourceId, and the file name is kept as the label.
				cacheEntry.setSourceId(itemRecord.id);
				cacheEntry.setLabel(itemRecord.fileName);
				cacheEntry.setCategory(itemRecord.category);
				long size = itemRecord.fileSize;
				cacheEntry.setDateModified(itemRecord.lastModified);
				cacheEntry.setTotalSize(size);
				if (scanItem.isVisible) {
					cacheEntry.setVisibleSize(size);
				} else {
					cacheEntry.setVisibleSize(0);
				}

				// non-jpg entries are collected into a shared group with level 145
				if (isGroupingEnabled && !cacheEntry.getTitleRes().contains(".jpg")) {
					String groupingTypeKey = "" + '_' + 145;
					CacheEntry groupItem = items.get(groupingTypeKey);
					if (groupItem == null) {
						groupItem = new CacheEntry();
						groupItem.setId(itemRecord.rootId);
						groupItem.setCode(parent.getCode());
						groupItem.setTitle(scanItem.title);
						groupItem.setParentId(scanItem.parentId);
						groupItem.setEnabled(scanItem.isEnabled);
						groupItem.setDepth(scanItem.depth);
						groupItem.setScanType(23);
						groupItem.setCleanable(scanItem.isLink);
						groupItem.setPath(scanItem.filePath);
						groupItem.setSize(scanItem.size);
						if (scanItem.isVisible) {
							groupItem.setVisibleSize(scanItem.modifiedTime);
						} else {
							groupItem.setVisibleSize(0);
						}
						groupItem.setLevel(145);
						if (groupItem.getChildren() == null) {
							groupItem.setChildren(new ArrayList<>());
						}
						items.put(groupingTypeKey, groupItem);
						page.getItems().add(groupItem);
					}
					ArrayList<CacheEntry> groupSubChildren = groupItem.getChildren();
					groupSubChildren.add(cacheEntry);
					cacheEntry.setParent(groupItem);
					groupItem.setTotalSize(groupItem.getTotalSize() + size);

					page.setEndTime(page.getEndTime() + size); //global stats updates
					if (scanItem.isVisible) {
						parent.setVisibleSize(parent.getVisibleSize() + size);
						page.setStartTime(page.getStartTime() + size);
					}
				} else {
					// The ungrouped branch updates the same totals as in processFiles, only in a
					// different order.
					ArrayList<CacheEntry> children = parent.getChildren();
					children.add(cacheEntry);
					cacheEntry.setParent(parent);
					if (scanItem.isVisible) {
						parent.setVisibleSize(parent.getVisibleSize() + size);
						page.setStartTime(page.getStartTime() + size);
					}
					parent.setTotalSize(parent.getTotalSize() + size);

					page.setEndTime(page.getEndTime() + size); //global stats updates
				}
			} catch (Throwable th) {
			}
		}
	}
}
