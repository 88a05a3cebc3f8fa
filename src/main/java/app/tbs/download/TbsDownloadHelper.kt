/*
 * Bundles many unrelated jobs behind one class: the constructor that ran decides what the two
 * untyped slots, primary and secondary, hold, and records that choice in type. Some constructors
 * fill lookup tables (signature OID names, hex decoding); others parse binary or XML input (packed
 * entries, block allocation chains, content types, field ranges) or just store objects used later
 * by callbacks for mind-map node edits, list clicks and API results. Bitmap pooling works through
 * putBitmap, getBitmap and decrementSize, which share a size-to-group map in primary and a
 * per-size count in secondary. Install and load reports flow through eventReport to a handler on a
 * background thread that getInstance starts, while reportDownloadStat posts saved stats over HTTP.
 */
package app.tbs.download

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View

import attrs.AttributeTable

import bitmaps.BitmapSizes

import bridge.JsMessage

import callback.ApiCallback

import collect.IntList

import com.alipay.sdk.auth.AuthActivity
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.cherry.lib.doc.office.java.awt.Rectangle
import com.valtaza.mindmap.lib.core.model.DefNodeData
import com.valtaza.mindmap.lib.core.model.NodeModel
import com.valtaza.more.MoreInfoActivity
import com.valtaza.more.MoreItemAdapter
import com.valtaza.more.entity.MoreItem

import compat.EnumOrdinals

import download.DownloadManager
import download.DownloadTask
import download.DownloadThread

import listener.NodeEditListener

import escher.BlipStoreEntry
import escher.DrawingContainer
import escher.DrawingRecord
import escher.ShapeRecord

import fields.FieldRange
import fields.StartComparator

import flc.ast.R
import flc.ast.activity.MindMapActivity
import flc.ast.databinding.ActivityMindMapBinding

import formats.FormatException

import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.security.Signature
import java.security.SignatureException
import java.util.Collections
import java.util.TreeMap

import layout.BlockSizeInfo

import office.DocumentHeader
import office.DrawingDocument
import office.EntryMap
import office.FieldEntry
import office.FieldPart
import office.PackedEntry
import office.PropertyNode
import office.PropertyTable

import ops.VerificationException

import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.asn1.bsi.BSIObjectIdentifiers
import org.bouncycastle.asn1.cryptopro.CryptoProObjectIdentifiers
import org.bouncycastle.asn1.eac.EACObjectIdentifiers
import org.bouncycastle.asn1.gm.GMObjectIdentifiers
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers
import org.bouncycastle.asn1.oiw.OIWObjectIdentifiers
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers
import org.bouncycastle.asn1.rosstandart.RosstandartObjectIdentifiers
import org.bouncycastle.asn1.teletrust.TeleTrusTObjectIdentifiers
import org.bouncycastle.asn1.x509.X509ObjectIdentifiers
import org.bouncycastle.asn1.x9.X9ObjectIdentifiers

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import packaging.PackageSource

import pool.GroupEntry

import signed.SignedInfo

import stark.common.apis.HumanApi
import stark.common.apis.base.HmSegRet

import storage.DataBlock

import streams.SignerSink

import tasks.RunnableTask

import tbslib.ByteReader
import tbslib.FileStamp
import tbslib.HttpUtil
import tbslib.ReportLog
import tbslib.SharedHelper

import text.StringJoin

import xml.XmlParseException

/**
 * The meaning of primary and secondary depends on which constructor ran. Each method
 * casts them to the types its constructor stored, so calling a method meant for another kind
 * throws ClassCastException.
 */
class TbsDownloadHelper : OnItemClickListener, NodeEditListener, ApiCallback {
    /**
     * Tag chosen by the constructor that ran. toString switches on it (1 and 13), and the
     * constructors set values such as 2, 3, 4, 6, 9, 11, 13, 17 and 18, or take it from the
     * caller.
     */
    @JvmField
    val type: Int

    /**
     * Holds a different object per constructor, for example the encryption-name map for type 9,
     * the hex encoding table by default, the pool holder for type 13, the IntList of allocation
     * entries for type 18, or the ReportHandler for the getInstance singleton.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Paired with primary. It holds, for example, the digest-name map for type 9, the hex decoding
     * table by default, the per-size count map for the bitmap pool, the BlockSizeInfo for type 18,
     * or the application Context for the singleton.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Name of the shared-preferences file that loadUploadStats reads its saved upload stats from.
     */
    private object NamePrefix {
        const val SHARED_TAG = "tbs_download_stat"
    }

