/*
 * Encodes header lists into HPACK on an output buffer, keeping its own dynamic table with the same
 * newest-first layout as HpackDecoder. For each header, writeHeaders looks for a full match in the
 * static table, then in the dynamic table. It writes an indexed field, a literal with an indexed
 * name, or a fully literal field, and adds indexed literals with insertIntoDynamicTable. writeInt
 * and writeByteString produce the prefixed integers and optionally Huffman-coded strings these
 * fields are built from. A pending table-size update, flagged by emitDynamicTableSizeUpdate, is
 * written before the next header block's fields.
 */
package http2.hpack;

import java.util.ArrayList;
import java.util.Arrays;

import bytes.Buffer;
import bytes.ByteString;

import util.Bytes;

import collections.ArrayUtils;

import jvm.Intrinsics;

public final class HpackEncoder {
    public boolean emitDynamicTableSizeUpdate;
    public int headerCount;
    public int dynamicTableByteCount;
    public final boolean useCompression;
    public final Buffer out;
    /**
     * Compared with the current limit when a size update is written, and reset to
     * Integer.MAX_VALUE afterwards.
     */
    public int smallestHeaderTableSizeSetting;
    public int maxDynamicTableByteCount;
    public HpackEntry[] dynamicTable;
    public int nextHeaderIndex;

    public HpackEncoder(Buffer buffer) {
        this.useCompression = true;
        this.out = buffer;
        this.smallestHeaderTableSizeSetting = Integer.MAX_VALUE;
        this.maxDynamicTableByteCount = 4096;
        this.dynamicTable = new HpackEntry[8];
        this.nextHeaderIndex = 7;
    }

    /**
     * The same eviction walk as the decoder's, oldest slot first, except that the slots vacated at
     * the front after the shift are also set to null.
     */
    public final void evictToRecoverBytes(int bytesToRecover) {
        if (bytesToRecover > 0) {
            int index = this.dynamicTable.length - 1;
            int entriesToEvict = 0;
            int nextIndex;
            while (true) {
                nextIndex = this.nextHeaderIndex;
                if (index < nextIndex || bytesToRecover <= 0) {
                    break;
                }
                HpackEntry hpackEntry = this.dynamicTable[index];
                bytesToRecover -= hpackEntry.size;
                this.dynamicTableByteCount -= this.dynamicTable[index].size;
                this.headerCount--;
                entriesToEvict++;
                index--;
            }
            HpackEntry[] table = this.dynamicTable;
            System.arraycopy(table, nextIndex + 1, table, nextIndex + 1 + entriesToEvict, this.headerCount);
            HpackEntry[] table2 = this.dynamicTable;
            int start = this.nextHeaderIndex + 1;
            Arrays.fill(table2, start, start + entriesToEvict, null);
            this.nextHeaderIndex += entriesToEvict;
        }
    }

    /**
     * Records nothing in a header list. The fit, eviction and doubling rules match the decoder's
     * insertIntoDynamicTable.
     */
    public final void insertIntoDynamicTable(HpackEntry hpackEntry) {
        int maxBytes = this.maxDynamicTableByteCount;
        int entrySize = hpackEntry.size;
        // An entry larger than the whole limit clears the table and is not stored.
        if (entrySize > maxBytes) {
            HpackEntry[] table = this.dynamicTable;
            ArrayUtils.fill(table, 0, table.length);
            this.nextHeaderIndex = this.dynamicTable.length - 1;
            this.headerCount = 0;
            this.dynamicTableByteCount = 0;
            return;
        }
        evictToRecoverBytes((this.dynamicTableByteCount + entrySize) - maxBytes);
        int newCount = this.headerCount + 1;
        HpackEntry[] table = this.dynamicTable;
        if (newCount > table.length) {
            HpackEntry[] doubled = new HpackEntry[(table.length * 2)];
            System.arraycopy(table, 0, doubled, table.length, table.length);
            this.nextHeaderIndex = this.dynamicTable.length - 1;
            this.dynamicTable = doubled;
        }
        int index = this.nextHeaderIndex--;
        this.dynamicTable[index] = hpackEntry;
        this.headerCount++;
        this.dynamicTableByteCount += entrySize;
    }

