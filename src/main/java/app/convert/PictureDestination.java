/*
 * Reads an RTF picture group: control words fill the size, goal, scale, crop and bitmap fields,
 * and picture bytes from \bin or from group text go to processImageData. That method builds a BMP
 * from \wbitmap rows, or converts metafiles, raster images and GIFs to PNG where it can. It then
 * adds a size header to metafiles and stores the bytes in a shape property or, in raw mode, as the
 * shape's image data. Bytes are handled as soon as they arrive, so the size and bitmap words must
 * come before them. In raw mode, finish then sizes the shape in points and records crop fractions.
 */
package app.convert;

import app.util.ByteStream;
import app.util.DecodedImage;
import app.util.LittleEndianWriter;
import app.util.MathUtil;
import app.util.NumberUtil;
import common.Sizes;
import app.util.Piccy;
import app.util.PlaceableHeader;
import app.util.PngEncoder;
import util.StringTable;
import app.util.StringUtil;

public class PictureDestination extends Destination {	
	
	// The picture type whose \picw and \pich give its size.
	public static final int[] SUPPORTED_TYPES = new int[] {
		9
	};
	
	
	/**
	 * True after construction and after finish; in raw mode processImageData replaces it with the
	 * result of setImageData.
	 */
	public boolean needsUpdate;


	// The RTF tokens in the picture header we expect.
	public static final StringTable CONTROL_WORDS = new StringTable(new String[] {
		"\\bin",
		"\\picw",
		"\\pich",
		"\\picwgoal",
		"\\picwGoal",
		"\\pichgoal",
		"\\pichGoal",
		"\\picscalex",
		"\\picscaley",
		"\\piccropl",
		"\\piccropr",
		"\\piccropt",
		"\\piccropb",
		"\\bliptag",
		"\\brdrl",
		"\\brdrr",
		"\\brdrt",
		"\\brdrb",
		"\\box",
		"\\wbitmap",
		"\\wbmbitspixel",
		"\\wbmplanes",
		"\\wbmwidthbytes",
	});
	
	public final ShapeContext context;
	
	/**
	 * Set by the constructor: false stores the bytes under outputProperty, true hands them to the
	 * picture format and lets finish size the shape.
	 */
	public final boolean rawMode;
	
	// The property the picture is stored in (if not in raw mode).
	public int outputProperty;

	/**
	 * Counts 103 groups entered inside a 100 group; each matching finish consumes one count
	 * instead of sizing the shape.
	 */
	public int skipCount;

	/**
	 * Type reported by Piccy.getType for the last non-empty data; finish compares it with
	 * SUPPORTED_TYPES[0] and with 0x0003.
	 */
	public int blipTag;

	/**
	 * processImageData reads these sizes at the moment the bytes arrive, and finish reads them
	 * again at group end.
	 */
	public int picWidth;

	public int picHeight;

	/**
	 * Goal sizes in twips; when both are positive they win in finish and are the base for the crop
	 * fractions.
	 */
	public int goalWidth;

	public int goalHeight;

	/**
	 * Percentages; a value of zero or below becomes 100 in finish, under the condition given
	 * there.
	 */
	public int scaleX;

	public int scaleY;
	
	/**
	 * Crop amounts in goal-size units, subtracted from the size in finish and stored there as
	 * fractions of the goal size.
	 */
	public int cropLeft;

	public int cropRight;

	public int cropTop;

	public int cropBottom;

	/**
	 * Set only by \wbitmap 0; makes processImageData build a BMP from the raw rows.
	 */
	public boolean isWbitmap;

	public int bitsPerPixel;

	public int planeCount;

	public int widthBytes;

	/**
	 * Set when the data was converted to PNG; with no goal or picture size it stops finish from
	 * defaulting the scales to 100.
	 */
	public boolean scaled;

	/**
	 * Only the raw-mode constructor sets it; it makes finish commit and flush state.picture and
	 * also feeds the flag given to FragmentDestination.
	 */
	public boolean flushOnEnd;

	/**
	 * Gets control words that are not in CONTROL_WORDS; those it does not handle are passed to
	 * ignore.
	 */
	public final PropertyReader fallbackHandler;
	
