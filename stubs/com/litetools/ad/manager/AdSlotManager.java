// Stand-in for the ad SDK's com.litetools.ad.manager.AdSlotManager (the private SDK is not served): the
// placement slots a screen registers. No ad network is connected, so they are only recorded.
package com.litetools.ad.manager;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AdSlotManager {
    private static final AdSlotManager INSTANCE = new AdSlotManager();

    private final Map<String, String> slots = new LinkedHashMap<>();
    private Context context;

    private AdSlotManager() {}

    public static AdSlotManager getInstance() {
        return INSTANCE;
    }

    public void register(Context context) {
        this.context = context.getApplicationContext();
    }

    public synchronized void setSlot(String slotId, String placement) {
        slots.put(slotId, placement);
    }
}
