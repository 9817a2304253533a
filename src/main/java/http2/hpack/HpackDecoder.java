/*
 * Decodes HPACK-compressed header blocks from a buffered source: prefixed integers, string
 * literals with optional Huffman coding, and header names looked up in the static table and then
 * in a dynamic table. The dynamic table is an array filled from its end toward its start.
 * nextHeaderIndex names the next free slot, so the newest entry sits at nextHeaderIndex + 1 and
 * the oldest at the last slot. insertIntoDynamicTable, evictToRecoverBytes and getName all rely on
 * that layout, and headerCount and dynamicTableByteCount must change in step with it.
 */
package http2.hpack;

import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;

import trees.Node;

import bytes.Buffer;
import bytes.BufferedSource;
import bytes.ByteString;

import util.Bytes;

import sources.Buffers;

import collections.ArrayUtils;

public final class HpackDecoder {
    public int headerCount;
    public int dynamicTableByteCount;
    public int maxDynamicTableByteCount = 4096;
    /**
     * Receives every header passed to insertIntoDynamicTable, including one too large to be kept
     * in the table.
     */
    public final ArrayList headerList = new ArrayList();
    public final BufferedSource source;
    public HpackEntry[] dynamicTable;
    public int nextHeaderIndex;

    public HpackDecoder(RawSource rawSource) {
        this.source = Buffers.buffer(rawSource);
        this.dynamicTable = new HpackEntry[8];
        // With eight empty slots the first insert lands in slot 7, the last one.
        this.nextHeaderIndex = 7;
    }

    /**
     * Evicts the oldest entries until the new entry fits within maxDynamicTableByteCount, then
     * stores it in front of the current newest entry. An entry larger than the whole limit empties
     * the table instead of being stored.
     */
    public final void insertIntoDynamicTable(HpackEntry hpackEntry) {
        this.headerList.add(hpackEntry);
        int maxBytes = this.maxDynamicTableByteCount;
        int entrySize = hpackEntry.size;
        if (entrySize > maxBytes) {
            HpackEntry[] table = this.dynamicTable;
            ArrayUtils.fill(table, 0, table.length);
            this.nextHeaderIndex = this.dynamicTable.length - 1;
            this.headerCount = 0;
            this.dynamicTableByteCount = 0;
            return;
        }
        // A zero or negative amount evicts nothing. For example, 4000 bytes held, a 200-byte entry
        // and a 4096 limit ask for 104 bytes.
        evictToRecoverBytes((this.dynamicTableByteCount + entrySize) - maxBytes);
        int newCount = this.headerCount + 1;
        HpackEntry[] table = this.dynamicTable;
        // When the array is full it doubles, and the old entries are copied into the upper half so
        // their newest-to-oldest order is kept. From 8 slots, the entries move to slots 8..15 and
        // the next free slot becomes 7.
        if (newCount > table.length) {
            HpackEntry[] doubled = new HpackEntry[(table.length * 2)];
            System.arraycopy(table, 0, doubled, table.length, table.length);
            this.nextHeaderIndex = this.dynamicTable.length - 1;
            this.dynamicTable = doubled;
        }
        // Post-decrement stores into the free slot, then moves the marker one slot toward the
        // start.
        int index = this.nextHeaderIndex--;
        this.dynamicTable[index] = hpackEntry;
        this.headerCount++;
        this.dynamicTableByteCount += entrySize;
    }

    /**
     * Walks from the last slot (the oldest) toward the newest, dropping whole entries until at
     * least bytesToRecover bytes are freed or no entries remain. It then shifts the survivors
     * toward the end over the freed slots and returns how many entries were dropped.
     */
    public final int evictToRecoverBytes(int bytesToRecover) {
        int entriesToEvict = 0;
        if (bytesToRecover > 0) {
            int index = this.dynamicTable.length - 1;
            int nextIndex;
            while (true) {
                nextIndex = this.nextHeaderIndex;
                if (index < nextIndex || bytesToRecover <= 0) {
                    break;
                }
                HpackEntry hpackEntry = this.dynamicTable[index];
                int size = hpackEntry.size;
                bytesToRecover -= size;
                this.dynamicTableByteCount -= size;
                this.headerCount--;
                entriesToEvict++;
                index--;
            }
            HpackEntry[] table = this.dynamicTable;
            // headerCount already excludes the evicted entries, so it is the number of survivors
            // to move. With slots 5..7 full and one eviction, slots 5..6 are copied to 6..7.
            System.arraycopy(table, nextIndex + 1, table, nextIndex + 1 + entriesToEvict, this.headerCount);
            this.nextHeaderIndex += entriesToEvict;
            return entriesToEvict;
        }
        return entriesToEvict;
    }

