//Stand-in for the PowerNBT plug-in.
package me.dpohvar.powernbt;

import me.dpohvar.powernbt.api.NBTManager;

public class PowerNBT {
    private static final NBTManager API = new NBTManager();

    public static NBTManager getApi() {
        return API;
    }
}