    /**
     * Type 9 builds the two OID name maps, type 10 leaves both slots null, type 13 sets up an
     * empty bitmap pool, and every other value builds the hex encoding and decoding tables.
     */
    constructor(type: Int) {
        this.type = type
        when (type) {
            9 -> {
                // signature algorithm OIDs mapped to their encryption and digest names
                val encryptionAlgorithms = HashMap<ASN1ObjectIdentifier, String>()
                // Both maps go into the fields before any addAlgorithm call, because addAlgorithm
                // reaches them only through primary and secondary; calling it earlier would fail
                // the casts on null.
                this.primary = encryptionAlgorithms
                val digestAlgorithms = HashMap<ASN1ObjectIdentifier, String>()
                this.secondary = digestAlgorithms
                // Each combined signature OID goes into both maps: digest name into secondary,
                // encryption name into primary.
                addAlgorithm(NISTObjectIdentifiers.dsa_with_sha224, "SHA224", "DSA")
                addAlgorithm(NISTObjectIdentifiers.dsa_with_sha256, "SHA256", "DSA")
                addAlgorithm(NISTObjectIdentifiers.dsa_with_sha384, "SHA384", "DSA")
                addAlgorithm(NISTObjectIdentifiers.dsa_with_sha512, "SHA512", "DSA")
                addAlgorithm(NISTObjectIdentifiers.id_dsa_with_sha3_224, "SHA3-224", "DSA")
                addAlgorithm(NISTObjectIdentifiers.id_dsa_with_sha3_256, "SHA3-256", "DSA")
                addAlgorithm(NISTObjectIdentifiers.id_dsa_with_sha3_384, "SHA3-384", "DSA")
                addAlgorithm(NISTObjectIdentifiers.id_dsa_with_sha3_512, "SHA3-512", "DSA")
                addAlgorithm(NISTObjectIdentifiers.id_rsassa_pkcs1_v1_5_with_sha3_224, "SHA3-224", "RSA")
                addAlgorithm(NISTObjectIdentifiers.id_rsassa_pkcs1_v1_5_with_sha3_256, "SHA3-256", "RSA")
                addAlgorithm(NISTObjectIdentifiers.id_rsassa_pkcs1_v1_5_with_sha3_384, "SHA3-384", "RSA")
                addAlgorithm(NISTObjectIdentifiers.id_rsassa_pkcs1_v1_5_with_sha3_512, "SHA3-512", "RSA")
                addAlgorithm(NISTObjectIdentifiers.id_ecdsa_with_sha3_224, "SHA3-224", "ECDSA")
                addAlgorithm(NISTObjectIdentifiers.id_ecdsa_with_sha3_256, "SHA3-256", "ECDSA")
                addAlgorithm(NISTObjectIdentifiers.id_ecdsa_with_sha3_384, "SHA3-384", "ECDSA")
                addAlgorithm(NISTObjectIdentifiers.id_ecdsa_with_sha3_512, "SHA3-512", "ECDSA")
                addAlgorithm(OIWObjectIdentifiers.dsaWithSHA1, "SHA1", "DSA")
                addAlgorithm(OIWObjectIdentifiers.md4WithRSA, "MD4", "RSA")
                addAlgorithm(OIWObjectIdentifiers.md4WithRSAEncryption, "MD4", "RSA")
                addAlgorithm(OIWObjectIdentifiers.md5WithRSA, "MD5", "RSA")
                addAlgorithm(OIWObjectIdentifiers.sha1WithRSA, "SHA1", "RSA")
                addAlgorithm(PKCSObjectIdentifiers.md2WithRSAEncryption, "MD2", "RSA")
                addAlgorithm(PKCSObjectIdentifiers.md4WithRSAEncryption, "MD4", "RSA")
                addAlgorithm(PKCSObjectIdentifiers.md5WithRSAEncryption, "MD5", "RSA")
                addAlgorithm(PKCSObjectIdentifiers.sha1WithRSAEncryption, "SHA1", "RSA")
                addAlgorithm(PKCSObjectIdentifiers.sha224WithRSAEncryption, "SHA224", "RSA")
                addAlgorithm(PKCSObjectIdentifiers.sha256WithRSAEncryption, "SHA256", "RSA")
                addAlgorithm(PKCSObjectIdentifiers.sha384WithRSAEncryption, "SHA384", "RSA")
                addAlgorithm(PKCSObjectIdentifiers.sha512WithRSAEncryption, "SHA512", "RSA")
                addAlgorithm(TeleTrusTObjectIdentifiers.rsaSignatureWithripemd128, "RIPEMD128", "RSA")
                addAlgorithm(TeleTrusTObjectIdentifiers.rsaSignatureWithripemd160, "RIPEMD160", "RSA")
                addAlgorithm(TeleTrusTObjectIdentifiers.rsaSignatureWithripemd256, "RIPEMD256", "RSA")
                addAlgorithm(X9ObjectIdentifiers.ecdsa_with_SHA1, "SHA1", "ECDSA")
                addAlgorithm(X9ObjectIdentifiers.ecdsa_with_SHA224, "SHA224", "ECDSA")
                addAlgorithm(X9ObjectIdentifiers.ecdsa_with_SHA256, "SHA256", "ECDSA")
                addAlgorithm(X9ObjectIdentifiers.ecdsa_with_SHA384, "SHA384", "ECDSA")
                addAlgorithm(X9ObjectIdentifiers.ecdsa_with_SHA512, "SHA512", "ECDSA")
                addAlgorithm(X9ObjectIdentifiers.id_dsa_with_sha1, "SHA1", "DSA")
                addAlgorithm(EACObjectIdentifiers.id_TA_ECDSA_SHA_1, "SHA1", "ECDSA")
                addAlgorithm(EACObjectIdentifiers.id_TA_ECDSA_SHA_224, "SHA224", "ECDSA")
                addAlgorithm(EACObjectIdentifiers.id_TA_ECDSA_SHA_256, "SHA256", "ECDSA")
                addAlgorithm(EACObjectIdentifiers.id_TA_ECDSA_SHA_384, "SHA384", "ECDSA")
                addAlgorithm(EACObjectIdentifiers.id_TA_ECDSA_SHA_512, "SHA512", "ECDSA")
                addAlgorithm(EACObjectIdentifiers.id_TA_RSA_v1_5_SHA_1, "SHA1", "RSA")
                addAlgorithm(EACObjectIdentifiers.id_TA_RSA_v1_5_SHA_256, "SHA256", "RSA")
                addAlgorithm(EACObjectIdentifiers.id_TA_RSA_PSS_SHA_1, "SHA1", "RSAandMGF1")
                addAlgorithm(EACObjectIdentifiers.id_TA_RSA_PSS_SHA_256, "SHA256", "RSAandMGF1")
                addAlgorithm(BSIObjectIdentifiers.ecdsa_plain_SHA1, "SHA1", "PLAIN-ECDSA")
                addAlgorithm(BSIObjectIdentifiers.ecdsa_plain_SHA224, "SHA224", "PLAIN-ECDSA")
                addAlgorithm(BSIObjectIdentifiers.ecdsa_plain_SHA256, "SHA256", "PLAIN-ECDSA")
                addAlgorithm(BSIObjectIdentifiers.ecdsa_plain_SHA384, "SHA384", "PLAIN-ECDSA")
                addAlgorithm(BSIObjectIdentifiers.ecdsa_plain_SHA512, "SHA512", "PLAIN-ECDSA")
                addAlgorithm(BSIObjectIdentifiers.ecdsa_plain_RIPEMD160, "RIPEMD160", "PLAIN-ECDSA")
                addAlgorithm(GMObjectIdentifiers.sm2sign_with_sha256, "SHA256", "SM2")
                addAlgorithm(GMObjectIdentifiers.sm2sign_with_sm3, "SM3", "SM2")
                // OIDs that name only a key algorithm have no digest part, so they go only into
                // the encryption map, and a digest lookup for them finds nothing.
                encryptionAlgorithms[X9ObjectIdentifiers.id_dsa] = "DSA"
                encryptionAlgorithms[PKCSObjectIdentifiers.rsaEncryption] = "RSA"
                encryptionAlgorithms[TeleTrusTObjectIdentifiers.teleTrusTRSAsignatureAlgorithm] = "RSA"
                encryptionAlgorithms[X509ObjectIdentifiers.id_ea_rsa] = "RSA"
                encryptionAlgorithms[PKCSObjectIdentifiers.id_RSASSA_PSS] = "RSAandMGF1"
                encryptionAlgorithms[CryptoProObjectIdentifiers.gostR3411_94_with_gostR3410_94] = "GOST3410"
                encryptionAlgorithms[CryptoProObjectIdentifiers.gostR3411_94_with_gostR3410_2001] = "ECGOST3410"
                encryptionAlgorithms[ASN1ObjectIdentifier("1.3.6.1.4.1.5849.1.6.2")] = "ECGOST3410"
                encryptionAlgorithms[ASN1ObjectIdentifier("1.3.6.1.4.1.5849.1.1.5")] = "GOST3410"
                encryptionAlgorithms[RosstandartObjectIdentifiers.id_tc26_signwithdigest_gost_3410_12_256] = "ECGOST3410-2012-256"
                encryptionAlgorithms[RosstandartObjectIdentifiers.id_tc26_signwithdigest_gost_3410_12_512] = "ECGOST3410-2012-512"
                encryptionAlgorithms[CryptoProObjectIdentifiers.gostR3410_2001] = "ECGOST3410"
                encryptionAlgorithms[CryptoProObjectIdentifiers.gostR3410_94] = "GOST3410"
                encryptionAlgorithms[RosstandartObjectIdentifiers.id_tc26_gost_3410_12_256] = "ECGOST3410-2012-256"
                encryptionAlgorithms[RosstandartObjectIdentifiers.id_tc26_gost_3410_12_512] = "ECGOST3410-2012-512"
                // Plain digest OIDs go only into the digest map, so an encryption lookup for them
                // finds nothing.
                digestAlgorithms[PKCSObjectIdentifiers.md2] = "MD2"
                digestAlgorithms[PKCSObjectIdentifiers.md4] = "MD4"
                digestAlgorithms[PKCSObjectIdentifiers.md5] = "MD5"
                digestAlgorithms[OIWObjectIdentifiers.idSHA1] = "SHA1"
                digestAlgorithms[NISTObjectIdentifiers.id_sha224] = "SHA224"
                digestAlgorithms[NISTObjectIdentifiers.id_sha256] = "SHA256"
                digestAlgorithms[NISTObjectIdentifiers.id_sha384] = "SHA384"
                digestAlgorithms[NISTObjectIdentifiers.id_sha512] = "SHA512"
                digestAlgorithms[NISTObjectIdentifiers.id_sha3_224] = "SHA3-224"
                digestAlgorithms[NISTObjectIdentifiers.id_sha3_256] = "SHA3-256"
                digestAlgorithms[NISTObjectIdentifiers.id_sha3_384] = "SHA3-384"
                digestAlgorithms[NISTObjectIdentifiers.id_sha3_512] = "SHA3-512"
                digestAlgorithms[TeleTrusTObjectIdentifiers.ripemd128] = "RIPEMD128"
                digestAlgorithms[TeleTrusTObjectIdentifiers.ripemd160] = "RIPEMD160"
                digestAlgorithms[TeleTrusTObjectIdentifiers.ripemd256] = "RIPEMD256"
                digestAlgorithms[CryptoProObjectIdentifiers.gostR3411] = "GOST3411"
                digestAlgorithms[ASN1ObjectIdentifier("1.3.6.1.4.1.5849.1.2.1")] = "GOST3411"
                digestAlgorithms[RosstandartObjectIdentifiers.id_tc26_gost_3411_12_256] = "GOST3411-2012-256"
                digestAlgorithms[RosstandartObjectIdentifiers.id_tc26_gost_3411_12_512] = "GOST3411-2012-512"
                digestAlgorithms[GMObjectIdentifiers.sm3] = "SM3"
            }
            10 -> {
                this.primary = null
                this.secondary = null
            }
            13 -> {
                // putBitmap and getBitmap read this holder's first as the map from byte size to
                // group and its second as the head of the group list; secondary counts pooled
                // bitmaps per byte size.
                this.primary = DataHolder(14)
                this.secondary = TreeMap<Int, Int>()
            }
            else -> {
                // hex encoding table and its reverse lookup table
                this.primary = byteArrayOf(48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 97, 98, 99, 100, 101, 102)
                // 128 slots cover every index a 7-bit character code can take. Filling them with
                // -1 first lets any character outside the table decode to a negative value, which
                // decodeHex rejects.
                this.secondary = ByteArray(128)
                val decodingTable = this.secondary as ByteArray
                for (i in decodingTable.indices) {
                    decodingTable[i] = -1
                }
                val encodingTable = this.primary as ByteArray
                for (i in encodingTable.indices) {
                    // Reverse mapping: the slot at each encoded byte value gets that byte's
                    // position. For example, encodingTable[10] is 97, so decodingTable[97] becomes
                    // 10.
                    decodingTable[encodingTable[i].toInt()] = i.toByte()
                }
                // upper-case digits decode like the lower-case ones
                decodingTable[65] = decodingTable[97]
                decodingTable[66] = decodingTable[98]
                decodingTable[67] = decodingTable[99]
                decodingTable[68] = decodingTable[100]
                decodingTable[69] = decodingTable[101]
                decodingTable[70] = decodingTable[102]
            }
        }
    }

