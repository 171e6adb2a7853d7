package buffer;

import shared.SharedHelper;

import java.nio.ByteBuffer;

/**
 * Wraps a ByteBuffer; reads are relative to offset and bounded by limit.
 */
public class ShortReader {

	public ByteBuffer data;
	public int offset;
	public int limit;
	public int position;

	public ShortReader() 
	{
		// Makes sure the shared helper instance exists before any reader is used.
		if (SharedHelper.instance == null)
		{
			SharedHelper.instance = new SharedHelper();
		}
	}


	// Reads a short relative to offset, or 0 when the index is past the limit.
	public final int readShort(int index) {
		if(index < limit) {
			// Absolute get, so the buffer's own position is neither read nor moved.
			return data.getShort(offset + index);
		}
		return 0;
	}

}
