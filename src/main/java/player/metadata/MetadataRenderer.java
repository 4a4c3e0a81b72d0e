/*
 * Turns input buffers into Metadata and hands each item to the output's player once the position
 * given to u reaches the item's presentation time. u alternates between two steps. While nothing
 * is pending and input has not ended, it passes inputBuffer to t, decodes the result and keeps the
 * unwrapped entries in pendingMetadata, holding at most one item. It then delivers that item once
 * it is due. s picks the decoder for the first format and records the offset that turns positions
 * into presentation times; n and l clear pending state. With an output looper, delivery is posted
 * through handleMessage; otherwise dispatchMetadata runs directly.
 */
package player.metadata;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.core.app.h_2;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.measurement.h3_2;
import com.google.android.gms.internal.measurement.l3_2;

import e1.Format;
import e1.MediaMetadata;
import e1.Metadata;
import e1.n0_2;
import e1.q0_2;

import e2.DecoderInputBuffer;

import java.util.ArrayList;

import l1.BaseRenderer;
import l1.b0_2;
import l1.e0_2;

import w.ListenerSet;

import a5.a_2;

/** A renderer for metadata. */
public final class MetadataRenderer extends BaseRenderer implements Handler.Callback {

  private static final int MSG_INVOKE_RENDERER = 0;

  public final b0_2 output;
  public final Handler handler;
  public final MetadataConstants decoderFactory;
  public final DecoderInputBuffer inputBuffer;

  public h3_2 decoder;
  public boolean inputStreamEnded;
  public boolean outputStreamEnded;
  public long subsampleOffsetUs;
  public Metadata pendingMetadata;
  public long presentationStartTimeUs;

  /**
   * @param output The output.
   * @param outputLooper The looper associated with the thread on which the output should be called.
   *     Null may also be used to cause the output to be called on the playback thread.
   */
  public MetadataRenderer(b0_2 output, Looper outputLooper) {
    super(5);
    this.output = output;
    // With a null looper the handler stays null, and u then calls dispatchMetadata on its own
    // thread.
    handler =
        outputLooper == null
            ? null
            : new Handler(outputLooper, this);
    this.decoderFactory = MetadataConstants.DEFAULT_DECODER_FACTORY;
    inputBuffer = new DecoderInputBuffer();
    // getPresentationTimeUs also checks for this marker; it stays until s records an offset, and l
    // puts it back.
    presentationStartTimeUs = -9223372036854775807L;
  }

  @Override
  public final void n(long positionUs, boolean joining) {
    // Drops an undelivered item and clears both end flags, so u starts reading again.
    pendingMetadata = null;
    inputStreamEnded = false;
    outputStreamEnded = false;
  }

  @Override
  public final void s(Format[] formats, long startPositionUs, long offsetUs) {
    decoder = ((a_2) decoderFactory).j(formats[0]);
    if (pendingMetadata != null) {
      // Rebases an item timed against the previous offset. Example: old offset 1,000,000, item
      // time 500,000 and new offset 1,200,000 give 300,000. A new Metadata is built only if the
      // time changes.
      long presentationTimeUs = presentationStartTimeUs + pendingMetadata.b - offsetUs;
      pendingMetadata = pendingMetadata.b != presentationTimeUs
              ? new Metadata(presentationTimeUs, pendingMetadata.a)
              : pendingMetadata;
    }
    // Stored only after the rebase, which needs the old value.
    presentationStartTimeUs = offsetUs;
  }

  @Override
  public final void u(long positionUs, long elapsedRealtimeUs) {
    boolean readMetadata = true;
    while (readMetadata) {
      // Only one item is held at a time, so reading pauses until the pending item is delivered.
      if (!inputStreamEnded && pendingMetadata == null) {
        inputBuffer.f();
        l3_2 formatHolder = c;
        formatHolder.k();
        int result = t(formatHolder, inputBuffer, 0);
        // After -4 the buffer is decoded; -5 only updates subsampleOffsetUs from the holder's
        // format. Any other result goes straight to the delivery check.
        if (result == -4) {
          if (inputBuffer.c(4)) {
            inputStreamEnded = true;
          } else {
            inputBuffer.j = subsampleOffsetUs;
            inputBuffer.i();
            Metadata metadata = decoder.h(inputBuffer);
            if (metadata != null) {
              ArrayList<q0_2> entries = new ArrayList<>(metadata.a.length);
              decodeMetadataEntries(metadata, entries);
              if (!entries.isEmpty()) {
                pendingMetadata =
                    new Metadata(
                        getPresentationTimeUs(inputBuffer.f),
                        entries.toArray(new q0_2[0]));
              }
            }
          }
        } else if (result == -5) {
          Format format = (Format) formatHolder.c;
          subsampleOffsetUs = format.p;
        }
      }
      readMetadata = false;
      // Example: with an offset of 1,000,000, an item timed 250,000 is delivered once positionUs
      // reaches 1,250,000.
      if (pendingMetadata != null && pendingMetadata.b <= getPresentationTimeUs(positionUs)) {
        Metadata readyMetadata = pendingMetadata;
        // Deliver on the output thread when a handler exists, otherwise directly
        if (handler != null) {
          handler.obtainMessage(MSG_INVOKE_RENDERER, readyMetadata).sendToTarget();
        } else {
          dispatchMetadata(readyMetadata);
        }
        pendingMetadata = null;
        // The loop repeats after a delivery, so the next buffer can be read, and delivered too if
        // it is already due, in the same call.
        readMetadata = true;
      }
      if (inputStreamEnded && pendingMetadata == null) {
        // The end is reported only after the last item is delivered, so j stays false while one
        // waits.
        outputStreamEnded = true;
      }
    }
  }

