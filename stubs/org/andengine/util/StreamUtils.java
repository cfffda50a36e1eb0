// Stand-in for AndEngine's StreamUtils.
package org.andengine.util;

import java.io.IOException;
import java.io.OutputStream;

public class StreamUtils {
	public static void flushCloseStream(OutputStream pStream) {
		if (pStream != null) {
			try {
				pStream.flush();
				pStream.close();
			} catch (IOException e) {
				// a stream that will not close has nothing left to give
			}
		}
	}
}
