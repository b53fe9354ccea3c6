/*
 * Wraps a byte array as a Glide resource: get hands back the same array, the reported size is its
 * length in bytes, and recycling releases nothing.
 */
package app.glide.fetch;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

public final class ByteArrayResource implements Resource<byte[]> {
  public final byte[] bytes;

  public ByteArrayResource(byte[] bytes) {
    // A null array fails here, so getSize can always read a length.
    Preconditions.checkNotNull(bytes);
    this.bytes = bytes;
  }

  @Override
  public final void recycle() {
  }

  @Override
  @NonNull
  public final byte[] get() {
    return bytes;
  }

  @Override
  public final int getSize() {
    return bytes.length;
  }

  @Override
  @NonNull
  public final Class<byte[]> getResourceClass() {
    return byte[].class;
  }
}