    public final void writeHeaders(ArrayList arrayList) {
        // A pending update writes each size with the 001 pattern and a five-bit prefix. The
        // smallest size seen goes first, only when it is below the current limit, and the current
        // limit follows.
        if (this.emitDynamicTableSizeUpdate) {
            int smallest = this.smallestHeaderTableSizeSetting;
            if (smallest < this.maxDynamicTableByteCount) {
                writeInt(smallest, 31, 32);
            }
            this.emitDynamicTableSizeUpdate = false;
            this.smallestHeaderTableSizeSetting = Integer.MAX_VALUE;
            writeInt(this.maxDynamicTableByteCount, 31, 32);
        }
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            HpackEntry hpackEntry = (HpackEntry) arrayList.get(i);
            // Names are looked up lowercased in both tables.
            ByteString name = hpackEntry.name.toAsciiLowercase();
            // The map gives the zero-based position of the first static entry with this name;
            // adding one makes the one-based index used on the wire.
            Integer staticIndex = (Integer) StaticTable.NAME_TO_FIRST_INDEX.get(name);
            ByteString value = hpackEntry.value;
            int headerIndex;
            int headerNameIndex;
            if (staticIndex != null) {
                int intValue = staticIndex;
                headerIndex = intValue + 1;
                // Values are compared only for one-based indices 2 through 7, against that entry
                // and the one after it; elsewhere only the name index is kept. A first index of 4
                // whose next entry's value matches yields headerIndex 5 and headerNameIndex 4.
                if (2 <= headerIndex && headerIndex < 8) {
                    HpackEntry[] staticTable = StaticTable.STATIC_TABLE;
                    if (Intrinsics.areEqual(staticTable[intValue].value, value)) {
                        headerNameIndex = headerIndex;
                    } else if (Intrinsics.areEqual(staticTable[headerIndex].value, value)) {
                        intValue += 2;
                        headerNameIndex = headerIndex;
                        headerIndex = intValue;
                    } else {
                        headerNameIndex = headerIndex;
                        headerIndex = -1;
                    }
                } else {
                    headerNameIndex = headerIndex;
                    headerIndex = -1;
                }
            } else {
                headerNameIndex = -1;
                headerIndex = -1;
            }
            // Fall back to the dynamic table when the static table has no exact match.
            if (headerIndex == -1) {
                // Scans from the newest entry toward the oldest. A full match gives the one-based
                // index static length + (slot - nextHeaderIndex), so the newest entry is static
                // length + 1. A name-only match sets headerNameIndex only if no static name was
                // found.
                int index = this.nextHeaderIndex + 1;
                int length = this.dynamicTable.length;
                for (; index < length; index++) {
                    HpackEntry entry = this.dynamicTable[index];
                    if (Intrinsics.areEqual(entry.name, name)) {
                        HpackEntry sameNameEntry = this.dynamicTable[index];
                        if (Intrinsics.areEqual(sameNameEntry.value, value)) {
                            int offset = index - this.nextHeaderIndex;
                            headerIndex = StaticTable.STATIC_TABLE.length + offset;
                            break;
                        }
                        if (headerNameIndex == -1) {
                            headerNameIndex = index - this.nextHeaderIndex + StaticTable.STATIC_TABLE.length;
                        }
                    }
                }
            }
            if (headerIndex != -1) {
                // An indexed field uses pattern 1 with a seven-bit prefix.
                writeInt(headerIndex, 127, 128);
            } else if (headerNameIndex == -1) {
                // 0x40 starts a literal with incremental indexing whose name follows as a string,
                // and the header is then added to the dynamic table.
                this.out.writeByte(64);
                writeByteString(name);
                writeByteString(value);
                insertIntoDynamicTable(hpackEntry);
            } else {
                ByteString prefix = HpackEntry.PSEUDO_PREFIX;
                // Pseudo-header names other than the status name are written as literals without
                // indexing (four-bit prefix, upper bits zero) and kept out of the dynamic table.
                // Other names with a known index use pattern 01 with a six-bit prefix and are
                // added to the table.
                if (name.rangeEquals(0, prefix, prefix.size()) && !Intrinsics.areEqual(HpackEntry.STATUS_HEADER_NAME, name)) {
                    writeInt(headerNameIndex, 15, 0);
                    writeByteString(value);
                } else {
                    writeInt(headerNameIndex, 63, 64);
                    writeByteString(value);
                    insertIntoDynamicTable(hpackEntry);
                }
            }
        }
    }

    /**
     * Writes value under a prefix of prefixMask bits, with bits as the pattern above them. A value
     * at or above the mask fills the prefix, then follows seven bits at a time, least significant
     * first, with the high bit set on all but the last byte. For 1337, mask 31 and bits 32, the
     * bytes are 63, then 154 (0x80 | 26) from 1306, then 10.
     */
    public final void writeInt(int value, int prefixMask, int bits) {
        Buffer buffer = this.out;
        if (value < prefixMask) {
            buffer.writeByte(value | bits);
            return;
        }
        buffer.writeByte(bits | prefixMask);
        int remaining = value - prefixMask;
        while (remaining >= 128) {
            buffer.writeByte(0x80 | (remaining & 0x7f));
            remaining >>>= 7;
        }
        buffer.writeByte(remaining);
    }

    /**
     * Writes a length-prefixed string, Huffman-coded only when that makes it strictly shorter.
     */
    public final void writeByteString(ByteString byteString) {
        Buffer buffer = this.out;
        boolean useCompression = this.useCompression;
        if (useCompression) {
            int[] codes = Huffman.CODES;
            int size = byteString.size();
            long encodedBits = 0L;
            // The first pass only sums code lengths; (bits + 7) >> 3 rounds up to whole bytes, so
            // 60 bits count as 8 bytes and a 10-byte string gets coded.
            for (int i = 0; i < size; i++) {
                byte b = byteString.getByte(i);
                byte[] bArr = Bytes.EMPTY;
                encodedBits += (long) Huffman.CODE_BIT_COUNTS[b & 0xff];
            }
            // Only use Huffman coding when it is shorter than the raw bytes.
            if ((int) ((encodedBits + 7) >> 3) < byteString.size()) {
                Buffer encoded = new Buffer();
                int[] codes2 = Huffman.CODES;
                int size2 = byteString.size();
                long accumulator = 0L;
                int accumulatorBitCount = 0;
                for (int i = 0; i < size2; i++) {
                    byte b2 = byteString.getByte(i);
                    byte[] bArr2 = Bytes.EMPTY;
                    int symbol = b2 & 0xff;
                    int code = Huffman.CODES[symbol];
                    byte codeBitCount = Huffman.CODE_BIT_COUNTS[symbol];
                    // Codes are shifted into a long accumulator, and a byte is written from its
                    // top each time eight bits are pending.
                    accumulator = (accumulator << codeBitCount) | code;
                    accumulatorBitCount += codeBitCount;
                    while (accumulatorBitCount >= 8) {
                        accumulatorBitCount -= 8;
                        encoded.writeByte((int) (accumulator >> accumulatorBitCount));
                    }
                }
                if (accumulatorBitCount > 0) {
                    // A partial last byte is padded with one bits. With 101 left over, the three
                    // bits shift to the top and 255 >>> 3 fills the low five, giving 10111111.
                    encoded.writeByte((int) ((255L >>> accumulatorBitCount) | (accumulator << (8 - accumulatorBitCount))));
                }
                ByteString readByteString = encoded.readByteString(encoded.size);
                // A length with high bit 128 marks Huffman coding; the raw path below writes the
                // length with 0.
                writeInt(readByteString.size(), 127, 128);
                buffer.write(readByteString);
                return;
            }
        }
        writeInt(byteString.size(), 127, 0);
        buffer.write(byteString);
    }
}
