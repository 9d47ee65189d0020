// Stand-in for the host (Minecraft 1.16.5 / Forge), not the real code: written from the mod's calls.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Named values: bytes (booleans), ints, doubles, strings and nested compounds. Written as a tag id,
 * a name and the value, ended by tag 0, like the real format.
 */
public class CompoundNBT implements INBT {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public void putBoolean(String key, boolean value) {
		values.put(key, (byte) (value ? 1 : 0));
	}

	public void putInt(String key, int value) {
		values.put(key, value);
	}

	public void putDouble(String key, double value) {
		values.put(key, value);
	}

	public void putString(String key, String value) {
		values.put(key, value);
	}

	/**
	 * Returns the value passed in, whereas the real put returns the value it replaced, or null.
	 */
	public INBT put(String key, INBT value) {
		values.put(key, value);
		return value;
	}

	public boolean getBoolean(String key) {
		Object value = values.get(key);
		return value instanceof Byte && (Byte) value != 0;
	}

	/**
	 * Only an int value is read here, and any other type gives 0, while the real getInt also
	 * converts a byte, short, long, float or double tag.
	 */
	public int getInt(String key) {
		Object value = values.get(key);
		return value instanceof Integer ? (Integer) value : 0;
	}

	public double getDouble(String key) {
		Object value = values.get(key);
		return value instanceof Double ? (Double) value : 0;
	}

	public String getString(String key) {
		Object value = values.get(key);
		return value instanceof String ? (String) value : "";
	}

	public CompoundNBT getCompound(String key) {
		Object value = values.get(key);
		return value instanceof CompoundNBT ? (CompoundNBT) value : new CompoundNBT();
	}

	public void write(DataOutput out) throws IOException {
		for (Map.Entry<String, Object> entry : values.entrySet()) {
			Object value = entry.getValue();
			int id = value instanceof Byte ? 1 : value instanceof Integer ? 3 : value instanceof Double ? 6 : value instanceof String ? 8 : 10;
			out.writeByte(id);
			out.writeUTF(entry.getKey());
			if (id == 1)
				out.writeByte((Byte) value);
			else if (id == 3)
				out.writeInt((Integer) value);
			else if (id == 6)
				out.writeDouble((Double) value);
			else if (id == 8)
				out.writeUTF((String) value);
			else
				((CompoundNBT) value).write(out);
		}
		out.writeByte(0);
	}

	public static CompoundNBT read(DataInput in) throws IOException {
		CompoundNBT nbt = new CompoundNBT();
		for (int id = in.readByte(); id != 0; id = in.readByte()) {
			String key = in.readUTF();
			if (id == 1)
				nbt.values.put(key, in.readByte());
			else if (id == 3)
				nbt.values.put(key, in.readInt());
			else if (id == 6)
				nbt.values.put(key, in.readDouble());
			else if (id == 8)
				nbt.values.put(key, in.readUTF());
			else if (id == 10)
				nbt.values.put(key, read(in));
			else
				throw new IOException("unknown tag " + id);
		}
		return nbt;
	}
}