	@Override
	public final boolean isPicture() {
		return true;
	}
	
	
	/** Constructor for pictures stored in a property. */
	public PictureDestination(ParserState state, ShapeContext context, int controlWord) {
		super(state, 0);
		this.context = context;
		this.outputProperty = controlWord;
		this.rawMode = false;
		this.fallbackHandler = new PropertyReader(state, 1);
		this.scaled = false;
		this.needsUpdate = true;
	}
	
	
	/** Constructor for pictures in raw form. Requires flushOnEnd flag. */
	public PictureDestination(ParserState state, ShapeContext context, boolean flushOnEnd) {
		super(state, 0);
		this.context = context;
		this.flushOnEnd = flushOnEnd;
		this.rawMode = true;
		this.fallbackHandler = new PropertyReader(state, 1);
		this.needsUpdate = true;
	}

	
	@Override
	public final Destination nextDestination(Keyword keyword) {
		// Code 100 and, inside a 100 group, code 103 keep this destination so their words and text
		// come back here; unlisted codes yield null.
		switch (keyword.code) {
		case 92:
			return new NestedDestination(this.state);
			
		case 100:
			return this;
			
		case 103:
			// A 103 group outside a 100 group is refused; inside one it is counted in skipCount,
			// which finish pays back.
			if (this.currentGroup().keyword.code != 100) {
				return null;
			}
			
			this.skipCount++;
			return this;
			
		case 104:
			// The flag is true unless the group on top of state.groupStack has code 94 or this
			// picture flushes on end.
			int value = this.state.groupStack.top().group.keyword.code;
			return new FragmentDestination(this.state, this.context, (value != 94) && !this.flushOnEnd);
		}
		
		return null;
	}
	
	@Override
	public final void handleControl(Token token) {
		ShapeContext context = this.context;
		PictureFormat format = context.getPictureFormat();
		// Indexes follow the order of CONTROL_WORDS, so inserting a word there shifts every case
		// below; both spellings of each goal word share a case.
		int index = CONTROL_WORDS.indexOf(token.getName());
		ParserState state = this.state;
		
		switch (index) {
		case 0:  // \bin: the picture follows as raw bytes.
			processImageData(token.data);
			return;
			
		case 1:
			this.picWidth = token.getInt();
			return;
		case 2:
			this.picHeight = token.getInt();
			return;
		case 3:
		case 4:
			this.goalWidth = token.getInt();
			return;
		case 5:
		case 6:
			this.goalHeight = token.getInt();
			return;
		case 7:
			this.scaleX = token.getInt();
			return;
		case 8:
			this.scaleY = token.getInt();
			return;
		case 9:
			this.cropLeft = token.getInt();
			return;
		case 10:
			this.cropRight = token.getInt();
			return;
		case 11:
			this.cropTop = token.getInt();
			return;
		case 12:
			this.cropBottom = token.getInt();
			return;
		case 13: {  // \bliptag
			// The value goes to a shape property, not to blipTag; anything outside 1 to 254 is
			// stored as 255, so 0 or 300 give 255 and 7 stays 7.
			int tagValue = token.getInt();
			if (tagValue <= 0 || tagValue >= 255) {
				context.properties.set(0x101a, 255);
			} else {
				context.properties.set(0x101a, tagValue);
			}
			return;
		}
		case 14:  // \brdrl
			// Each border word replaces the contents of state.borders instead of adding to it, so
			// \brdrl followed by \brdrt leaves only side 3.
			state.borders.clear();
			state.borders.add( format.getBorders().side(1) );
			return;
		case 15:  // \brdrr
			state.borders.clear();
			state.borders.add( format.getBorders().side(2) );
			return;
		case 16:  // \brdrt
			state.borders.clear();
			state.borders.add( format.getBorders().side(3) );
			return;
		case 17:  // \brdrb
			state.borders.clear();
			state.borders.add( format.getBorders().side(0) );
			return;
		case 18:  // \box
			// \box fills the list with all four sides, in left, right, top, bottom order.
			state.borders.clear();
			state.borders.add( format.getBorders().side(1) );
			state.borders.add( format.getBorders().side(2) );
			state.borders.add( format.getBorders().side(3) );
			state.borders.add( format.getBorders().side(0) );
			return;			
		case 19: {  // \wbitmap
			int bitmapType = token.getInt();
			// Any other value throws, so isWbitmap is only ever set for type 0.
			if (bitmapType != 0) {
				throw new IllegalStateException("Don't know how to handle bitmap type other than 0 here.");
			}
			
			this.isWbitmap = true;
			return;
		}
		case 20:  // \wbmbitspixel
			this.bitsPerPixel = token.getInt();
			return;
		case 21:  // \wbmplanes
			this.planeCount = token.getInt();
			return;
		case 22:  // \wbmwidthbytes
			this.widthBytes = token.getInt();
			return;

		default:
			if (!this.fallbackHandler.handle(token)) {
				ignore(token);
			}
		}
	}


