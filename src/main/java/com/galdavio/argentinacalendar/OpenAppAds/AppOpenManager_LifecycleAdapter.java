package com.galdavio.argentinacalendar.OpenAppAds;

import b.q.f;
import b.q.g;
import b.q.k;
import b.q.p;

/**
 * Forwards ON_START lifecycle events to AppOpenManager.
 */

public class AppOpenManager_LifecycleAdapter implements f {
    public final AppOpenManager appOpenManager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
        this.appOpenManager = receiver;
    }

    @Override
    public void a(k source, g.a_2 event, boolean onAny, p logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == g.a_2.ON_START) {
            if (hasLogger) {
                // Skip if onStart was already dispatched for this event
                Integer calls = logger.a.get("onStart");
                int mask = calls != null ? calls : 0;
                boolean alreadyCalled = (mask & 1) != 0;
                // Bit 1 marks onStart as dispatched; later calls with the same map return early.
                logger.a.put("onStart", mask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            appOpenManager.onStart();
        }
    }
}