    /**
     * Generic pairing constructor. Note the argument order: the second argument goes to secondary
     * and the third to primary.
     */
    constructor(type: Int, second: Any?, first: Any?) {
        this.type = type
        secondary = second
        primary = first
    }

    /**
     * Leaves primary and secondary null. getInstance builds the singleton with this constructor
     * and fills both slots afterward.
     */
    constructor(type: Int, flag: Boolean) {
        this.type = type
    }

    /**
     * verify checks against the Signature kept in primary. The SignerSink in secondary is bound to
     * that same Signature object.
     */
    constructor(signature: Signature) {
        type = 17
        this.primary = signature
        val sink = SignerSink(0)
        sink.signature = signature
        secondary = sink
    }

    constructor(data: ByteArray, offset: Int, size: Int) {
        type = 2
        var pos = offset
        // The block is valueCount 4-byte ints followed by entryCount 6-byte entries. For size 44:
        // entryCount = 40 / 10 = 4 and valueCount = (44 - 24) / 4 = 5, and 5 * 4 + 4 * 6 = 44
        // bytes.
        val entryCount = (size - 4) / 10
        val valueCount = (size - entryCount * 6) / 4
        primary = IntArray(valueCount)
        this.secondary = arrayOfNulls<PackedEntry>(entryCount)
        // All ints are read first and then the entries, so pos continues from where the int
        // section ended.
        for (i in 0 until valueCount) {
            (primary as IntArray)[i] = ByteReader.readInt(pos, data)
            pos += 4
        }
        // Each entry takes three consecutive shorts, 2 bytes apart, which is why pos advances by 6
        // per entry.
        for (i in 0 until entryCount) {
            val entries = this.secondary as Array<PackedEntry?>
            val entry = PackedEntry()
            entry.first = ByteReader.getShort(pos, data)
            entry.second = ByteReader.getShort(pos + 2, data)
            entry.third = ByteReader.getShort(pos + 4, data)
            entries[i] = entry
            pos += 6
        }
    }

    /**
     * findStreamInfo and findMatchingNode read primary as this DrawingDocument.
     */
    constructor(header: DocumentHeader, document: DrawingDocument, data: ByteArray) {
        type = 4
        this.secondary = header
        this.primary = document
    }

