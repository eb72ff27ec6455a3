/*
 * Reads, writes and measures an AVC decoder configuration record. The layout is four one-byte
 * header fields, then two bit-packed bytes holding the NAL length size and a 5-bit SPS count, then
 * length-prefixed SPS arrays, then a one-byte PPS count with its arrays. For some profiles a
 * trailing block follows with chroma format, bit depths and SPS extensions. Reserved bits are kept
 * in the PaddingBits fields, so writeTo reproduces them as read. The parsing constructor, writeTo
 * and getSize must agree field for field, and getSize gives the byte count writeTo emits so a
 * buffer can be sized first.
 */
package media.avc;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import buffers.BufferReader;
import buffers.BufferWriter;
import bits.BitReader;
import bits.BitWriter;

public class AvcDecoderConfigurationRecord {
   public int configurationVersion;
   public int avcProfileIndication;
   public int profileCompatibility;
   public int avcLevelIndication;
   public int lengthSizeMinusOne;
   /**
    * Each element is a raw byte[] without its length prefix; the 2-byte prefix is added on write
    * and counted in getSize.
    */
   public List sequenceParameterSets = new ArrayList();
   public List pictureParameterSets = new ArrayList();
   /**
    * Cleared by parsing when fewer than four bytes follow the PPS list. The extension block is
    * written and sized only when this is set and the profile is one of the four listed.
    */
   public boolean hasExtensions = true;
   /**
    * These defaults apply to the no-argument constructor; parsing sets all three to -1 when it
    * reads no extension block.
    */
   public int chromaFormat = 1;
   public int bitDepthLumaMinus8 = 0;
   public int bitDepthChromaMinus8 = 0;
   public List sequenceParameterSetExtensions = new ArrayList();
   /**
    * Default reserved values are all ones for their width: 63 fills 6 bits, 7 fills 3 and 31 fills
    * 5.
    */
   public int lengthSizeMinusOnePaddingBits = 63;
   public int numberOfSequenceParameterSetsPaddingBits = 7;
   public int chromaFormatPaddingBits = 31;
   public int bitDepthLumaMinus8PaddingBits = 31;
   public int bitDepthChromaMinus8PaddingBits = 31;

   public AvcDecoderConfigurationRecord() {
   }

   public AvcDecoderConfigurationRecord(ByteBuffer buffer) {
      this.configurationVersion = BufferReader.readUInt8(buffer);
      this.avcProfileIndication = BufferReader.readUInt8(buffer);
      this.profileCompatibility = BufferReader.readUInt8(buffer);
      this.avcLevelIndication = BufferReader.readUInt8(buffer);
      // Reads of 6, 2, 3 and 5 bits span two bytes. For example, a first byte of 0xFF gives
      // padding 63 and lengthSizeMinusOne 3.
      BitReader bitReader = new BitReader(buffer);
      this.lengthSizeMinusOnePaddingBits = bitReader.readBits(6);
      this.lengthSizeMinusOne = bitReader.readBits(2);
      this.numberOfSequenceParameterSetsPaddingBits = bitReader.readBits(3);
      // A 5-bit field, so at most 31 sequence parameter sets can be declared.
      int spsCount = bitReader.readBits(5);

      int index;
      byte[] bytes;
      for(index = 0; index < spsCount; ++index) {
         bytes = new byte[BufferReader.readUInt16(buffer)];
         // ByteBuffer.get throws BufferUnderflowException if the declared length exceeds the bytes
         // remaining.
         buffer.get(bytes);
         this.sequenceParameterSets.add(bytes);
      }

      long ppsCount = BufferReader.readUInt8(buffer);

      for(index = 0; (long)index < ppsCount; ++index) {
         bytes = new byte[BufferReader.readUInt16(buffer)];
         buffer.get(bytes);
         this.pictureParameterSets.add(bytes);
      }

      // Four bytes is the smallest extension block: three bit-packed bytes plus the extension
      // count.
      if(buffer.remaining() < 4) {
         this.hasExtensions = false;
      }

      // only these profiles carry the chroma / bit depth extension block
      if(!this.hasExtensions || this.avcProfileIndication != 100 && this.avcProfileIndication != 110 && this.avcProfileIndication != 122 && this.avcProfileIndication != 144) {
         // -1 marks the fields as absent; writeTo and getSize skip the block in this case, so the
         // -1 values are never written.
         this.chromaFormat = -1;
         this.bitDepthLumaMinus8 = -1;
         this.bitDepthChromaMinus8 = -1;
      } else {
         bitReader = new BitReader(buffer);
         this.chromaFormatPaddingBits = bitReader.readBits(6);
         this.chromaFormat = bitReader.readBits(2);
         this.bitDepthLumaMinus8PaddingBits = bitReader.readBits(5);
         this.bitDepthLumaMinus8 = bitReader.readBits(3);
         this.bitDepthChromaMinus8PaddingBits = bitReader.readBits(5);
         this.bitDepthChromaMinus8 = bitReader.readBits(3);
         long extCount = BufferReader.readUInt8(buffer);

         for(index = 0; (long)index < extCount; ++index) {
            bytes = new byte[BufferReader.readUInt16(buffer)];
            buffer.get(bytes);
            this.sequenceParameterSetExtensions.add(bytes);
         }
      }

   }

