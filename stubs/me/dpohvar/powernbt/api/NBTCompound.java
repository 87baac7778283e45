//Stand-in for PowerNBT's NBTCompound.
package me.dpohvar.powernbt.api;

import java.util.LinkedHashMap;

public class NBTCompound extends LinkedHashMap<String, Object> {
}