    /**
     * Collects batCount allocation blocks, first from the indices in the initial array (at most
     * its length), then by following the chain of XBAT blocks starting at xbatStart, and finally
     * hands them to loadBlockAllocation.
     */
    constructor(blockSize: BlockSizeInfo, batCount: Int, batIndices: IntArray, xbatCount: Int, xbatStart: Int, holder: DataHolder) {
        type = 18
        this.secondary = blockSize
        primary = IntList(1)
        val min = Math.min(batCount, batIndices.size)
        val blocks = arrayOfNulls<DataBlock>(batCount)
        var batIndex = 0
        while (batIndex < min) {
            val index = batIndices[batIndex]
            // An index past the holder's block count stops parsing with an IOException that
            // reports the block count, the array position and the index.
            if (index > (holder.first as Array<DataBlock?>).size) {
                throw IOException(StringJoin.concat(StringBuilder("Your file contains ")
                        .append((holder.first as Array<DataBlock?>).size).append(" sectors, but the initial DIFAT array at index ")
                        .append(batIndex).append(" referenced block # "),
                        ". This isn't allowed and  your file is corrupt", index))
            }
            blocks[batIndex] = holder.getBlock(index)
            batIndex++
        }
        // Reaching this means the initial array did not supply every block, so an XBAT chain must
        // exist; a negative start means it does not.
        if (batIndex < batCount) {
            if (xbatStart < 0) {
                throw IOException("BAT count exceeds limit, yet XBAT index indicates no valid entries")
            }
            var next = xbatStart
            val bytes = blockSize.blockBytes
            // Each XBAT block holds bytes / 4 ints, and the last one is the link. For 512-byte
            // blocks that gives 128 ints: 127 block indices, plus the link at offset 508.
            val perBlock = bytes / 4 - 1
            val nextOffset = (bytes / 4 - 1) * 4
            for (xbatIndex in 0 until xbatCount) {
                // Only the blocks still missing are read, so the last XBAT block may be used only
                // partly.
                val count = Math.min(batCount - batIndex, perBlock)
                val data = holder.getBlock(next).data
                var entryIndex = 0
                var offset = 0
                while (entryIndex < count) {
                    blocks[batIndex] = holder.getBlock(ByteReader.getInt(offset, data))
                    offset += 4
                    entryIndex++
                    batIndex++
                }
                // the last slot of an XBAT block points to the next one
                next = ByteReader.getInt(nextOffset, data)
                // A link value of -2 stops the walk even if xbatCount would allow more blocks.
                if (next == -2) {
                    break
                }
            }
        }
        // A short chain or a low xbatCount leaves blocks unfound, and construction fails instead
        // of using a partial table.
        if (batIndex != batCount) {
            throw IOException("Could not find all blocks")
        }
        loadBlockAllocation(blocks, holder)
    }

    /**
     * Type 3: for every FieldPart it builds a map of field ranges keyed by range.end.node.start. A
     * part with no table in the source gets an empty map.
     */
    constructor(source: EntryMap) {
        this.type = 3
        secondary = StartComparator(0)
        this.primary = HashMap<Any?, Any?>(FieldPart.values().size)
        for (part in FieldPart.values()) {
            val table = source.map[part] as PropertyTable?
            val list: ArrayList<FieldEntry>
            if (table == null) {
                list = ArrayList()
            } else {
                val count = table.length
                list = ArrayList(count)
                for (i in 0 until count) {
                    val node = table.entries[i] as PropertyNode
                    list.add(FieldEntry(node))
                }
            }
            val fieldsByPart = this.primary as HashMap<Any?, Any?>
            val map: HashMap<Any?, Any?>
            if (list.isEmpty()) {
                map = HashMap()
            } else {
                // pairRanges finds partners with findIndex, a binary search over node.start, so
                // the list must be sorted by the comparator kept in secondary before pairing.
                Collections.sort(list, secondary as StartComparator)
                // The size here is only an initial capacity; pairRanges may add more ranges.
                val ranges = ArrayList<Any?>(list.size / 3 + 1)
                pairRanges(list, ranges, 0, list.size)
                map = HashMap(ranges.size)
                for (o in ranges) {
                    val range = o as FieldRange
                    map[range.end.node.start] = range
                }
            }
            fieldsByPart[part] = map
        }
    }

    /**
     * Type 6: primary keeps the package source, and the XML stream is parsed with one
     * ContentTypeHandler registered for both the Default and the Override paths.
     */
    constructor(stream: ByteArrayInputStream, source: PackageSource) {
        type = 6
        this.primary = source
        secondary = TreeMap<Any?, Any?>()
        try {
            try {
                val parser = SharedHelper(20)
                val handler = ContentTypeHandler()
                parser.addHandler("/Types/Default", handler)
                parser.addHandler("/Types/Override", handler)
                parser.parse(stream)
            } catch (e: XmlParseException) {
                // The converted exception is caught again by the outer block, so callers only ever
                // see the fixed message below, whether parsing failed with an XML error or a
                // format error.
                throw FormatException(e.message)
            }
        } catch (e: FormatException) {
            throw FormatException("Can't read content types part !")
        }
    }

    /**
     * Same as the chain-walking constructor, but the allocation blocks are already collected.
     */
    constructor(blockSize: BlockSizeInfo, blocks: Array<DataBlock?>, holder: DataHolder) {
        type = 18
        this.secondary = blockSize
        primary = IntList(1)
        loadBlockAllocation(blocks, holder)
    }

    /**
     * Type 11 stores first in primary and values in secondary.
     */
    constructor(first: String?, name: String?, values: Array<String>?) {
        type = 11
        this.primary = first
        this.secondary = values
    }

    /**
     * Needs a SignedInfo in primary and an AttributeTable in secondary. When the attribute count
     * is zero, an empty iterator is returned without touching the table.
     */
    fun iterateEntries(): Iterator<*> {
        if ((primary as SignedInfo).attributes.count > 0) {
            return (secondary as AttributeTable).iterator()
        }
        return Collections.EMPTY_LIST.iterator()
    }

    /**
     * what 0 starts a download thread for the task at message.obj, and 1 or 4 clears
     * primary. Other values are ignored. what 0 needs primary to still
     * hold a DownloadManager.
     */
    fun handleDownloadMessage(message: Message) {
        val what = message.what
        if (what != 0) {
            if (what == 1 || what == 4) {
                this.primary = null
                return
            }
        } else {
            // message.obj must be a boxed Int task index, and secondary must hold the
            // DownloadManager that owns the task list.
            val index = message.obj as Int
            val manager = this.secondary as DownloadManager
            manager.currentIndex = index
            // Tasks already in STATE_DONE start no thread. Otherwise the new thread gets the
            // manager from primary, which may be a different object from the one in secondary,
            // plus the current index and settings.
            if (manager.tasks[index].getState() != DownloadTask.STATE_DONE) {
                val owner = this.primary as DownloadManager
                val current = manager.currentIndex
                val settings = manager.settings
                val thread = DownloadThread()
                thread.manager = owner
                thread.index = current
                thread.settings = settings
                thread.start()
            }
        }
    }