   /**
    * The buffer needs at least getSize() bytes remaining, or ByteBuffer.put throws
    * BufferOverflowException.
    */
   public void writeTo(ByteBuffer buffer) {
      BufferWriter.writeUInt8(buffer, this.configurationVersion);
      BufferWriter.writeUInt8(buffer, this.avcProfileIndication);
      BufferWriter.writeUInt8(buffer, this.profileCompatibility);
      BufferWriter.writeUInt8(buffer, this.avcLevelIndication);
      BitWriter bitWriter = new BitWriter(buffer);
      bitWriter.writeBits(this.lengthSizeMinusOnePaddingBits, 6);
      bitWriter.writeBits(this.lengthSizeMinusOne, 2);
      bitWriter.writeBits(this.numberOfSequenceParameterSetsPaddingBits, 3);
      // The count field is 5 bits wide, so the list must hold at most 31 entries for the record to
      // read back the same.
      bitWriter.writeBits(this.sequenceParameterSets.size(), 5);
      Iterator iterator = this.sequenceParameterSets.iterator();

      while(iterator.hasNext()) {
         byte[] spsBytes = (byte[])iterator.next();
         BufferWriter.writeUInt16(buffer, spsBytes.length);
         buffer.put(spsBytes);
      }

      // A one-byte count, so at most 255 PPS entries can be represented.
      BufferWriter.writeUInt8(buffer, this.pictureParameterSets.size());
      iterator = this.pictureParameterSets.iterator();

      while(iterator.hasNext()) {
         byte[] ppsBytes = (byte[])iterator.next();
         BufferWriter.writeUInt16(buffer, ppsBytes.length);
         buffer.put(ppsBytes);
      }

      // Both conditions must match the ones used when parsing, or a written record would not read
      // back with the same fields.
      if(this.hasExtensions) {
         int profile = this.avcProfileIndication;
         if(profile == 100 || profile == 110 || profile == 122 || profile == 144) {
            bitWriter = new BitWriter(buffer);
            bitWriter.writeBits(this.chromaFormatPaddingBits, 6);
            bitWriter.writeBits(this.chromaFormat, 2);
            bitWriter.writeBits(this.bitDepthLumaMinus8PaddingBits, 5);
            bitWriter.writeBits(this.bitDepthLumaMinus8, 3);
            bitWriter.writeBits(this.bitDepthChromaMinus8PaddingBits, 5);
            bitWriter.writeBits(this.bitDepthChromaMinus8, 3);
            BufferWriter.writeUInt8(buffer, this.sequenceParameterSetExtensions.size());
            Iterator extIterator = this.sequenceParameterSetExtensions.iterator();

            while(extIterator.hasNext()) {
               byte[] extBytes = (byte[])extIterator.next();
               BufferWriter.writeUInt16(buffer, extBytes.length);
               buffer.put(extBytes);
            }

         }
      }

   }

   public long getSize() {
      Iterator iterator = this.sequenceParameterSets.iterator();

      long size;
      byte[] bytes;
      // Starts at 6: four header bytes plus the two bit-packed bytes; each SPS then adds its
      // 2-byte length and its data.
      for(size = 6L; iterator.hasNext(); size += (long)(2 + bytes.length)) {
         bytes = (byte[])iterator.next();
      }

      // One byte for the PPS count. For example, one 10-byte SPS and one 4-byte PPS give 6 + 12 +
      // 1 + 6 = 25 bytes, or 29 with an empty extension block.
      long total = size + 1L;
      iterator = this.pictureParameterSets.iterator();

      while(iterator.hasNext()) {
         byte[] ppsBytes = (byte[])iterator.next();
         total += (long)(2 + ppsBytes.length);
      }

      if(this.hasExtensions) {
         int profile = this.avcProfileIndication;
         if(profile == 100 || profile == 110 || profile == 122 || profile == 144) {
            // three bit-packed bytes plus the extension count
            size = total + 4L;
            iterator = this.sequenceParameterSetExtensions.iterator();

            while(iterator.hasNext()) {
               byte[] extBytes = (byte[])iterator.next();
               size += (long)(2 + extBytes.length);
            }

            return size;
         }
      }

      return total;
   }

   @Override
   public String toString() {
      return "AvcDecoderConfigurationRecord{" + "configurationVersion=" + this.configurationVersion + ", avcProfileIndication=" + this.avcProfileIndication + ", profileCompatibility=" + this.profileCompatibility + ", avcLevelIndication=" + this.avcLevelIndication + ", lengthSizeMinusOne=" + this.lengthSizeMinusOne + ", hasExts=" + this.hasExtensions + ", chromaFormat=" + this.chromaFormat + ", bitDepthLumaMinus8=" + this.bitDepthLumaMinus8 + ", bitDepthChromaMinus8=" + this.bitDepthChromaMinus8 + ", lengthSizeMinusOnePaddingBits=" + this.lengthSizeMinusOnePaddingBits + ", numberOfSequenceParameterSetsPaddingBits=" + this.numberOfSequenceParameterSetsPaddingBits + ", chromaFormatPaddingBits=" + this.chromaFormatPaddingBits + ", bitDepthLumaMinus8PaddingBits=" + this.bitDepthLumaMinus8PaddingBits + ", bitDepthChromaMinus8PaddingBits=" + this.bitDepthChromaMinus8PaddingBits + '}';
   }
}
