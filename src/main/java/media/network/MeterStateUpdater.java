/*
 * Applies a network type change to a BandwidthMeter while holding the meter's lock. A change is
 * taken only when the type differs and the meter either has no type yet (0) or resets on type
 * change. Types 1, 0 and 8 are stored with no further work. Any other type recomputes the bitrate,
 * reports the bytes since the last update, then clears the counters and the sampler.
 */
package media.network;

import android.os.SystemClock;

import mediautil.DefaultClock;

public final class MeterStateUpdater {
  public final  BandwidthMeter meter;

  public MeterStateUpdater(BandwidthMeter bandwidthMeter) {
    meter = bandwidthMeter;

  }

  public final void updateState(int newState) {
    BandwidthMeter meter = this.meter;
    synchronized (meter) {
      if ((meter.state == 0 || meter.resetOnNetworkTypeChange)
              && meter.state != newState) {
        meter.state = newState;

        if (newState == 1 || newState == 0 || newState == 8) {
          return;
        }

        meter.bitrate = meter.computeBitrate(newState);

        DefaultClock clock = (DefaultClock) meter.clock;
        clock.getClass();
        long now = SystemClock.elapsedRealtime();

        // Elapsed time counts only while streams are open; with no streams, 0 ms is reported.
        int elapsedMs = meter.streamCount > 0
                ? (int) (now - meter.lastUpdateTimeMs)
                : 0;
        meter.onBytesTransferred(
                elapsedMs,
                meter.bytesTransferred,
                meter.bitrate
        );
        // Counters are reset after the report, so the next interval starts from now with zero
        // bytes.
        meter.lastUpdateTimeMs = now;
        meter.bytesTransferred = 0;
        meter.sampleBytesTransferred = 0;
        meter.sampleDurationMs = 0;

        BitrateSampler sampler = meter.sampler;
        sampler.samples.clear();
        sampler.currentIndex = -1;
        sampler.countSum = 0;
        sampler.weightSum = 0;
      }
    }
  }
}
