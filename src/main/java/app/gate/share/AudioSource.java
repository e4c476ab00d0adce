package app.gate.share;

import app.scan.core.ScanType;

public final class AudioSource extends ScanSource {

    public static final AudioSource INSTANCE = new AudioSource();

    public AudioSource() {
        super(null);
    }

    @Override
    public ScanType getScanSettings() {
        return ScanType.AUDIO;
    }

}