  @Override
  public final int y(Format format) {
    if (((a_2) decoderFactory).n(format)) {
      return BaseRenderer.b(format.G == 0 ? 4 : 2, 0, 0);
    } else {
      return BaseRenderer.b(0, 0, 0);
    }
  }

  @Override
  public final String h() {
    return "MetadataRenderer";
  }

  @Override
  public final boolean j() {
    return outputStreamEnded;
  }

  @Override
  public final boolean k() {
    return true;
  }

  // Handler.Callback implementation.

  @Override
  public final boolean handleMessage(Message msg) {
    if (msg.what == MSG_INVOKE_RENDERER) {
      dispatchMetadata((Metadata) msg.obj);
      return true;
    } else {
      // This class only ever sends MSG_INVOKE_RENDERER, so any other message is rejected.
      throw new IllegalStateException();
    }
  }

  @Override
  public final void l() {
    // Because decoder becomes null here, s has to run again before u decodes another buffer.
    pendingMetadata = null;
    decoder = null;
    presentationStartTimeUs = -9223372036854775807L;
  }

  // Internal methods.

  public final void decodeMetadataEntries(Metadata metadata, ArrayList<q0_2> decodedEntries) {
    // An entry whose format the factory accepts is decoded from its bytes and replaced by its own
    // entries, recursively. Every other entry is kept as it is, so the output keeps the original
    // order.
    for (int i = 0; i < metadata.a.length; i++) {
      Format entryFormat = metadata.a[i].a();
      if (entryFormat != null && ((a_2) decoderFactory).n(entryFormat)) {
        h3_2 entryDecoder = ((a_2) decoderFactory).j(entryFormat);
        byte[] entryWrappedMetadataBytes = metadata.a[i].c();
        // This reuses inputBuffer, which u has already decoded by the time it calls this method.
        inputBuffer.f();
        inputBuffer.h(entryWrappedMetadataBytes.length);
        inputBuffer.d.put(entryWrappedMetadataBytes);
        inputBuffer.i();
        Metadata inMetadata = entryDecoder.h(inputBuffer);
        if (inMetadata != null) {
          decodeMetadataEntries(inMetadata, decodedEntries);
        }
      } else {
        decodedEntries.add(metadata.a[i]);
      }
    }
  }

  public final long getPresentationTimeUs(long positionUs) {
    d_2.o(positionUs != -9223372036854775807L);
    d_2.o(presentationStartTimeUs != -9223372036854775807L);
    // Example: a positionUs of 5,000,000 with a start offset of 1,000,000 gives 4,000,000.
    return positionUs - presentationStartTimeUs;
  }

  public final void dispatchMetadata(Metadata metadata) {
    b0_2 listener = output;
    e0_2 player = listener.a;
    MediaMetadata current = player.f0;
    n0_2 builder = new n0_2(current);
    // The builder starts from player.f0, and each entry's b is applied in array order, so a later
    // entry can overwrite an earlier one.
    for (int i = 0; i < metadata.a.length; i++) {
      metadata.a[i].b(builder);
    }
    player.f0 = new MediaMetadata(builder);
    MediaMetadata updated = player.o();
    boolean equals = updated.equals(player.N);
    ListenerSet listeners = player.l;
    // listeners.j(14, …) runs only when player.o() differs from player.N. j(28, …) with the raw
    // metadata runs on every dispatch, before listeners.g().
    if (!equals) {
      player.N = updated;
      listeners.j(14, new h_2(4, listener));
    }
    listeners.j(28, new h_2(5, metadata));
    listeners.g();
  }
}
