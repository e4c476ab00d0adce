package trade.battery.matrices.batterymonitor

import app.power.UsageRecord
import app.model.AppInfo
import core.app.base.module.model.BaseItem

/**
 * Builds list items from usage records and submits them to the activity's adapter;
 * adds an empty-state item when there are no records.
 */
class BatteryItemsCallback(
    private val headerItems: ArrayList<BaseItem>,
    private val items: ArrayList<AppInfo>,
    private val activity: BatteryDetailsActivity,
) : (List<UsageRecord>?) -> Unit {

    override fun invoke(list: List<UsageRecord>?) {
        if (list == null || list.isEmpty()) {
            val item = AppInfo().apply { setItemType(5) }
            headerItems.add(item)
        } else {
            list.forEach { record ->
                val item = AppInfo().apply {
                    setItemType(4)
                    setIcon(record.loadIcon(activity))
                    setPackageName(record.getLabel())
                    setDuration(record.getDuration())
                    setRating(record.getRating())
                }
                items.add(item)
            }
            // Only the first three records are shown
            headerItems.addAll(items.subList(0, minOf(3, items.size)))
        }
        val adapter = activity.adapter
        adapter.submitItems(headerItems)
    }
}
