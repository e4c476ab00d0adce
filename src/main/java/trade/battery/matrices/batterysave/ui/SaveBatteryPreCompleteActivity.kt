package trade.battery.matrices.batterysave.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.power.AppItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The battery saver's step before its result: loads the apps that run in the background
 * ([LoadItemsCoroutine]) into [appList], then goes on to the result screen ([handleAction]).
 */
class SaveBatteryPreCompleteActivity : AppCompatActivity() {
    val appList = ArrayList<AppItem>()
    private val scope = MainScope()
    private var referrer = ""
    private var serial = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        referrer = intent.getStringExtra(EXTRA_REFERRER) ?: ""
        serial = intent.getStringExtra(EXTRA_SERIAL) ?: ""
        scope.launch {
            withContext(Dispatchers.IO, LoadItemsCoroutine(this@SaveBatteryPreCompleteActivity))
            ActivityDwnowomAction(this@SaveBatteryPreCompleteActivity).invoke()
        }
    }

    /** Opens the result screen with the number of apps found, and closes this one. */
    fun handleAction() {
        SaveBatterResultActivity.companion.startWith(this, referrer, serial, appList.size, false, false,
                SaveBatteryActivity.getDuration())
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }

    companion object {
        private const val EXTRA_REFERRER = "referrer"
        private const val EXTRA_SERIAL = "serial"

        fun launch(context: Context, referrer: String, serial: String) {
            val intent = Intent(context, SaveBatteryPreCompleteActivity::class.java)
            intent.putExtra(EXTRA_REFERRER, referrer)
            intent.putExtra(EXTRA_SERIAL, serial)
            context.startActivity(intent)
        }
    }
}
