package trade.battery.matrices.batterymonitor

import app.power.UsageEntry
import app.model.AppInfo
import app.model.ListItem

/**
 * Builds list items from usage records and submits them to the activity's adapter;
 * adds an empty-state item when there are no records.
 */
class BatteryItemsCallback(
    private val headerItems: ArrayList<ListItem>,
    private val items: ArrayList<AppInfo>,
    private val activity: BatteryDetailsActivity,
) : (List<UsageEntry>?) -> Unit {

    override fun invoke(list: List<UsageEntry>?) {
        if (list == null || list.isEmpty()) {
            val item = AppInfo().apply { setViewType(5) }
            headerItems.add(item)
        } else {
            list.forEach { record ->
                val item = AppInfo().apply {
                    setViewType(4)
                    setIcon(record.loadIcon(activity))
                    setPackageName(record.label)
                    setDuration(record.usageTime)
                    setRating(record.percent)
                }
                items.add(item)
            }
            // Only the first three records are shown
            headerItems.addAll(items.subList(0, minOf(3, items.size)))
        }
        val adapter = activity.adapter
        adapter.updateItems(headerItems)
    }
}
