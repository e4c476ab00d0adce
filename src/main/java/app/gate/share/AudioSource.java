/*
 * Audio scan session: a ScanSession whose getScanSettings() reports ScanType.AUDIO, shared as
 * INSTANCE.
 */
package app.gate.share;

import app.scan.core.ScanType;

public final class AudioSource extends ScanSession {

    public static final AudioSource INSTANCE = new AudioSource();

    public AudioSource() {
        super();
    }

    @Override
    public ScanType getScanSettings() {
        return ScanType.AUDIO;
    }

}
