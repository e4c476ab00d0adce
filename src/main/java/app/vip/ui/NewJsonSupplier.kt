package app.vip.ui

import app.base.core.vip.data.DeviceParams
import org.json.JSONException
import org.json.JSONObject

internal object NewJsonSupplier : () -> JSONObject {
    override operator fun invoke(): JSONObject = JSONObject().apply {
        try {
            DeviceParams.fillDeviceInfo(this)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
