/*
 * Lets Glide reread ByteBuffer data from its start. The factory wraps each buffer in a rewinder,
 * and each rewindAndGet call resets the position before returning the same buffer, so repeated
 * reads all begin at byte zero.
 */
package app.glide.fetch;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.DataRewinder;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferRewinder implements DataRewinder {
  public final ByteBuffer buffer;

  public ByteBufferRewinder(ByteBuffer byteBuffer) {
    this.buffer = byteBuffer;
  }

  @Override
  public final void cleanup() {
  }

  // Rewinds the wrapped buffer to its start before handing it out.
  @Override
  @NonNull
  public final Object rewindAndGet() throws IOException {
    buffer.position(0);
    return buffer;
  }

  public static final class ByteBufferRewinderFactory implements DataRewinder.Factory {
    @Override
    @NonNull
    public final Class<ByteBuffer> getDataClass() {
      return ByteBuffer.class;
    }

    @Override
    @NonNull
    public final DataRewinder build(Object data) {
      // An argument that is not a ByteBuffer fails this cast with ClassCastException.
      ByteBuffer byteBuffer = (ByteBuffer) data;
      return new ByteBufferRewinder(byteBuffer);
    }
  }

}