    /**
     * Pools a bitmap under its allocation size in bytes. The size's group is created and linked
     * into the circular group list if needed, then the bitmap is added and the per-size count
     * raised.
     */
    fun putBitmap(bitmap: Bitmap) {
        val size = BitmapSizes.allocationSize(bitmap)
        val key: Int = size
        val holder = this.primary as DataHolder
        val groups = holder.first as HashMap<Any?, Any?>
        var entry = groups[key]
        // A new group starts linked to itself and is then spliced in between the old tail and the
        // head, so the newest sizes sit at the tail.
        if (entry == null) {
            val created = GroupEntry(key)
            entry = created
            created.next = created
            created.prev = created
            // append the new group before the head, at the tail of the list
            val head = holder.second as GroupEntry
            val tail = head.prev
            created.prev = tail
            created.next = head
            head.prev = created
            // This is the tail's next pointer: it completes the splice by pointing the old tail at
            // the new group.
            created.prev.next = created
            groups[key] = entry
        }
        val group = entry as GroupEntry
        var values = group.values
        if (values == null) {
            values = ArrayList()
            group.values = values
        }
        values.add(bitmap)
        // Counts bitmaps per size for getBitmap's ceilingKey search. For example, a count of 3 at
        // size 4096 becomes 4, and a size not yet present starts at 1.
        val sizes = this.secondary as TreeMap<Int, Int>
        val count = sizes[size]
        sizes[size] = if (count != null) 1 + count else 1
    }

    /**
     * Reads every block as blockBytes / 4 little ints and appends them in order to the IntList in
     * primary, then links the holder back to this helper.
     */
    fun loadBlockAllocation(blocks: Array<DataBlock?>, holder: DataHolder) {
        val entriesPerBlock = (secondary as BlockSizeInfo).blockBytes / 4
        for (blockIndex in blocks.indices) {
            val data = blocks[blockIndex]!!.data
            var offset = 0
            for (entryIndex in 0 until entriesPerBlock) {
                val value = ByteReader.getInt(offset, data)
                val entries = this.primary as IntList
                // For a value of -1, the holder's stored block at the index this value is about to
                // take is cleared, but only when that index is within the stored array.
                if (value == -1) {
                    val size = entries.size
                    if (size >= 0) {
                        val stored = holder.first as Array<DataBlock?>
                        if (size < stored.size) {
                            stored[size] = null
                        }
                    }
                }
                val size = entries.size
                val values = entries.values
                // The backing array grows by doubling when full. For size 4 the capacity becomes
                // 8; for size 0 doubling gives 0 again, so it is raised to 1.
                if (size == values.size) {
                    var capacity = size * 2
                    if (capacity == values.size) {
                        capacity++
                    }
                    val grown = IntArray(capacity)
                    System.arraycopy(values, 0, grown, 0, size)
                    entries.values = grown
                }
                entries.values[entries.size++] = value
                offset += 4
            }
            // Each source block slot is cleared once its entries have been copied.
            blocks[blockIndex] = null
        }
        holder.second = this
    }

    /**
     * Any SignatureException is rethrown as VerificationException, with its message appended and
     * the original kept as the cause.
     */
    fun verify(signature: ByteArray): Boolean {
        try {
            return (primary as Signature).verify(signature)
        } catch (e: SignatureException) {
            throw VerificationException("exception obtaining signature: " + e.message, e)
        }
    }

    /**
     * Codes 200, 220 and 221 are not logged as installation errors; every code is still reported,
     * timestamped, after DownloadState.update.
     */
    fun reportInstallEvent(errorCode: Int, eventType: Int, detail: String?) {
        if (errorCode != 200 && errorCode != 220 && errorCode != 221) {
            ReportLog.info("TbsDownload", "error occured in installation, errorCode:$errorCode")
        }
        val entry = newStatEntry()
        entry.setDescription(detail)
        entry.setErrorCode(errorCode)
        entry.eventTime = System.currentTimeMillis()
        DownloadState.update()
        eventReport(eventType, entry)
    }

    /**
     * Posts a copy of the entry, so later changes to the caller's entry cannot reach the handler
     * thread. If cloning fails, the event is logged and dropped.
     */
    fun eventReport(eventType: Int, entry: StatEntry) {
        val copy: Any?
        try {
            copy = entry.clone()
        } catch (e: Throwable) {
            ReportLog.error("upload", "[TbsLogReport.eventReport] error, message=" + e.message)
            return
        }
        // primary must be the ReportHandler that getInstance attached. Message 600 carries the
        // event type's ordinal in arg1 and the copy in obj.
        val handler: Handler = this.primary as ReportHandler
        try {
            val message = handler.obtainMessage()
            message.what = 600
            message.arg1 = EnumOrdinals.ordinalOf(eventType)
            message.obj = copy as StatEntry
            handler.sendMessage(message)
        } catch (e: Throwable) {
            ReportLog.error("upload", "[TbsLogReport.eventReport] error, message=" + e.message)
        }
    }

    /**
     * Install errors are reported as event type 2.
     */
    fun reportInstallError(errorCode: Int, detail: String?) {
        reportInstallEvent(errorCode, 2, detail)
    }

    /**
     * Only the stack trace is kept, cut to its first 1024 characters; a 1500-character trace keeps
     * characters 0 to 1023. No description is set.
     */
    fun reportInstallException(errorCode: Int, error: Throwable?) {
        val entry = newStatEntry()
        val stackTraceString = Log.getStackTraceString(error)
        entry.failDetail = if (stackTraceString.length > 1024) stackTraceString.substring(0, 1024) else stackTraceString
        entry.setErrorCode(errorCode)
        entry.eventTime = System.currentTimeMillis()
        DownloadState.update()
        eventReport(2, entry)
    }

    /**
     * filesMatch compares this map against the one set by setSecondaryFile.
     */
    fun setPrimaryFile(file: File) {
        primary = EntryMap(this, file)
    }

    @Throws(JSONException::class)
    fun sendError(callbackId: String?, code: Int) {
        // A null or empty callback id sends nothing, since there is no callback to answer.
        if (TextUtils.isEmpty(callbackId)) {
            return
        }
        val data = JSONObject()
        // The reported code is one less than the argument, so processMessage's 3 arrives as error
        // 2.
        data.put("error", code - 1)
        val message = JsMessage("callback")
        message.params = data
        message.callbackId = callbackId
        // primary must be a TaskCallback whose target is an AuthActivity.
        AuthActivity.a((primary as TaskCallback).target as AuthActivity, message)
    }

