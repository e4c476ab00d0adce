/*
 * Turns battery payloads published through BatteryNotifier into packets for the reporter. The
 * constructor subscribes to the shared notifier and registers a BatteryReceiver, which publishes
 * the int arrays that update unpacks.
 */
package monitor.sdk.battery;

import probe.monitor.core.ActionKeys;
import probe.monitor.core.MonitorCore;
import app.data.tables.Packet;
import monitor.sdk.report.Reporter;
import serial.buffer.core.BufferBuilder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.IntentFilter;

import java.util.Observable;
import java.util.Observer;

@SuppressLint("LongLogTag")
public class BatteryObserver implements Observer {

    public Reporter reporter;

    public BatteryObserver(Context context) {
        BatteryNotifier.getInstance().addObserver(this);
        reporter = MonitorCore.getInstance().getReporter();
        BatteryReceiver receiver = new BatteryReceiver();
        IntentFilter filter = new IntentFilter(ActionKeys.keyAppId);
        filter.addAction("android.intent.action.ACTION_POWER_DISCONNECTED");
        // Registration failures are swallowed, so the observer still exists but may never receive
        // an event.
        try {
            context.registerReceiver(receiver, filter);
        } catch (Exception ignore) {
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        // Expects at least four ints in the order BatteryReceiver fills them; any other argument
        // type fails this cast.
        final int[] data = (int[]) arg;
        final int beforeLevel = data[0];
        final int currentLevel = data[1];
        final int time = data[2];
        final byte saving = (byte) data[3];
        final BufferBuilder builder = new BufferBuilder();
        final int offset = Packet.createPacket(builder, beforeLevel, currentLevel, 0, saving, time);
        builder.finish(offset);
        reporter.send(builder, 24);
    }

}
