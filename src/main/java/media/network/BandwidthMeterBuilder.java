/*
 * Builds the starting settings for a bandwidth meter. It works out a country code, turns it into
 * group indices through BandwidthMeter.getCountryGroupIndices, and fills a map of initial bitrate
 * estimates, keyed by network type, from BandwidthMeter's per-type tables. The country comes from
 * the telephony network country when available, and from the default locale otherwise. The other
 * fields are fixed values.
 */
package media.network;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.m3_2;

import java.util.HashMap;
import java.util.Locale;

import mediautil.Clocks;
import mediautil.DefaultClock;
import mediautil.Util;

public final class BandwidthMeterBuilder {
  public final  Context context;
  public final   HashMap bitrateEstimates;
  public final int initialBitrateEstimate;
  public final  DefaultClock clock;
  public final boolean resetOnNetworkChange;

  public BandwidthMeterBuilder(
          Context context
  ) {
    // Only the application context is kept; a null context is accepted and stored as null.
    this.context = context == null ? null : context.getApplicationContext();
    int sdkInt = Util.SDK_INT;

    String countryCode;
    // The default locale's country is used when there is no context, no TelephonyManager, or an
    // empty network country.
    if (context != null) {
      TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
      if (telephonyManager != null) {
        String country = telephonyManager.getNetworkCountryIso();
        if (!TextUtils.isEmpty(country)) {
          countryCode = m3_2.P(country);
        } else {
          countryCode = m3_2.P(Locale.getDefault().getCountry());
        }
      } else {
        countryCode = m3_2.P(Locale.getDefault().getCountry());
      }
    } else {
      countryCode = m3_2.P(Locale.getDefault().getCountry());
    }

    // The returned array is read at indices 0 to 5, so it must hold at least six entries.
    int[] defaultBitrates = BandwidthMeter.getCountryGroupIndices(countryCode);
    // Keyed by network type
    HashMap initialBitrateEstimates = new HashMap<>(8);
    // Type 0 gets a fixed 1,000,000 rather than a table lookup.
    initialBitrateEstimates.put(0, 1000000L);
    initialBitrateEstimates.put(2, BandwidthMeter.bitrateTable2.get(defaultBitrates[0]));
    initialBitrateEstimates.put(3, BandwidthMeter.bitrateTable3.get(defaultBitrates[1]));
    initialBitrateEstimates.put(4, BandwidthMeter.bitrateTable4.get(defaultBitrates[2]));
    initialBitrateEstimates.put(5, BandwidthMeter.bitrateTable5.get(defaultBitrates[3]));
    initialBitrateEstimates.put(10, BandwidthMeter.bitrateTable10.get(defaultBitrates[4]));
    initialBitrateEstimates.put(9, BandwidthMeter.bitrateTable9.get(defaultBitrates[5]));
    // Type 7 reuses the same table and group index as type 2, so the two always start with equal
    // estimates.
    initialBitrateEstimates.put(7, BandwidthMeter.bitrateTable2.get(defaultBitrates[0]));
    this.bitrateEstimates = initialBitrateEstimates;

    // These three fields do not depend on the context or the country.
    this.initialBitrateEstimate = 2000;
    this.clock = Clocks.DEFAULT;
    this.resetOnNetworkChange = true;

  }
}
