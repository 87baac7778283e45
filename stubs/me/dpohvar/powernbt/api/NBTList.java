//Stand-in for PowerNBT's NBTList.
package me.dpohvar.powernbt.api;

import java.util.ArrayList;

public class NBTList extends ArrayList<Object> {
}