	@Override
	public final void handleText(Token token) {
		// Text outside a 103 group is dropped.
		if (this.currentGroup().keyword.code == 103) {
			// The text is either raw picture data or a field code.
			byte[] data = token.getBytes();
			
			// Text that yields no bytes is read as field code: spaces are stripped, and a
			// non-blank result becomes a FormField, handed on only when the shape is attached and
			// accepts fields; no picture data is processed either way.
			if (data.length == 0 && token.text.length() > 0) {
				String unicodeText = StringUtil.strip(token.text.toString(), " ");
				
				FormField formField = null;
				if (StringUtil.hasText(unicodeText)) {
					formField = new FormField(state.document, unicodeText, (ChartDocument) this.context.parent.getDocument());
				}
				
				// If a field has been found, hand it to the field host.
				if (formField != null && this.context.isAttached() && this.context.acceptsFields()) {
					this.context.getFieldHost().addField(formField, this.context, false);
				}
				return;
			}
			
			processImageData(data);
		}
	}

	
	public final void processImageData(byte[] data) {
		// Empty input changes nothing, not even blipTag.
		if (data.length == 0) {
			return;
		}
		
		// Detect the picture type.
		int tag = Piccy.getType(data);
		this.blipTag = tag;
		
		if (tag == 44) {
			// Cut the leading header off and keep the picture data.
			ByteStream io = new ByteStream(data, true);
			try {
				Piccy.skipHeader(io);
			} finally {
				io.close();
			}
			// The offset is the little-endian 16-bit value in bytes 4 and 5, minus 1; bytes 0x10
			// and 0x01 give 16 + 256 - 1 = 271.
			int previewOffset = (data[4] & 0xFF) + ((data[5] & 0xFF) << 8) - 1;
			
			io = new ByteStream(data, true);
			try {
				data = NodeCursor.readBytes(previewOffset, io);
			} finally {
				io.close();
			}
		}
		
		if (this.isWbitmap) {
			// Pixels per meter (a meter has 56692.91... twips).
			int xPixelsPerMeter = (int) ((56692.913385826774 / this.goalWidth) * this.picWidth);
			int yPixelsPerMeter = (int) ((56692.913385826774 / this.goalHeight) * this.picHeight);
			int planeCount = this.planeCount;
			int bitsPerPixel = this.bitsPerPixel;
			int widthBytes = this.widthBytes;
			
			// A count other than 1 throws, including the default 0 when \wbmplanes never came.
			if (planeCount != 1) {
				throw new IllegalStateException("Expected 1 plane only here.");
			}
			
			// Only 1 bit per pixel is converted; any other depth leaves data null, so the method
			// returns without storing anything.
			if (bitsPerPixel != 1) {
				data = null;   
			} else {
				// Change bitmap data into BMP data: 14 bytes file header, 40 bytes info header and two palette entries.
				int size = data.length * 2 + 62;
				
				// The target holds twice the source plus the 62 header bytes, leaving room for row
				// padding; 100 source bytes give 262.
				byte[] targetData = new byte[size];
				ByteStream io = new ByteStream(targetData, true);
				try {
					LittleEndianWriter writer = new LittleEndianWriter(io, 0);
					
					// Write main file header.
					writer.writeShort((short) ('B' | ('M' << 8)));  // File type.
					writer.writeInt(targetData.length);  // File size.
					writer.writeShort( (short) 0 ); writer.writeShort( (short) 0 );  // Reserved.
					int offset = 62;  // File header, info header and color palette come first.
					writer.writeInt(offset);
					
					// Write BMP information header.
					writer.writeInt(40);  // This header size.
					writer.writeInt(this.picWidth); writer.writeInt(this.picHeight);  // width / height
					writer.writeShort( (short) planeCount );
					writer.writeShort( (short) bitsPerPixel );
					writer.writeInt(0);  // Compression BI_RGB.
					writer.writeInt(0); writer.writeInt(xPixelsPerMeter); writer.writeInt(yPixelsPerMeter); writer.writeInt(0); writer.writeInt(0);  // Image size, resolution and color counts.
					
					// Write BMP palette data: black and white.
					writer.writeInt(0x00000000);
					writer.writeInt(0x00FFFFFF);
					
					// Write the rows bottom up, each followed by its padding.
					writer.stream.flush();  // Flush for external writing.
					int padding = NumberUtil.ceilDiv(4, widthBytes) * 4 - widthBytes;
					
					// The rows must be covered by the source data and fit into the target.
					if (widthBytes < 0 || padding < 0 || this.picHeight < 0
							|| (long) this.picHeight * widthBytes > data.length
							|| offset + (long) this.picHeight * ((long) widthBytes + padding) > targetData.length) {
						// Reached when a size is negative or the rows do not fit either array; the
						// products in the test are taken in long so that large heights cannot
						// overflow before the comparison.
						throw new IllegalStateException("Bitmap dimensions do not match the picture data.");
					}
					
				    // Source row y starts at y * widthBytes, and rows are written from the last to
				    // the first: with height 2, row 1 comes right after the 62 header bytes.
				    for (int y = this.picHeight - 1; y >= 0; y--) {
						for (int x = 0; x < widthBytes; x++) {
							targetData[offset] = data[ y * widthBytes + x ];
							offset++;
						}
						
						for (int i = 0; i < padding; i++) {
							targetData[offset] = 0;
							offset++;
						}
					}
				} finally {
					io.close();
				}
				
				data = targetData;
			}
			
			if (data == null) {
				return;
			}
		} else {
			// Metafiles, raster images and GIFs are converted.
			state.options.getClass();
			// The GIF check runs only when neither the metafile check nor the raster check
			// matches, and it reads from its own stream.
			boolean convertible = Piccy.isMetafile(data) || Piccy.isRasterImage(data);
			if (!convertible) {
				ByteStream io = new ByteStream(data, true);
				try {
					convertible = Piccy.isGif(io);
				} finally {
					io.close();
				}
			}

			if (convertible) {
				byte[] pngData = null;
				DecodedImage imagePixels = new DecodedImage(data);
				// When the decode is empty or the encoder leaves no result, the original bytes are
				// kept and scaled stays false.
				if (!imagePixels.isEmpty()) {
					PngEncoder converter = new PngEncoder(new ConversionSettings(null), imagePixels);
					converter.encode(false, true);
					pngData = converter.result;
				}

				if (pngData != null) {
					data = pngData;
					this.scaled = true;
				}
			}
		}
		
		// Metafiles get a header with the picture size.
		if (Piccy.isMetafile(data)) {
			// This test sees the bytes as they stand after the conversion above, not necessarily
			// the input.
			int width = this.picWidth;
			int height = this.picHeight;
			// Scales still unset are 0 here, because finish applies the 100 default later, so they
			// take this branch. 2540 becomes 2540 / 100 * 96 / 25.4 = 96; otherwise the sizes pass
			// unchanged, with 2540.0 in place of 96.0.
			if (this.scaleX <= 100 && this.scaleY <= 100) {
				width = NumberUtil.round(width / 100.0 * 96.0 / 25.4);
				height = NumberUtil.round(height / 100.0 * 96.0 / 25.4);
				data = Piccy.addHeader(data, PlaceableHeader.create(width, 96.0, height));
			} else {
				data = Piccy.addHeader(data, PlaceableHeader.create(width, 2540.0, height));
			}
		}

		// In raw mode, a read-only shape drops the data and keeps needsUpdate as it was.
		if (!this.rawMode) {
			this.context.properties.set(this.outputProperty, data);
		} else if (!this.context.isReadOnly()) {	
			this.needsUpdate = this.context.getPictureFormat().setImageData(data);
		}
	}

