// Stand-in for OkHttp's HPACK writer: prefixed integers, plain (non-Huffman) string literals and the dynamic table.
package http2;

import java.util.Arrays;

import buffers.ByteSequence;
import buffers.SegmentBuffer;

public final class HeaderBlockWriter {
    // Live entries fill dynamicTable[nextHeaderIndex + 1 ..], newest first; the oldest sits at the end.
    public HeaderField[] dynamicTable = new HeaderField[8];
    public int nextHeaderIndex = dynamicTable.length - 1;
    public int headerCount;
    public int dynamicTableByteCount;
    public int maxDynamicTableByteCount = 4096;
    public final SegmentBuffer out;

    public HeaderBlockWriter(SegmentBuffer out) {
        this.out = out;
    }

    // RFC 7541 5.1: the value in a prefix of prefixMask bits, the rest 7 bits a byte.
    public void writeInt(int value, int prefixMask, int bits) {
        if (value < prefixMask) {
            out.writeByte(bits | value);
            return;
        }
        out.writeByte(bits | prefixMask);
        value -= prefixMask;
        while (value >= 0x80) {
            out.writeByte((value & 0x7f) | 0x80);
            value >>>= 7;
        }
        out.writeByte(value);
    }

    public void writeByteString(ByteSequence data) {
        writeInt(data.data.length, 0x7f, 0);
        out.write(data.data);
    }

    public void insertIntoDynamicTable(HeaderField entry) {
        int size = size(entry);
        if (size > maxDynamicTableByteCount) {
            Arrays.fill(dynamicTable, null);
            nextHeaderIndex = dynamicTable.length - 1;
            headerCount = 0;
            dynamicTableByteCount = 0;
            return;
        }
        evict(dynamicTableByteCount + size - maxDynamicTableByteCount);
        if (nextHeaderIndex < 0) {
            HeaderField[] grown = new HeaderField[dynamicTable.length * 2];
            System.arraycopy(dynamicTable, 0, grown, dynamicTable.length, dynamicTable.length);
            nextHeaderIndex = dynamicTable.length - 1;
            dynamicTable = grown;
        }
        dynamicTable[nextHeaderIndex--] = entry;
        headerCount++;
        dynamicTableByteCount += size;
    }

    // Drops the oldest entries until at least byteCount bytes are freed, keeping the live ones at the end.
    private void evict(int byteCount) {
        int dropped = 0;
        for (int j = dynamicTable.length - 1; byteCount > 0 && j > nextHeaderIndex; j--) {
            byteCount -= size(dynamicTable[j]);
            dynamicTableByteCount -= size(dynamicTable[j]);
            headerCount--;
            dropped++;
        }
        if (dropped == 0) return;
        System.arraycopy(dynamicTable, nextHeaderIndex + 1, dynamicTable, nextHeaderIndex + 1 + dropped, headerCount);
        Arrays.fill(dynamicTable, nextHeaderIndex + 1, nextHeaderIndex + 1 + dropped, null);
        nextHeaderIndex += dropped;
    }

    private static int size(HeaderField entry) {
        return entry.name.data.length + entry.value.data.length + 32;
    }
}
