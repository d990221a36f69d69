/* Stand-in for NoteBlockAPI's NBSDecoder (stubs/): reads the classic .nbs layout, little-endian. */
package com.xxmicloxx.NoteBlockAPI;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NBSDecoder {

	/** Returns null when the file cannot be read. */
	public static Song parse(File file) {
		try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(file)))) {
			short length = readShort(in);
			readShort(in); // height
			String title = readString(in);
			readString(in); readString(in); readString(in); // author, original author, description
			float speed = readShort(in) / 100f;
			in.readFully(new byte[23]); // auto-save, its minutes, time signature; minutes spent, left and right clicks, blocks added and removed
			readString(in); // imported file
			Map<Integer, List<byte[]>> notes = new HashMap<Integer, List<byte[]>>();
			int tick = -1;
			for (short jump = readShort(in); jump != 0; jump = readShort(in)) {
				tick += jump;
				if (!notes.containsKey(tick)) { notes.put(tick, new ArrayList<byte[]>()); }
				for (short layer = readShort(in); layer != 0; layer = readShort(in)) { notes.get(tick).add(new byte[] { in.readByte(), in.readByte() }); }
			}
			return new Song(title, length, speed, notes);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	private static short readShort(DataInputStream in) throws IOException { return Short.reverseBytes(in.readShort()); }

	private static String readString(DataInputStream in) throws IOException {
		byte[] bytes = new byte[Integer.reverseBytes(in.readInt())];
		in.readFully(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}
}