	@Override
	public void finish() {
		// Only the end of a 103 group does anything, and only in raw mode.
		if (this.currentGroup().keyword.code == 103) {
			if (!this.rawMode) {
				return;
			}
			
			if (this.skipCount > 0) {
				this.skipCount--;
				return;
			}
			
			ShapeContext context = this.context;
			
			int realWidth, realHeight;
			ImageInfo imageInfo;
			boolean hasGoalSize = this.goalWidth > 0 && this.goalHeight > 0;
			
			if (hasGoalSize) {
				realWidth = this.goalWidth;
				realHeight = this.goalHeight;
			} else if (this.picWidth > 0 && this.picHeight > 0 && this.context.hasImage() && this.blipTag == SUPPORTED_TYPES[0]) {
				// Reached without a goal size, when the tag matches SUPPORTED_TYPES[0] and an
				// image exists; picWidth 144000 gives 1440.
				realWidth = MathUtil.toInt(this.picWidth / 100.0);
				realHeight = MathUtil.toInt(this.picHeight / 100.0);
			} else if (this.context.hasImage()
					&& NumberUtil.round(((imageInfo = context.getPictureFormat().getImageInfo()).width / imageInfo.dpiX) * 1440.0) > 0
					&& NumberUtil.round((imageInfo.height / imageInfo.dpiY) * 1440.0) > 0) {
				// imageInfo was assigned in the first test of the condition above, and &&
				// evaluates left to right, so it is set here; 300 px at 150 dpi give 2 inches,
				// 2880 twips.
				realWidth = NumberUtil.round((imageInfo.width / imageInfo.dpiX) * 1440.0);
				realHeight = NumberUtil.round((imageInfo.height / imageInfo.dpiY) * 1440.0);
			} else {
				realWidth = 0;
				realHeight = 0;
			}
			
			// Default scaling is 100 percent.
			if (!this.scaled || this.goalWidth > 0 && this.goalHeight > 0 || (this.picWidth > 0 && this.picHeight > 0)) {
				// Reached unless the data was converted to PNG and neither a goal size nor a
				// picture size is set.
				if (this.scaleX <= 0) {
					this.scaleX = 100;
				}
				if (this.scaleY <= 0) {
					this.scaleY = 100;
				}
			}
			
			// Crop the pictures, then convert twips into points.
			int scaleWidth = realWidth - this.cropLeft - this.cropRight;
			int scaleHeight = realHeight - this.cropTop - this.cropBottom;
			
			// realWidth 2880 with cropLeft 288 and cropRight 0 gives 2592 twips, or 129.6 points.
			double realWidthPoints = scaleWidth / 20.0;
			double realHeightPoints = scaleHeight / 20.0;
			
			// Keep the size within 1638 points.
			if (this.blipTag == 0x0003) {
				// For tag 0x0003, if either side is over 1638 points, both sides become 216.
				if (realWidthPoints > 1638 || realHeightPoints > 1638) {
					realWidthPoints = 216;
					realHeightPoints = 216;
				}
			} else {
				// With a goal size, each oversized side is replaced by the image's default, then
				// halved on its own until it fits.
				if (this.goalWidth > 0 && this.goalHeight > 0) {
					if (realHeightPoints > 1638) {
						realHeightPoints = context.getPictureFormat().getImageInfo().defaultHeight();
					}
					
					while (realHeightPoints > 1638) {
						realHeightPoints /= 2;
					}
					
					if (realWidthPoints > 1638) {
						realWidthPoints = context.getPictureFormat().getImageInfo().defaultWidth();
					}
					
					while (realWidthPoints > 1638) {
						realWidthPoints /= 2;
					}
				} else {
					// Both sides are halved together so the ratio holds: 4000 by 1000 becomes 1000
					// by 250.
					while (realWidthPoints > 1638 || realHeightPoints > 1638) {
						realWidthPoints /= 2;
						realHeightPoints /= 2;
					}
				}
			}
			
			// The scale is applied last, so 144 points at scaleX 50 gives 72.
			long dimensions = Sizes.pack((float) (realWidthPoints * this.scaleX / 100d),
								(float) (realHeightPoints * this.scaleY / 100d));
			
			if (context.isAttached()) {
				dimensions = SizeTransform.apply(dimensions, context.getTransform());
			}
			
			// The width is the low 32 bits of the packed long read as a float; the height comes
			// through Sizes.height.
			context.setWidth(Float.intBitsToFloat((int) dimensions), false);
			context.setHeight(Sizes.height(dimensions), false);
			
			context.updateSize();

			// Transform the crop size into percents.
			if (context.hasImage()) {
				// A goal of 0 is replaced by the image size in twips; cropLeft 144 over 1440
				// passes 0.1 to toFixed, and zero crops set nothing.
				ImageInfo info = context.getPictureFormat().getImageInfo();
				if (info.hasSize()) {
					int realGoalWidth = this.goalWidth == 0 ? NumberUtil.round((info.width / info.dpiX) * 1440.0) : this.goalWidth;
					int realGoalHeight = this.goalHeight == 0 ? NumberUtil.round((info.height / info.dpiY) * 1440.0) : this.goalHeight;
					
					if (this.cropLeft != 0) {
						context.properties.set(0x0102, MathUtil.toFixed((double) this.cropLeft / realGoalWidth));
					}
					if (this.cropRight != 0) {
						context.properties.set(0x0103, MathUtil.toFixed((double) this.cropRight / realGoalWidth));
					}
					if (this.cropTop != 0) {
						context.properties.set(0x0100, MathUtil.toFixed((double) this.cropTop / realGoalHeight));
					}
					if (this.cropBottom != 0) {
						context.properties.set(0x0101, MathUtil.toFixed((double) this.cropBottom / realGoalHeight));
					}
				}
			}
			
			// Sizing and crop properties are set before the commit and flush.
			if (this.flushOnEnd) {
				Picture picture = state.picture;
				picture.commit();
				picture.flush();
			}
			
			this.needsUpdate = true;
		}
	}

}
