/*
 * A pool of reusable allocations, each 65536 bytes, kept in an array of 100 slots. trim keeps only
 * as many pooled entries as allocatedCount needs, minus reservedCount.
 */
package media.network;

import java.util.Arrays;

import mediautil.Util;

public final class BufferAllocator {
  public final boolean recycled;
  public final int individualAllocationSize;
  public int reservedCount;
  public int allocatedCount;
  public Allocation[] available;
  public  int availableCount;

  public BufferAllocator() {

    this.recycled = true;
    this.individualAllocationSize = 65536;
    this.availableCount = 0;
    this.available = new Allocation[100];

  }

  // Drops available allocations beyond the target count.
  public final synchronized void trim() {
    int bufferCount = Util.SDK_INT;
    // Ceiling division: allocatedCount 100000 needs 2 chunks, so with reservedCount 0 the pool
    // keeps 2. A negative result is clamped to 0.
    int targetBufferCount = Math.max(0,
            ((allocatedCount + individualAllocationSize - 1) /
                    individualAllocationSize) - reservedCount);

    if (targetBufferCount >= availableCount) {
      return;
    }

    // Clearing the dropped slots to null removes the array's references to those allocations.
    Arrays.fill(available, targetBufferCount, availableCount, null);
    availableCount = targetBufferCount;
  }

}
