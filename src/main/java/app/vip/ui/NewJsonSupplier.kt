/*
 * Builds a new JSONObject holding device info. If filling throws a JSONException, the stack trace
 * is printed and the object is still returned with whatever was added before the failure.
 */
package app.vip.ui

import app.device.info.DeviceInfo
import org.json.JSONException
import org.json.JSONObject

internal object NewJsonSupplier : () -> JSONObject {
    override operator fun invoke(): JSONObject = JSONObject().apply {
        try {
            DeviceInfo.fillDeviceInfo(this)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