    @Throws(JSONException::class)
    fun processMessage(message: JsMessage) {
        // A message without a function name is answered at once through sendError with 3.
        if (TextUtils.isEmpty(message.funcName)) {
            sendError(message.callbackId, 3)
            return
        }
        val task = RunnableTask(8, this, message)
        // The task always runs on the main thread: immediately when the caller is already there,
        // otherwise it is posted to a main-looper Handler.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            task.run()
            return
        }
        Handler(Looper.getMainLooper()).post(task)
    }

    /**
     * True only when both maps exist, have the same size, and every key in primary's map appears
     * in secondary's with equal length and modified values. Equal sizes plus every key found means
     * the key sets match. Two empty maps count as matching.
     */
    fun filesMatch(): Boolean {
        val second = this.secondary as EntryMap?
        if (second != null && this.primary as EntryMap? != null && second.map.size == (this.primary as EntryMap).map.size) {
            val first = this.primary as EntryMap?
            val other = this.secondary as EntryMap?
            if (first != null) {
                val firstMap = first.map
                if (firstMap != null && other != null) {
                    val otherMap = other.map
                    if (otherMap != null) {
                        for (entry in (firstMap as HashMap<Any?, Any?>).entries) {
                            val key = entry.key as String?
                            val value = entry.value as FileStamp
                            if (otherMap.containsKey(key)) {
                                val stamp = otherMap[key] as FileStamp
                                if (value.length == stamp.length && value.modified == stamp.modified) {
                                    continue
                                }
                            }
                            return false
                        }
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * The digest name goes into secondary and the encryption name into primary; a later call with
     * the same OID overwrites both.
     */
    fun addAlgorithm(oid: ASN1ObjectIdentifier, digest: String, encryption: String) {
        (secondary as HashMap<ASN1ObjectIdentifier, String>)[oid] = digest
        (primary as HashMap<ASN1ObjectIdentifier, String>)[oid] = encryption
    }

    /**
     * Stores the edited data in the node held in primary, refreshes the tree adapter, then saves
     * the node JSON through the activity in secondary.
     */
    override fun onConfirm(data: DefNodeData) {
        (primary as NodeModel<DefNodeData>).setValue(data)
        val activity = this.secondary as MindMapActivity
        MindMapActivity.toAdapter(activity).notifyDataSetChange()
        MindMapActivity.updateNodeJson(activity)
    }

    /**
     * The root node cannot be deleted: a toast is shown instead. Any other node is removed, the
     * selection is cleared and the node JSON is saved.
     */
    override fun onDelNode() {
        val activity = this.secondary as MindMapActivity
        val rootNode: NodeModel<DefNodeData> = MindMapActivity.toAdapter(activity).getTreeModel().getRootNode()
        val node = this.primary as NodeModel<DefNodeData>
        if (rootNode === node) {
            ToastUtils.showShort(R.string.root_no_delete_tip)
            return
        }
        (activity.mDataBinding as ActivityMindMapBinding).treeView.getEditor().removeNode(node)
        MindMapActivity.toAdapter(activity).setCurSelNodeModel(null)
        MindMapActivity.updateNodeJson(activity)
    }

    /**
     * primary must be a MoreItemAdapter; the clicked item's action runs with the MoreInfoActivity
     * from secondary.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = (primary as MoreItemAdapter).getItem(position) as MoreItem
        item.action(secondary as MoreInfoActivity)
    }

    /**
     * data must be null or an HmSegRet, otherwise the cast throws. The result is forwarded with
     * the HumanApi from secondary and the callback from primary.
     */
    override fun onResult(success: Boolean, message: String?, data: Any?) {
        val ret = data as HmSegRet?
        HumanApi.deliverResult(secondary as HumanApi, success, message, ret, primary as ApiCallback?)
    }

    /**
     * Load errors are reported as event type 3, with the description set.
     */
    fun reportLoadError(errorCode: Int, detail: String?) {
        val entry = newStatEntry()
        entry.setErrorCode(errorCode)
        entry.eventTime = System.currentTimeMillis()
        entry.setDescription(detail)
        eventReport(3, entry)
    }

    fun reportLoadException(errorCode: Int, error: Throwable?) {
        var detail: String
        if (error != null) {
            // The detail joins the message, the error's string and the cause's stack trace, then
            // is cut to 1024 characters. A null error is reported as NULL.
            detail = "msg: " + error.message + "; err: " + error + "; cause: " + Log.getStackTraceString(error.cause)
            if (detail.length > 1024) {
                detail = detail.substring(0, 1024)
            }
        } else {
            detail = "NULL"
        }
        reportLoadError(errorCode, detail)
    }

    /**
     * filesMatch compares this map against the one set by setPrimaryFile.
     */
    fun setSecondaryFile(file: File) {
        secondary = EntryMap(this, file)
    }

    @Throws(IOException::class)
    fun decodeHex(length: Int, str: String): ByteArray {
        // Requires length >= 0 and at least length + 1 characters in str, otherwise
        // IndexOutOfBoundsException. For length 4 and a 5-character string, characters 1 to 4
        // yield 2 bytes.
        if (length >= 0) {
            val remaining = str.length - length
            // decoding starts at index 1 of the string
            var i = 1
            if (1 <= remaining) {
                if ((length and 1) != 0) {
                    throw IOException("a hexadecimal encoding must have an even number of characters")
                }
                // Each output byte takes two characters, so length must be even, checked above,
                // and the byte count is length / 2.
                val count = length ushr 1
                val out = ByteArray(count)
                for (j in 0 until count) {
                    val next = i + 1
                    val high = str[i]
                    val decodingTable = this.secondary as ByteArray
                    val highNibble = decodingTable[high.code]
                    i += 2
                    // High nibble shifted left 4, OR-ed with the low nibble; table values 3 and 10
                    // give 58. A -1 from either lookup makes the result negative, because -1 shl 4
                    // is -16, and that triggers the error below.
                    val value = decodingTable[str[next].code].toInt() or (highNibble.toInt() shl 4)
                    if (value < 0) {
                        throw IOException("invalid characters encountered in Hex string")
                    }
                    out[j] = value.toByte()
                }
                return out
            }
        }
        throw IndexOutOfBoundsException("invalid offset and/or length specified")
    }

    /**
     * Types 1 and 13 print their slots; the nullable casts let a null slot print as null.
     */
    override fun toString(): String {
        return when (type) {
            1 -> "  Region\n    bounds: " + (primary as Rectangle?) + "\n    region: " + (secondary as Rectangle?)
            13 -> "SizeStrategy: entries=" + (primary as DataHolder?) + ", sizes=" + (secondary as TreeMap<*, *>?)
            else -> super.toString()
        }
    }

    /**
     * The size must already be present, since getValue throws otherwise. A count of 1 removes the
     * key so getBitmap's ceilingKey no longer offers that size; higher counts drop by one.
     */
    fun decrementSize(size: Int) {
        val sizes = this.secondary as TreeMap<Int, Int>
        val count = sizes.getValue(size)
        if (count == 1) {
            sizes.remove(size)
            return
        }
        sizes[size] = count - 1
    }

    /**
     * A missing preference or unparsable JSON yields an empty array; of more than five stats, the
     * latest five come back, newest first.
     */
    fun loadUploadStats(): JSONArray {
        val uploadStatsString = (secondary as Context).getSharedPreferences(NamePrefix.SHARED_TAG, Context.MODE_MULTI_PROCESS)
                .getString("tbs_download_upload", null)
                ?: return JSONArray()
        // Parse failures of any kind fall back to an empty array.
        return try {
            val uploadArr = JSONArray(uploadStatsString)
            if (uploadArr.length() > 5) {
                val latestArr = JSONArray()
                // Walks back from the last index for five steps. For length 8 that takes indices
                // 7, 6, 5, 4 and 3. Arrays of five or fewer come back in stored order.
                var i = uploadArr.length() - 1
                while (i >= uploadArr.length() - 5) {
                    latestArr.put(uploadArr[i])
                    i--
                }
                return latestArr
            }
            uploadArr
        } catch (t: Exception) {
            JSONArray()
        }
    }

    /**
     * Posts the saved upload stats as UTF-8 JSON to the configured report URL and logs the
     * response. With no stats it returns after logging, and any failure is only printed.
     */
    fun reportDownloadStat() {
        ReportLog.info("TbsDownload", "[TbsApkDownloadStat.reportDownloadStat]")
        val jsonArray = loadUploadStats()
        if (jsonArray.length() == 0) {
            ReportLog.info("TbsDownload", "[TbsApkDownloadStat.reportDownloadStat] no data")
            return
        }
        ReportLog.info("TbsDownload", "[TbsApkDownloadStat.reportDownloadStat] jsonArray:$jsonArray")
        try {
            val context = this.secondary as Context
            // Creates the shared SharedHelper singleton under a class lock on first use, so
            // concurrent callers share one instance.
            val config = synchronized(SharedHelper::class.java) {
                if (SharedHelper.sInstance == null) {
                    SharedHelper.sInstance = SharedHelper(context, 0)
                }
                SharedHelper.sInstance
            }
            ReportLog.info("TbsDownload",
                    "[TbsApkDownloadStat.reportDownloadStat] response:"
                    + HttpUtil.postData(config.reportUrl as String?, jsonArray.toString().toByteArray(charset("utf-8")), TaskCallback(this, 12), true)
                    + " testcase: -1")
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    fun getBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap? {
        // Bytes per pixel: 1 for ALPHA_8, 2 for RGB_565 and ARGB_4444, 8 for RGBA_F16 on API 26
        // and up, and 4 otherwise. A 100x50 ARGB_8888 request needs 20000 bytes.
        var size = width * height * (if (config == Bitmap.Config.ALPHA_8) 1
                else if (config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444) 2
                else if (Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.RGBA_F16) 8 else 4)
        // ceilingKey gives the smallest pooled size that is at least the request. For a request of
        // 20000, a pooled 60000 is used, but 90000 is refused because it exceeds 80000.
        var bestSize: Int? = (secondary as TreeMap<Int, Int>).ceilingKey(size)
        if (bestSize != null) {
            // a pooled size is only reused when at most four times larger
            if (bestSize > size * 4) {
                bestSize = null
            }
            if (bestSize != null) {
                size = bestSize
            }
        }
        val key: Int = size
        val holder = this.primary as DataHolder
        val groups = holder.first as HashMap<Any?, Any?>
        var entry = groups[key]
        if (entry == null) {
            entry = GroupEntry(key)
            groups[key] = entry
        }
        // The chosen size's group, created if absent, is moved just after the head, so recently
        // requested sizes sit at the front and new sizes from putBitmap sit at the back.
        val group = entry as GroupEntry
        // unlink the group and move it right after the head
        group.prev.next = group.next
        group.next.prev = group.prev
        val head = holder.second as GroupEntry
        group.prev = head
        group.next = head.next
        group.next.prev = group
        group.prev.next = group
        val values = group.values
        // The most recently pooled bitmap is taken; an empty or missing list yields null, and the
        // size counts are left unchanged.
        val bitmap = (if (values != null && !values.isEmpty()) values.removeAt(values.lastIndex) else null) as Bitmap?
        if (bitmap != null) {
            // A reused bitmap leaves the pool count and is reshaped to the requested width, height
            // and config.
            decrementSize(size)
            bitmap.reconfigure(width, height, config)
        }
        return bitmap
    }

    /**
     * Looks for record -4095 containers inside top-level -4096 containers. Only when exactly one
     * is found is its child at the 1-based streamNumber returned, and only if that child is a
     * BlipStoreEntry.
     */
    fun findStreamInfo(streamNumber: Int): BlipStoreEntry? {
        val document = this.primary as DrawingDocument
        val storeContainers = ArrayList<DrawingContainer>(1)
        val groupContainers = ArrayList<DrawingContainer>(1)
        for (c in document.records) {
            if ((c as DrawingRecord).getRecordId().toInt() == -4096) {
                groupContainers.add(c as DrawingContainer)
            }
        }
        for (c in groupContainers) {
            for (child in (c.getChildRecords() as ArrayList<*>)) {
                if ((child as DrawingRecord).getRecordId().toInt() == -4095) {
                    storeContainers.add(child as DrawingContainer)
                }
            }
        }
        if (storeContainers.size == 1) {
            val streams = storeContainers[0].getChildRecords() as ArrayList<*>
            if (streams.size >= streamNumber) {
                val record = streams[streamNumber - 1] as DrawingRecord
                if (record is BlipStoreEntry) {
                    return record
                }
            }
        }
        return null
    }

    companion object {
        /**
         * getInstance sets this once, under the class lock.
         */
        @JvmField
        var sInstance: TbsDownloadHelper? = null

        @JvmField
        var sStatInstance: TbsDownloadHelper? = null

        // Groups each entry of boundary type 19 with the following entry of type 20 and/or 21.
        @JvmStatic
        fun pairRanges(entries: ArrayList<*>, result: ArrayList<Any?>, from: Int, to: Int) {
            // Entries in [from, to) are scanned; only a boundary of 19 starts a range. Its partner
            // is searched for at the start equal to the begin node's end, and when no usable
            // partner is found the scan moves on from the next entry.
            var lo = from
            while (lo < to) {
                val beginEntry = entries[lo] as FieldEntry
                if (beginEntry.descriptor.getBoundaryType().toInt() != 19) {
                    lo++
                    continue
                }
                lo++
                val beginNode = beginEntry.node
                var idx = findIndex(entries, lo, to, beginNode.end)
                if (idx < 0) {
                    continue
                }
                val nextEntry = entries[idx] as FieldEntry
                val boundary = nextEntry.descriptor.getBoundaryType().toInt()
                val nextNode = nextEntry.node
                // A partner of 21 closes the range directly with no middle part; a partner of
                // anything other than 20 or 21 is skipped.
                if (boundary != 20) {
                    if (boundary != 21) {
                        continue
                    }
                    result.add(FieldRange(beginEntry, null, nextEntry))
                    // Nested entries are recursed into only when the starts are more than 2 apart,
                    // i.e. some position lies strictly between them. After that, the scan resumes
                    // past the closing entry.
                    if (beginNode.start + 1 < nextNode.start - 1) {
                        pairRanges(entries, result, lo, idx)
                    }
                    idx++
                    lo = idx
                    continue
                }
                // With a 20 in the middle, the closing entry must sit at the middle node's end and
                // be 21. For example, starts 0 (19, end 5), 5 (20, end 9) and 9 (21) form one
                // three-part range.
                var endIdx = findIndex(entries, idx, to, nextNode.end)
                if (endIdx < 0) {
                    continue
                }
                val endEntry = entries[endIdx] as FieldEntry
                if (endEntry.descriptor.getBoundaryType().toInt() != 21) {
                    continue
                }
                result.add(FieldRange(beginEntry, nextEntry, endEntry))
                if (beginNode.start + 1 < nextNode.start - 1) {
                    pairRanges(entries, result, lo, idx)
                }
                // Both inner spans are recursed into separately, so fields nested inside either
                // part are paired too; the scan then resumes after the closing entry.
                if (nextNode.start + 1 < endEntry.node.start - 1) {
                    idx++
                    pairRanges(entries, result, idx, endIdx)
                }
                endIdx++
                lo = endIdx
            }
        }

        @JvmStatic
        fun newStatEntry(): StatEntry {
            // Fresh entry with default fields and reportCount 1; callers then set the error code,
            // event time and description or fail detail.
            val entry = StatEntry()
            entry.eventTime = 0L
            entry.resolveIp = null
            entry.downloadUrl = null
            entry.patchUpdateFlag = 0
            entry.downloadCancel = 0
            entry.unpkgFlag = 0
            entry.networkType = 2
            entry.apn = "unknown"
            entry.networkChange = 0
            entry.connectState = 2
            entry.downConsumeTime = 0L
            entry.downloadSize = 0L
            entry.reportCount = 1
            entry.checkErrorCode = 0
            entry.appInfo = null
            entry.failDetail = null
            entry.totalTime = 0L
            return entry
        }

        @JvmStatic
        fun getInstance(context: Context): TbsDownloadHelper {
            // Double-checked lock, so only one helper and one report thread get created.
            if (sInstance == null) {
                synchronized(TbsDownloadHelper::class.java) {
                    if (sInstance == null) {
                        val helper = TbsDownloadHelper(0, false)
                        helper.primary = null
                        helper.secondary = context.applicationContext
                        // The thread must be started before its looper is read. ReportHandler then
                        // runs on that thread, so eventReport never handles messages on the
                        // caller's thread.
                        val handlerThread = HandlerThread("TbsLogReportThread")
                        handlerThread.start()
                        helper.primary = ReportHandler(helper, handlerThread.looper, 1)
                        sInstance = helper
                    }
                }
            }
            return sInstance!!
        }

        @JvmStatic
        fun intKey(h: Int): String {
            // Appends a bar to the value; intKey(42) gives "42|".
            return "$h|"
        }

        @JvmStatic
        fun stringKey(h: String?): String {
            // A null string gives just the bar.
            return (h ?: "") + "|"
        }

        @JvmStatic
        fun findMatchingNode(helper: TbsDownloadHelper, id: Int): DrawingContainer? {
            // Gathers -4094 containers, then their -4093 children, then all children of those. It
            // returns the first member that matches id, either through matchesNode for -4093
            // members or through the shape record's id for the others, or null.
            val doc = helper.primary as DrawingDocument
            val members = ArrayList<DrawingContainer>(1)
            val groups = ArrayList<DrawingContainer>(1)
            val drawings = ArrayList<DrawingContainer>(1)
            for (c in doc.records) {
                if ((c as DrawingRecord).getRecordId().toInt() == -4094) {
                    drawings.add(c as DrawingContainer)
                }
            }
            for (c in drawings) {
                for (child in (c.getChildRecords() as ArrayList<*>)) {
                    if ((child as DrawingRecord).getRecordId().toInt() == -4093) {
                        groups.add(child as DrawingContainer)
                    }
                }
            }
            for (c in groups) {
                for (child in (c.getChildRecords() as ArrayList<*>)) {
                    members.add(child as DrawingContainer)
                }
            }
            for (record in members) {
                if (record.recordType.toInt() == -4093) {
                    if (matchesNode(record, id)) {
                        return record
                    }
                    continue
                }
                val shape = record.getChildById((-4086).toShort()) as ShapeRecord
                if (shape.shapeId == id) {
                    return record
                }
            }
            return null
        }

        @JvmStatic
        fun longKey(h: Long): String {
            // Appends a bar to the value, like intKey.
            return "$h|"
        }

        // Binary search by start position; a miss returns a negative insertion hint.
        @JvmStatic
        fun findIndex(list: ArrayList<*>, lo: Int, hi: Int, key: Int): Int {
            // Searches the half-open range [lo, hi); lo > hi and bounds outside the list throw.
            val n = list.size
            if (lo > hi) {
                throw IllegalArgumentException()
            }
            if (n < hi || lo < 0) {
                throw ArrayIndexOutOfBoundsException()
            }
            // Example over starts [2, 5, 9]: key 5 returns 1. Key 6 probes 1, then 2, and returns
            // -3. Callers such as pairRanges test only for a negative result.
            var high = hi - 1
            var m = -1
            var low = lo
            while (low <= high) {
                m = (low + high) ushr 1
                val start = (list[m] as FieldEntry).node.start
                if (start == key) {
                    return m
                }
                if (start < key) {
                    low = m + 1
                    continue
                }
                high = m - 1
            }
            // m stays -1 only when the range is empty. The loop then does not run, and the result
            // is -hi - 1.
            if (m < 0) {
                var maxIndex = hi
                var i = lo
                while (i < hi) {
                    if (key < (list[i] as FieldEntry).node.start) {
                        maxIndex = i
                    }
                    i++
                }
                return -maxIndex - 1
            }
            return -m - 1
        }

        /**
         * Only the first child of a -4093 record is followed; any other record matches when its
         * shape record (-4086) holds the id.
         */
        @JvmStatic
        fun matchesNode(record: DrawingContainer, id: Int): Boolean {
            // Only the first child is examined, recursively, until a record of another type is
            // reached; a childless -4093 record never matches.
            if (record.recordType.toInt() == -4093) {
                val iterator = (record.getChildRecords() as ArrayList<*>).iterator()
                if (iterator.hasNext()) {
                    return matchesNode(iterator.next() as DrawingContainer, id)
                }
            } else {
                val shape = record.getChildById((-4086).toShort()) as ShapeRecord
                return shape.shapeId == id
            }
            return false
        }
    }
}