    /**
     * Reads one string literal: the high bit of the first byte flags Huffman coding, and the low
     * seven bits start the prefixed byte length.
     */
    public final ByteString readByteString() throws EOFException {
        BufferedSource bufferedSource = this.source;
        byte readByte = bufferedSource.readByte();
        byte[] bArr = Bytes.EMPTY;
        int accumulator = 0;
        boolean huffmanDecode = (readByte & 0x80) == 128;
        long length = readInt(readByte & 0xff, 127);
        if (!huffmanDecode) {
            return bufferedSource.readByteString(length);
        }
        Buffer buffer = new Buffer();
        int[] codes = Huffman.CODES;
        Node root = Huffman.ROOT;
        Node node = root;
        int bitCount = 0;
        // Each input byte is appended to the accumulator. While eight or more bits wait, the top
        // eight select a child of the current node. A leaf emits its symbol, consumes only its
        // code's bit count and returns to the root; an inner node consumes all eight bits. The
        // inner loop leaves fewer than eight bits, so at most 15 bits are ever needed in the int.
        for (long j = 0L; j < length; j += 1L) {
            byte readByte2 = bufferedSource.readByte();
            byte[] bArr2 = Bytes.EMPTY;
            accumulator = (accumulator << 8) | (readByte2 & 0xff);
            bitCount += 8;
            while (bitCount >= 8) {
                Node[] children = (Node[]) node.children;
                node = children[(accumulator >>> (bitCount - 8)) & 0xff];
                if (node.children == null) {
                    buffer.writeByte(node.symbol);
                    bitCount -= node.terminalBitCount;
                    node = root;
                    continue;
                }
                bitCount -= 8;
            }
        }
        // Drain the bits left over after the last full byte.
        while (bitCount > 0) {
            Node[] children = (Node[]) node.children;
            // The leftover bits are left-aligned into an eight-bit index. Decoding stops at an
            // inner node or at a code longer than the bits left, and those bits are dropped.
            Node child = children[(accumulator << (8 - bitCount)) & 0xff];
            if (child.children != null) {
                break;
            }
            int terminalBits = child.terminalBitCount;
            if (terminalBits > bitCount) {
                break;
            }
            buffer.writeByte(child.symbol);
            bitCount -= terminalBits;
            node = root;
        }
        return buffer.readByteString(buffer.size);
    }

    /**
     * Reads a prefixed integer. Prefix bits below the mask are the value itself. Otherwise
     * seven-bit groups follow, least significant first, with a continuation high bit, and
     * prefixMask doubles as the running sum. With mask 31, the bytes 31, 154, 10 give 31 + 26 =
     * 57, then 57 + (10 << 7) = 1337.
     */
    public final int readInt(int firstByte, int prefixMask) throws EOFException {
        int prefix = firstByte & prefixMask;
        if (prefix < prefixMask) {
            return prefix;
        }
        int shift = 0;
        while (true) {
            byte readByte = this.source.readByte();
            byte[] bArr = Bytes.EMPTY;
            int value = readByte & 0xff;
            if ((readByte & 0x80) == 0) {
                return prefixMask + (value << shift);
            }
            prefixMask += (readByte & 0x7f) << shift;
            shift += 7;
        }
    }

    /**
     * Maps a zero-based index to a name. Indices within the static table's length read the static
     * table; later indices count into the dynamic table from its newest entry at nextHeaderIndex +
     * 1.
     */
    public final ByteString getName(int index) throws IOException {
        if (index >= 0) {
            HpackEntry[] staticTable = StaticTable.STATIC_TABLE;
            if (index <= staticTable.length - 1) {
                return staticTable[index].name;
            }
        }
        int dynamicOffset = index - StaticTable.STATIC_TABLE.length;
        int dynamicIndex = this.nextHeaderIndex + 1 + dynamicOffset;
        if (dynamicIndex >= 0) {
            HpackEntry[] table = this.dynamicTable;
            if (dynamicIndex < table.length) {
                HpackEntry hpackEntry = table[dynamicIndex];
                return hpackEntry.name;
            }
        }
        // The message reports the index one-based.
        throw new IOException("Header index too large " + (index + 1));
    }
}
